package a5;

/** The compiler's string-concatenation helper under the name the files use: concat joins its parts. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
