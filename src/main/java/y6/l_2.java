package y6;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the files use: f = invoke (raw, like the FunctionReferenceImpl that some implementors extend). */
public interface l_2 extends Function1 {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
