/*
 * Completes a task with the record id once a token record reaches status 3, 4 or 5; other statuses
 * and all errors return false without touching the task.
 */
package app.token.registrar;

import tokens.TokenRecord;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RetryableTokenHandler implements StatusHandler {
    public final TaskCompletionSource callback;

    public RetryableTokenHandler(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleStatus(TokenRecord tokenRecord) {
        int status = tokenRecord.status;
        // trySetResult leaves an already completed task unchanged, so repeated matching statuses
        // do not throw.
        if (status == 3 || status == 4 || status == 5) {
            callback.trySetResult(tokenRecord.id);
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleError(Exception exc) {
        return false;
    }
}
