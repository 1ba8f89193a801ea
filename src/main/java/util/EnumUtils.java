/*
 * Works with enums kept as int codes: ordinal shifts a one-based code down to a zero-based
 * ordinal, and elementTypeName names a code.
 */
package util;

/** The ordinal of a consent item type kept as its code (1 to 10); code 0 stands for null and throws. */
public final class EnumUtils {
    private EnumUtils() {
    }

    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException("item type is null");
        }
        // For example, code 1 gives ordinal 0 and code 10 gives 9.
        return code - 1;
    }

    /** The name of a consent analytics element type kept as its code. */
    public static String elementTypeName(int elementType) {
        switch (elementType) {
            case 2:
                return "NON_IAB_VENDOR";
            case 8:
                return "IAB_VENDOR";
            case 10:
                return "GOOGLE_VENDOR";
            default:
                // Any other code, for example 3, comes back as ELEMENT_3 instead of throwing.
                return "ELEMENT_" + elementType;
        }
    }
}
