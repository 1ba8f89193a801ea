// Stand-in for firebase-common's scheduled future (internal): holds the completer of one scheduled task.
package holders;

public class Holder {
    public Object completer;
}
