package W6;

import S6.a_2;

import kotlinx.serialization.internal.IntSerializer;

/** kotlinx IntSerializer under the name the files use (field a). */
public final class D_2 extends a_2.Of<Integer> {
    public static final D_2 a = new D_2();

    private D_2() {
        super(IntSerializer.INSTANCE);
    }
}
