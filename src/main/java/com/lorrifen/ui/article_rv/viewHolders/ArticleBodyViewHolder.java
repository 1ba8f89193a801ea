/*
 * Shows an article's HTML body in a WebView inside a row of the article list. The constructor
 * inflates the row and configures the WebView once: JavaScript and DOM storage are on, zoom is
 * off, and third-party cookies are accepted. It also installs an ArticleNavigationHook that
 * carries the caller's callback. bind then pushes a Body element's content and base URL into the
 * data binding, and leaves the row untouched for any other element kind.
 */
package com.lorrifen.ui.article_rv.viewHolders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemArticleBodyBinding;
import com.lorrifen.ui.article.ArticleNavigationHook;
import com.lorrifen.ui.article_rv.ArticleElements;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressLint("SetJavaScriptEnabled")
public final class ArticleBodyViewHolder extends ItemViewHolder<ArticleElements, ItemArticleBodyBinding> {

    public ArticleBodyViewHolder(LifecycleCoroutineScope lifecycleScope, LayoutInflater inflater, ViewGroup parent, Function1 callback) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        super(ItemArticleBodyBinding.inflate(inflater, parent, false));

        WebView webView = this.binding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);

        // Third-party cookie acceptance is set per WebView, so it has to be applied to this
        // holder's own instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // The second argument is a no-op that returns Unit. Only the lifecycle scope and the
        // caller's callback reach the hook.
        webView.setWebViewClient(new ArticleNavigationHook(
            lifecycleScope,
            () -> { return Unit.INSTANCE; },
            callback
        ));
    }

    @Override
    public final void bind(final ArticleElements data) {
        withBinding((ItemArticleBodyBinding binding) -> {
            if (data instanceof ArticleElements.Body) {
                binding.setHtmlBody(((ArticleElements.Body) data).content);
                binding.setBaseUrl(((ArticleElements.Body) data).baseUrl);

                // Flushing here evaluates the new body and base URL during this bind instead of on
                // the next frame, before the row is measured.
                binding.executePendingBindings();
            }

            return Unit.INSTANCE;
        });
    }
}
