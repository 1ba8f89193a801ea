/*
 * Forwards a view click to a stored Kotlin callback; the kind only changes which parameter name a
 * null-check failure reports and whether ArticleDetailViewHolder.DEFAULT_VALUE is read first.
 */
package app.ui.click;

import android.view.View;

import com.lorrifen.ui.article_rv.viewHolders.ArticleDetailViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Function0 listener;

    public OnClickDispatcher(Function0 clickListener, int kind) {
        this.kind = kind;
        this.listener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        Function0 listener = this.listener;
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws before invoking when the callback is null.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            default:
                int i = ArticleDetailViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(listener, "$shareClicked");
                listener.invoke();
                return;
        }
    }
}
