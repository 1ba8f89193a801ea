/*
 * Loads article HTML into a WebView through data binding. setHtmlBody and setBaseUrl each store
 * their value, set their own dirty bit (1 and 2) and request a rebind. executeBindings then clears
 * the flags and, if bit 1, 2 or 4 is set, passes both current values to the loader in one call.
 * Setting both values before the pass runs therefore produces a single load.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lorrifen.ui.bindings.WebViewBindingsKt;

public class ItemArticleBodyBindingImpl extends ItemArticleBodyBinding {
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor then replaces this with 4.
     */
    public long dirtyFlags = -1L;

    public ItemArticleBodyBindingImpl(View _root) {
        // Maps the layout's two views into an array first, because the private constructor needs
        // them in order to call the superclass.
        this(_root, mapBindings(null, _root, 2, null, null));
    }

    // Receives the views mapped from the layout: index 0 is the root, index 1 the web view.
    private ItemArticleBodyBindingImpl(View _root, Object[] mapBindings) {
        super(null, _root, (WebView) mapBindings[1]);
        // Clears the tags the layout used to mark these views for binding.
        this.webView.setTag(null);
        this.containerLayout = (FrameLayout) mapBindings[0];
        this.containerLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String baseUrl = this.baseUrl;
        String htmlBody = this.htmlBody;
        // Mask 7 means either setter or invalidateAll triggers a full reload with both values,
        // even if only one of them changed. For example, flags 2 gives 2&7=2, so the stored
        // htmlBody is loaded again with the new base URL.
        if ((flags & 7) != 0) {
            WebViewBindingsKt.loadArticleContent(this.webView, htmlBody, baseUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
