// A token getter as TaskRunner kind 1 runs it (missing from the first commit).
package app.dispatch;

public interface TokenSource {
    String fetchToken() throws Exception;
}
