package G6;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the files use: I = isBlank, K = repeat, N = endsWith, H = equals (case-sensitive), L = replace. */
public final class r_2 {
    private r_2() {
    }

    public static boolean I(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String K(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }

    public static boolean N(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean H(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static String L(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
