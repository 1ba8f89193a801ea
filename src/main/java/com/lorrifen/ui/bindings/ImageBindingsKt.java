package com.lorrifen.ui.bindings;

import O1.h_2;

import U1.RequestManagerRetriever;

import X1.BaseRequestOptions;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import b2.Preconditions;
import b2.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import m.i_2;

import u0.Fragment;

import z.ArrayMap;

import z6.Intrinsics;

public abstract class ImageBindingsKt {
    /**
     * Loads url into the view with Glide. A null url returns at once, so whatever image the view
     * already shows stays.
     */
    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.e("view", imageView);
        if (url != null) {
            Context context = imageView.getContext();
            Preconditions.c("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                    context);
            RequestManagerRetriever retriever = Glide.a(context).C;
            char[] hexChars = Util.a;
            RequestManager requestManager;
            // Off the main thread, only the application context is used to pick the request
            // manager, never the view's Activity or Fragment.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                requestManager = retriever.c(imageView.getContext().getApplicationContext());
            } else {
                Preconditions.c("Unable to obtain a request manager for a view without a Context", imageView.getContext());
                Activity activity = RequestManagerRetriever.a(imageView.getContext());
                if (activity == null) {
                    requestManager = retriever.c(imageView.getContext().getApplicationContext());
                } else if (activity instanceof i_2) {
                    i_2 hostActivity = (i_2) activity;
                    ArrayMap viewToFragment = retriever.A;
                    // The shared map is cleared before it is filled and again after the lookup, so
                    // it never keeps views between calls.
                    viewToFragment.clear();
                    RequestManagerRetriever.b((List) hostActivity.y().c.B(), viewToFragment);
                    View contentView = hostActivity.findViewById(android.R.id.content);
                    // Walks up from the view to find the fragment that contains it.
                    Fragment fragment = null;
                    for (View current = imageView; !current.equals(contentView); current = (View) current.getParent()) {
                        fragment = (Fragment) viewToFragment.getOrDefault(current, null);
                        // The walk also stops when the parent is not a View. fragment stays null
                        // if no view on the path was mapped.
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToFragment.clear();
                    // With no enclosing fragment, the host activity supplies the request manager.
                    if (fragment != null) {
                        requestManager = retriever.e(fragment);
                    } else {
                        requestManager = retriever.d(hostActivity);
                    }
                } else {
                    requestManager = retriever.c(imageView.getContext().getApplicationContext());
                }
            }
            Context managerContext = requestManager.z;
            Glide glide = requestManager.y;
            // Requests a Drawable, so anything Glide can decode from the url is accepted.
            BaseRequestOptions request = new RequestBuilder(glide, requestManager, Drawable.class, managerContext).x(url);
            O1.n strategy = O1.n.b;
            ((RequestBuilder) request.o(new h_2())).v(imageView);
        }
    }
}
