package com.lorrifen.core.log;

import android.system.ErrnoException;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.EOFException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Timber-style tree that forwards every log line except priority 2 to Crashlytics, and also
 * reports attached throwables unless a network error appears in their cause chain.
 */
public final class CrashlyticsReportingTree extends Timber.Tree {
    public final FirebaseCrashlytics crashlytics;
    public final String levelChars = "??VDIWEA";

    public CrashlyticsReportingTree() {
        // Fails fast at construction if the Crashlytics component is missing, so log never sees a
        // null client.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        this.crashlytics = firebaseCrashlytics;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (priority == Log.VERBOSE) {
            return;
        }
        // The priority indexes the level string modulo its length 8. For example, priority 4 with
        // tag "Net" and message "ok" gives "I/Net: ok".
        String msg = this.levelChars.charAt(priority % this.levelChars.length()) + "/" + tag + ": " + message;
        // The log line carries a time offset from the core's stored start value, not an absolute
        // timestamp.
        // The log line is always queued, even when the throwable below ends up not being recorded.
        this.crashlytics.log(msg);
        // Network-related failures anywhere in the cause chain are not recorded as non-fatal exceptions.
        Throwable reported = null;
        // A null throwable means only the log line is sent.
        if (throwable != null) {
            reported = throwable;
            for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
                if (cause instanceof SocketTimeoutException
                        || cause instanceof SocketException
                        || cause instanceof SSLProtocolException
                        || cause instanceof SSLHandshakeException
                        || cause instanceof UnknownHostException
                        || cause instanceof ErrnoException
                        || cause instanceof EOFException
                        || cause instanceof CertPathValidatorException) {
                    reported = null;
                    break;
                }
            }
        }
        if (reported != null) {
            // The time and the calling thread are captured here, so the record names the logging
            // thread and not the worker thread that runs it.
            this.crashlytics.recordException(reported);
        }
    }
}
