package z6;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the files use. */
public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
