// The listener that the token handlers implement: true once a record or error is consumed.
package app.token.registrar;

import tokens.TokenRecord;

public interface StatusHandler {
    /**
     * Both methods must return a boolean, even when the implementer ignores the input.
     */
    boolean handleStatus(TokenRecord tokenRecord);

    boolean handleError(Exception exc);
}
