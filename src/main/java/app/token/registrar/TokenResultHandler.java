/*
 * Completes a task with an AuthToken built from a token record, or with the exception on error;
 * each handler returns true when it has settled the task.
 */
package app.token.registrar;

import tokens.TokenRecord;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultHandler implements StatusHandler {
    public final TokenValidator validator;
    public final TaskCompletionSource callback;

    public TokenResultHandler(TokenValidator validator, TaskCompletionSource callback) {
        this.validator = validator;
        this.callback = callback;
    }

    @Override
    public final boolean handleStatus(TokenRecord tokenRecord) {
        // Only status 4 with a present token that does not expire within the hour counts; anything
        // else returns false and leaves the task pending.
        if (tokenRecord.status == 4 && !validator.isValid(tokenRecord)) {
            String token = tokenRecord.token;
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            AuthToken authToken = new AuthToken(tokenRecord.expiresIn, tokenRecord.obtainedAt, token);
            // setResult, unlike trySetResult, throws if the task is already complete.
            callback.setResult(authToken);
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleError(Exception exc) {
        // Errors always count as handled.
        callback.trySetException(exc);
        return true;
    }
}
