/*
 * A screen that shows a web page in a WebView, using the url and the optional cacheUrl from its
 * navigation arguments. On view creation it installs the fallback client when a cache URL exists,
 * loads the page, adds the toolbar close button, reports the screen to the view model's tracker
 * and registers a back handler. Back presses step through the WebView history before the press
 * goes on to the next handler. The binding, arguments and view model are all resolved lazily
 * through delegates built in field initializers and the constructor.
 */
package com.lorrifen.ui.webview;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import kotlin.LazyKt;
import android.view.View;

import com.lorrifen.core.ui.fragment.FragmentAutoClearedValueBinding;
import com.lorrifen.core.ui.fragment.ViewBindingExtKt;
import com.lorrifen.databinding.FragmentWebViewBinding;
import com.lorrifen.ui.toolbar.CloseButtonMenuProviderKt;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends Hilt_WebViewFragment {

    /**
     * Holds the KProperty that getBinding passes to the binding delegate on each call.
     */
    public static final KProperty[] bindingDelegates;

    /**
     * Built with the bind function reference; getBinding reads it using the property stored in
     * bindingDelegates.
     */
    public final FragmentAutoClearedValueBinding bindingDelegate = ViewBindingExtKt.viewBinding(this, WebViewFragment$binding$2.INSTANCE);

    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebViewFragmentArgs.class), new WebViewFragment$special$$inlined$navArgs$1(this));

    /**
     * Built in the constructor; the view model itself is created only on the first getValue.
     */
    public final Lazy viewModel;

    public final class OnBackPressedHandler extends OnBackPressedCallback {

        public OnBackPressedHandler() {
            // Enabled from creation, so it takes back presses until it disables itself.
            super(true);
        }

        @Override
        public final void handleOnBackPressed() {
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack();
            } else {
                // Disabling first keeps this callback from catching the press it re-dispatches, so
                // the press reaches the next enabled callback or the activity's default handling.
                // Nothing shown re-enables it, so later presses skip the WebView history.
                setEnabled(false);
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WebViewFragment.class, "binding", "getBinding()Lcom/lorrifen/databinding/FragmentWebViewBinding;", 0);
        bindingDelegates = new KProperty[]{bindingProperty};
    }

    public WebViewFragment() {
        WebViewFragment$special$$inlined$viewModels$default$1 ownerProducer = new WebViewFragment$special$$inlined$viewModels$default$1(this);
        // NONE skips synchronization. The three suppliers share this one Lazy, so the owner is
        // produced only once.
        kotlin.Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebViewFragment$special$$inlined$viewModels$default$2(ownerProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), new WebViewFragment$special$$inlined$viewModels$default$3(ownerDelegate), new WebViewFragment$special$$inlined$viewModels$default$4(ownerDelegate), new WebViewFragment$special$$inlined$viewModels$default$5(this, ownerDelegate));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        NavArgsLazy navArgsLazy = args;
        String cacheUrl = ((WebViewFragmentArgs) navArgsLazy.getValue()).cacheUrl;
        // Without a cacheUrl no client is installed here, so neither the error fallback nor the
        // link routing applies.
        if (cacheUrl != null) {
            getBinding().webView.setWebViewClient(new WebViewFragment$setupLoadCacheOnError$1(cacheUrl, this));
        }
        // The client is set before this load, so the first page already gets the fallback and the
        // link rules.
        getBinding().webView.loadUrl(((WebViewFragmentArgs) navArgsLazy.getValue()).url);
        CloseButtonMenuProviderKt.injectCloseButtonMenuProvider(this);
        WebViewViewModel webViewViewModel = (WebViewViewModel) viewModel.getValue();
        webViewViewModel.getClass();
        webViewViewModel.screenTracker.send("Page");
        // Tied to the view lifecycle so the callback is removed together with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedHandler());
    }

    public final FragmentWebViewBinding getBinding() {
        KProperty property = bindingDelegates[0];
        return (FragmentWebViewBinding) bindingDelegate.getValue(this, property);
    }
}
