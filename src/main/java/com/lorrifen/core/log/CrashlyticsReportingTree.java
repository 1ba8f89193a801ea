package com.lorrifen.core.log;

import A7.a_2;

import Z3.f_2;

import android.system.ErrnoException;

import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.ne;

import g4.d_2;

import java.io.EOFException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import k4.l_2;
import k4.n;
import k4.q_2;

import z6.j_2;

/**
 * Timber-style tree that forwards every log line except priority 2 to Crashlytics, and also
 * reports attached throwables unless a network error appears in their cause chain.
 */
public final class CrashlyticsReportingTree extends a_2 {
    public final d_2 crashlytics;
    public final String levelChars = "??VDIWWA";

    public CrashlyticsReportingTree() {
        // Fails fast at construction if the Crashlytics component is missing, so g never sees a
        // null client.
        d_2 firebaseCrashlytics = (d_2) f_2.c().b(d_2.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        this.crashlytics = firebaseCrashlytics;
    }

    @Override
    public final void g(int priority, String tag, String message, Throwable throwable) {
        j_2.e("message", message);
        if (priority == 2) {
            return;
        }
        // The priority indexes the level string modulo its length 8. For example, priority 4 with
        // tag "Net" and message "ok" gives "I/Net: ok".
        String msg = this.levelChars.charAt(priority % this.levelChars.length()) + "/" + tag + ": " + message;
        q_2 crashlyticsCore = this.crashlytics.a;
        crashlyticsCore.getClass();
        // The log line carries a time offset from the core's stored start value, not an absolute
        // timestamp.
        long elapsedTime = System.currentTimeMillis() - crashlyticsCore.d;
        n controller = crashlyticsCore.g;
        controller.getClass();
        l_2 logTask = new l_2(controller, elapsedTime, msg);
        bd worker = controller.e;
        // The log line is always queued, even when the throwable below ends up not being recorded.
        worker.j(logTask);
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
            q_2 crashlyticsCore2 = this.crashlytics.a;
            n controller2 = crashlyticsCore2.g;
            Thread currentThread = Thread.currentThread();
            controller2.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The time and the calling thread are captured here, so the record names the logging
            // thread and not the worker thread that runs it.
            ne recordTask = new ne(controller2, currentTimeMillis, reported, currentThread);
            bd worker2 = controller2.e;
            worker2.getClass();
            worker2.j(new C1.a_2(3, recordTask));
        }
    }
}
