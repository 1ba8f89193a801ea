package util;

/** StringBuilder under the name the consent code uses to build its tracking tags ("Purposes" + id). */
public final class TagBuilder {
    private final StringBuilder builder;

    private TagBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static TagBuilder of(String start) {
        return new TagBuilder(start);
    }

    public TagBuilder append(int value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
