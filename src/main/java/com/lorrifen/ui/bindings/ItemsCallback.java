/*
 * Keeps a boxed target position, where null means none, together with its list. run jumps straight
 * to the target without animation and leaves the scroll untouched when there is none.
 */
package com.lorrifen.ui.bindings;

import androidx.recyclerview.widget.RecyclerView;

/** Runs when a list submitted by setItems is shown: scrolls to the requested position, if one was given. */
public final class ItemsCallback implements Runnable {
    private final Integer position;
    private final RecyclerView recyclerView;

    public ItemsCallback(Integer position, RecyclerView recyclerView) {
        this.position = position;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        if (position != null) {
            recyclerView.scrollToPosition(position);
        }
    }
}
