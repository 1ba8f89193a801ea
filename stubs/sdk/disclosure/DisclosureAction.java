// Stand-in for the action type of an unidentified library's callback that RegistrarAdapter implements; nothing on it is called.
package disclosure;

public interface DisclosureAction {
}
