package W6;

import S6.a_2;

import kotlinx.serialization.internal.StringSerializer;

/** kotlinx StringSerializer under the name the files use (field a). */
public final class b0_2 extends a_2.Of<String> {
    public static final b0_2 a = new b0_2();

    private b0_2() {
        super(StringSerializer.INSTANCE);
    }
}
