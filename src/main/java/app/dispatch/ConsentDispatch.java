// The holder of the encoder that RegistrarAdapter's transport role reads; nothing sets it.
package app.dispatch;

import config.ConsentConfigHandler;

public final class ConsentDispatch {
    /**
     * A mutable static shared by all callers; it stays null until assigned.
     */
    public static ConsentConfigHandler consentHandler;

    private ConsentDispatch() {
    }
}
