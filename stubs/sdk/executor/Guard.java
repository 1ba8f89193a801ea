// Stand-in for the serial executors of androidx.work and Room (their scheduleNext is not public): lets the next task run.
package executor;

public interface Guard {
    void release();
}
