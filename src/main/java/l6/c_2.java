package l6;

import kotlin.Lazy;

/** kotlin.Lazy under the name the files use. */
public interface c_2<T> extends Lazy<T> {
}
