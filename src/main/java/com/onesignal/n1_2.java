package com.onesignal;

/** R8-outlined StringBuilder steps under the name the files use. */
public final class n1_2 {
    private n1_2() {
    }

    public static String h(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String g(String start, Object value, String end) {
        return start + value + end;
    }
}
