package z6;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the files use (raw, so its lambdas join the raw y6 interfaces). */
public abstract class k_2 extends Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
