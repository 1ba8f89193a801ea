package l6;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode's constants under the name the files use. */
public final class d_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private d_2() {
    }
}
