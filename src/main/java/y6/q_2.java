package y6;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under the name the files use: d = invoke (raw, like l_2). */
public interface q_2 extends Function3 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
