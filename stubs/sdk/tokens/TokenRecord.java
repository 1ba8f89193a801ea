// Stand-in for Firebase Installations' persisted entry (its fields are not public): status 3 unregistered, 4 registered, 5 error.
package tokens;

public class TokenRecord {
    public final int status;
    public final String id;
    public final String token;
    public final long expiresIn;
    public final long obtainedAt;

    public TokenRecord(int status, String id, String token, long expiresIn, long obtainedAt) {
        this.status = status;
        this.id = id;
        this.token = token;
        this.expiresIn = expiresIn;
        this.obtainedAt = obtainedAt;
    }
}
