package G6;

/** kotlin.text.StringsKt under the name the files use, with the member names they call. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean N(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
