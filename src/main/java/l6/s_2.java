package l6;

/** kotlin.Unit under the name the files use: a is Unit.INSTANCE. */
public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private s_2() {
    }
}
