/*
 * Declares the binding for an image gallery panel, fed by an ImagesGalleryViewModel: a title, a
 * counter, an icon, a description, an image list and a share button. inflate() creates it from
 * R.layout.layout_gallery_images and bind() resolves an existing view, both through the
 * data-binding registry. The implementation's setViewModel supplies the model, which getViewModel
 * then returns.
 */
package com.lorrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;
import com.lorrifen.ui.gallery.ImagesGalleryViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutGalleryImagesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ImagesGalleryViewModel mViewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final ImageView galleryIcon;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final RecyclerView imagesList;
    @NonNull
    public final ImageButton shareImageButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor's generic parameters map in order to the title, counter, icon, description,
     * list and share button fields.
     */
    public LayoutGalleryImagesBinding(Object _bindingComponent, View _root, TextView firstTextView,
            TextView secondTextView, ImageView imageView, TextView thirdTextView,
            RecyclerView recyclerView, ImageButton imageButton) {
        // Three local fields let the implementation observe up to three values for changes.
        super(_bindingComponent, _root, 3);
        this.titleView = firstTextView;
        this.counterView = secondTextView;
        this.galleryIcon = imageView;
        this.descriptionView = thirdTextView;
        this.imagesList = recyclerView;
        this.shareImageButton = imageButton;
    }

    public static LayoutGalleryImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.layout_gallery_images, parent, attachToParent, null);
    }

    public static LayoutGalleryImagesBinding bind(View view) {
        return (LayoutGalleryImagesBinding) bind(null, view, R.layout.layout_gallery_images);
    }

    public ImagesGalleryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ImagesGalleryViewModel viewModel);
}
