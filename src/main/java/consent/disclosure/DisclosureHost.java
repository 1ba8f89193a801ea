/*
 * A one-method callback; the implementer decides what a Back press does.
 */
package consent.disclosure;

/** What a DisclosureDialog hands its Back press to. */
public interface DisclosureHost {
    void handleBackPressed();
}
