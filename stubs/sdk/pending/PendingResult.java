// Stand-in for the pending result that RegistrarAdapter's result role takes (an unidentified library's type): its value.
package pending;

public interface PendingResult {
    Object get();
}
