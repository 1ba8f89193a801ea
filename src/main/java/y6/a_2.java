package y6;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name the files use: b = invoke (raw, like the FunctionReferenceImpl that some implementors extend). */
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
