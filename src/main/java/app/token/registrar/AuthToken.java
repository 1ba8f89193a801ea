// The token result that TokenResultHandler delivers.
package app.token.registrar;

/**
 * All three fields are final and set once, so a refreshed token needs a new instance.
 */
public final class AuthToken {
    public final long expiresIn;
    public final long obtainedAt;
    public final String token;

    public AuthToken(long expiresIn, long obtainedAt, String token) {
        this.expiresIn = expiresIn;
        this.obtainedAt = obtainedAt;
        this.token = token;
    }
}
