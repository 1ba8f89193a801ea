package com.lorrifen.ui.webview;

import A2.n;

import E6.c_2;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;

import com.lorrifen.core.ui.fragment.FragmentAutoClearedValueBinding;
import com.lorrifen.core.ui.fragment.ViewBindingExtKt;
import com.lorrifen.databinding.FragmentWebViewBinding;
import com.lorrifen.ui.toolbar.CloseButtonMenuProviderKt;

import l6.d_2;

import z6.j_2;
import z6.m_2;
import z6.s_2;

public final class WebViewFragment extends Hilt_WebViewFragment {

    public static final c_2[] bindingDelegates;

    public final FragmentAutoClearedValueBinding binding = ViewBindingExtKt.viewBinding(this, WebViewFragment$binding$2.INSTANCE);

    public final B.c_2 args = new B.c_2(s_2.a(WebViewFragmentArgs.class), new WebViewFragment$special$$inlined$navArgs$1(this));

    public final n viewModel;

    /**
     * Steps back through WebView history first; only when none is left does it pass the press on.
     */
    public final class OnBackPressedHandler extends h.n {

        public OnBackPressedHandler() {
            super(true);
        }

        @Override
        public final void a() {
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack();
            } else {
                // Runs before the press is passed on; keep this order.
                b(false);
                WebViewFragment.this.V().o().c();
            }
        }
    }

    static {
        m_2 bindingProperty = new m_2(WebViewFragment.class, "getBinding()Lcom/lorrifen/databinding/FragmentWebViewBinding;");
        s_2.a.getClass();
        bindingDelegates = new c_2[]{bindingProperty};
    }

    public WebViewFragment() {
        WebViewFragment$special$$inlined$viewModels$default$1 ownerProducer = new WebViewFragment$special$$inlined$viewModels$default$1(this);
        l6.c_2 ownerDelegate = a_2.y(d_2.NONE, new WebViewFragment$special$$inlined$viewModels$default$2(ownerProducer));
        this.viewModel = m7.d_2.d(this, s_2.a(WebViewViewModel.class), new WebViewFragment$special$$inlined$viewModels$default$3(ownerDelegate), new WebViewFragment$special$$inlined$viewModels$default$4(ownerDelegate), new WebViewFragment$special$$inlined$viewModels$default$5(this, ownerDelegate));
    }

    @Override
    public final void Q(View view, Bundle bundle) {
        j_2.e("view", view);
        B.c_2 navArgsLazy = args;
        // cacheUrl is optional; without it no custom client is set, so the error fallback and the
        // link handling in that client do not apply.
        String cacheUrl = ((WebViewFragmentArgs) navArgsLazy.getValue()).cacheUrl;
        if (cacheUrl != null) {
            // Set before loadUrl so the first load's errors already fall back to cacheUrl.
            getBinding().webView.setWebViewClient(new WebViewFragment$setupLoadCacheOnError$1(cacheUrl, this));
        }
        // Reading args throws IllegalStateException when the fragment was created without
        // arguments.
        getBinding().webView.loadUrl(((WebViewFragmentArgs) navArgsLazy.getValue()).url);
        CloseButtonMenuProviderKt.injectCloseButtonMenuProvider(this);
        WebViewViewModel webViewViewModel = (WebViewViewModel) viewModel.getValue();
        webViewViewModel.getClass();
        webViewViewModel.screenTracker.track("Page");
        V().o().a(t(), new OnBackPressedHandler());
    }

    public final FragmentWebViewBinding getBinding() {
        // bindingDelegates holds one entry, the binding property, passed so the delegate knows
        // which property is read.
        c_2 property = bindingDelegates[0];
        return (FragmentWebViewBinding) binding.getValue(this, property);
    }
}
