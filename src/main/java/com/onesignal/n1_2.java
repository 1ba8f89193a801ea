package com.onesignal;

/**
 * R8-outlined steps under the name the files use: h, g = StringBuilder steps; o = the null check of an enum kept as
 * its code (0 stands for null); n = the throw left where a removed call was (a loader still registered).
 */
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

    public static void o(String name, int code) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    public static void n(Object value) {
        throw new IllegalStateException("Called for " + value);
    }
}
