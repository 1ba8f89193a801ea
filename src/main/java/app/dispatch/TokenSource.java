// A token getter as TaskRunner kind 1 runs it.
package app.dispatch;

public interface TokenSource {
    /**
     * May throw any exception, so callers must handle a failed fetch.
     */
    String fetchToken() throws Exception;
}
