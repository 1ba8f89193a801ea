// Stand-in for firebase-common's scheduled-future completer (internal): receives a task's result or exception.
package threading;

public interface Completer {
    void setResult(Object result);

    void setException(Exception exception);
}
