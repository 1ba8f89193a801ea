package y6;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the files use: f = invoke. */
public interface l_2 extends Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
