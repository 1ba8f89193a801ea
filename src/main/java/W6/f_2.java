package W6;

import S6.a_2;

import kotlinx.serialization.internal.BooleanSerializer;

/** kotlinx BooleanSerializer under the name the files use (field a). */
public final class f_2 extends a_2.Of<Boolean> {
    public static final f_2 a = new f_2();

    private f_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
