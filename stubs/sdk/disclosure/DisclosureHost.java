// Stand-in for the host of an unidentified library's callback that RegistrarAdapter implements: what the callback's kinds call.
package disclosure;

public interface DisclosureHost {
    void attach(DisclosureAction action);

    void detach(DisclosureAction action);

    void update(DisclosureAction action);

    void start();

    void stop();
}
