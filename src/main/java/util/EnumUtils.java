package util;

/** The ordinal of a consent item type kept as its code (1 to 10); code 0 stands for null and throws. */
public final class EnumUtils {
    private EnumUtils() {
    }

    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException("item type is null");
        }
        return code - 1;
    }
}
