// Stand-in for the Open Measurement SDK's processing task (not served): kind 2 empties the holder's pending work.
package tasks;

import processing.HandlerHolder;

public final class FlushTask implements Runnable {
    public final int kind;
    public final HandlerHolder holder;

    public FlushTask(int kind, HandlerHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.pending.clear();
    }
}
