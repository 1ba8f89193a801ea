// Stand-in for the callback of an unidentified library that RegistrarAdapter implements.
package pending;

public interface ResultConsumer {
    void onResult(PendingResult pendingResult);
}
