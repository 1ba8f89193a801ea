/*
 * Decides whether a stored token record needs refreshing by comparing its expiry, in seconds, with
 * the current time plus a one-hour margin.
 */
package app.token.registrar;

import tokens.TokenRecord;

import storage.TokenStorage;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    public static final long expirationSeconds = TimeUnit.HOURS.toSeconds(1L);
    /**
     * Anchored match: a literal A followed by exactly 38 word characters or hyphens, 39 characters
     * in all.
     */
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance;

    public final TokenStorage storage;

    public TokenValidator(TokenStorage tokenStorage) {
        this.storage = tokenStorage;
    }

    // True when the token is missing or expires within the next hour.
    public final boolean isValid(TokenRecord tokenRecord) {
        if (TextUtils.isEmpty(tokenRecord.token)) {
            return true;
        } else {
            // Example: obtainedAt 1000 and expiresIn 3600 give 4600; at a current time of 1500
            // seconds the bound is 5100, so the method returns true.
            long expiresAt = tokenRecord.obtainedAt + tokenRecord.expiresIn;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            this.storage.getClass();
            return expiresAt < (timeUnit.toSeconds(System.currentTimeMillis()) + expirationSeconds);
        }
    }
}
