package W6;

import S6.a_2;

import kotlinx.serialization.internal.LongSerializer;

/** kotlinx LongSerializer under the name the files use (field a). */
public final class J_2 extends a_2.Of<Long> {
    public static final J_2 a = new J_2();

    private J_2() {
        super(LongSerializer.INSTANCE);
    }
}
