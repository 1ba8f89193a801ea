package G6;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the files use: I = isBlank. */
public final class r_2 {
    private r_2() {
    }

    public static boolean I(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
