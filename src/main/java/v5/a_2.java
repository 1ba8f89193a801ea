package v5;

import androidx.recyclerview.widget.RecyclerView;

/** Runs when the article's element list is shown: the rows' decorations are laid out again for the new list. */
public final class a_2 implements Runnable {
    private final RecyclerView recyclerView;

    public a_2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        recyclerView.invalidateItemDecorations();
    }
}
