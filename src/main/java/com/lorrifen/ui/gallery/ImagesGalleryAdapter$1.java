/*
 * Exposes ItemGalleryImageBinding.inflate as a three-argument function, so ImagesGalleryAdapter
 * can pass it to ItemListAdapter as its binding factory. It inflates item_gallery_image and wraps
 * the root, which must be an ImageView, in the binding.
 */
package com.lorrifen.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrifen.R;
import com.lorrifen.databinding.ItemGalleryImageBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ImagesGalleryAdapter$1 extends FunctionReferenceImpl implements Function3 {
    public static final ImagesGalleryAdapter$1 INSTANCE = new ImagesGalleryAdapter$1();

    public ImagesGalleryAdapter$1() {
        // The arguments are the arity 3, the owning class, and the name and JVM signature of the
        // referenced inflate method.
        super(3, ItemGalleryImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrifen/databinding/ItemGalleryImageBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is always inflated unattached. The view is added to parent only when the
        // third argument is true, which follows the usual inflate(inflater, parent, attach)
        // contract.
        View view = inflater.inflate(R.layout.item_gallery_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        if (view != null) {
            return new ItemGalleryImageBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }
}
