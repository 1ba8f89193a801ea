// Shim: the hashCode and toString helpers that ads/measurement's data class calls under this name.
package common;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** (hash + the field's hash) * multiplier, a null field counting 0. */
    public static int combine(int hash, int multiplier, String field) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }

    public static String appendField(StringBuilder sb, String field, char end) {
        return sb.append(field).append(end).toString();
    }
}
