/*
 * Binds a fragment_web_view root into FragmentWebViewBinding. It acts as a function reference to
 * FragmentWebViewBinding.bind, which the fragment's binding delegate calls with the fragment's
 * view.
 */
package com.lorrifen.ui.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrifen.R;
import com.lorrifen.databinding.FragmentWebViewBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class WebViewFragment$binding$2 extends FunctionReferenceImpl implements Function1 {
    public static final WebViewFragment$binding$2 INSTANCE = new WebViewFragment$binding$2();

    public WebViewFragment$binding$2() {
        super(1, FragmentWebViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lorrifen/databinding/FragmentWebViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object viewArg) {
        // The view must be a View; the root must also be a ConstraintLayout, or the cast at
        // construction throws ClassCastException.
        View view = (View) viewArg;
        Intrinsics.checkNotNullParameter(view, "p0");
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        // A layout without the webView child fails at once with a NullPointerException that names
        // the missing resource id.
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentWebViewBinding((ConstraintLayout) view, webView);
    }
}
