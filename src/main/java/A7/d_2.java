package A7;

import timber.log.Timber;

/** timber.log.Timber under the name the files use: a is the Forest; b = d (debug), c = i (info), e = e (error with its throwable). */
public final class d_2 {
    public static final Forest a = new Forest();

    private d_2() {
    }

    public static final class Forest {
        public void b(String message) {
            Timber.d(message);
        }

        public void c(String message) {
            Timber.i(message);
        }

        public void e(Throwable t, String message) {
            Timber.e(t, message);
        }
    }
}
