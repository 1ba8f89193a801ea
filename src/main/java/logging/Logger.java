// Shim: the player SDK's logger as TaskRunner calls it (Logger.instance.warn/debug), over Timber.
package logging;

import timber.log.Timber;

public final class Logger {
    public static final Logger instance = new Logger();

    public void warn(String message) {
        Timber.w(message);
    }

    public void debug(String format, Object... args) {
        Timber.d(format, args);
    }
}
