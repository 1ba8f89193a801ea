// Stand-in for firebase-common's thread factory settings (internal): the priority and StrictMode policy of its threads.
package threading;

import android.os.StrictMode;

public class ThreadSetup {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadSetup(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
