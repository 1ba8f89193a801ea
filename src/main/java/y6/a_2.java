package y6;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name the files use: b = invoke. */
public interface a_2<R> extends Function0<R> {
    Object b();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) b();
    }
}
