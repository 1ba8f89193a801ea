package android.support.v4.media.session;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import l6.c_2;

/** R8-merged helpers under the name the files use: y = kotlin.LazyKt.lazy(mode, initializer). */
public final class a_2 {
    private a_2() {
    }

    public static <T> c_2<T> y(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new c_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
