package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.ui.gallery.ImagesGalleryViewModel;

import app.consent3.i_2;

/**
 * Data-bound gallery layout with three text views, an image, a list and an image button, driven by
 * ImagesGalleryViewModel.
 */
public abstract class LayoutGalleryImagesBinding extends i_2 {
    public static final int DEFAULT_VALUE;
    /**
     * Assign through setViewModel so the implementation can flag a refresh. A direct write is not
     * flagged here.
     */
    public ImagesGalleryViewModel viewModel;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton imageButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Three TextView parameters sit at different positions. The call must keep this exact order or
     * texts land in the wrong views.
     */
    public LayoutGalleryImagesBinding(Object _bindingComponent, View _root, TextView firstTextView,
            TextView secondTextView, ImageView imageView, TextView thirdTextView,
            RecyclerView recyclerView, ImageButton imageButton) {
        // Passes 3, where the error binding passes 0 and the quiz binding 1.
        super(_bindingComponent, _root, 3);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.thirdTextView = thirdTextView;
        this.recyclerView = recyclerView;
        this.imageButton = imageButton;
    }

    /**
     * Implementations must store the model and flag it, as the error binding's setter does, or the
     * views stay stale.
     */
    public abstract void setViewModel(ImagesGalleryViewModel viewModel);
}
