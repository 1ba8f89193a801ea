package com.lorrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrifen.R;
import com.lorrifen.ui.gallery.VideoGalleryViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutVideoGalleryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public VideoGalleryViewModel mViewModel;
    public final TextView copyrightView;
    public final TextView captionView;
    public final ImageView thumbnailView;
    public final ImageButton shareImageButton;

    static {
        // No observed fields. Changes reach the views only through setViewModel or invalidateAll().
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The fourth view, passed as playButton, is kept in shareImageButton; the subclass fills it
     * from the shareButton slot.
     */
    public LayoutVideoGalleryBinding(Object bindingComponent, View root, TextView copyrightView, TextView captionView,
            ImageView thumbnailView, ImageButton playButton) {
        super(bindingComponent, root, 0);
        this.copyrightView = copyrightView;
        this.captionView = captionView;
        this.thumbnailView = thumbnailView;
        this.shareImageButton = playButton;
    }

    /**
     * attachToParent decides whether the new root is added to parent.
     */
    public static LayoutVideoGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.layout_video_gallery, parent, attachToParent, null);
    }

    public static LayoutVideoGalleryBinding bind(View view) {
        return (LayoutVideoGalleryBinding) bind(null, view, R.layout.layout_video_gallery);
    }

    public VideoGalleryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VideoGalleryViewModel viewModel);
}
