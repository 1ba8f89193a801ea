// Shim: the player SDK's measurement logger as ads/measurement calls it, over Timber.
package logging;

import timber.log.Timber;

public final class OmsdkLogger {
    public static final OmsdkLogger INSTANCE = new OmsdkLogger();

    public void debug(String message) {
        Timber.d(message);
    }

    public void error(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }
}
