/*
 * Wraps one RecyclerView in a Runnable, so code that takes a completion callback can make it
 * recompute every row's decoration offsets and redraw them.
 */
package com.lorrifen.databinding;

import androidx.recyclerview.widget.RecyclerView;

/** Runs when the article's element list is shown: the rows' decorations are laid out again for the new list. */
public final class InvalidateDecorationsCallback implements Runnable {
    private final RecyclerView recyclerView;

    public InvalidateDecorationsCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        recyclerView.invalidateItemDecorations();
    }
}
