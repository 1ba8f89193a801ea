// Stand-in for an unidentified library's callback that RegistrarAdapter implements.
package disclosure;

public interface DisclosureCallback {
    void dispatch(DisclosureHost host, DisclosureAction action);
}
