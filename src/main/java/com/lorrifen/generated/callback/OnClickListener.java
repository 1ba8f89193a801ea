/*
 * Routes a gallery arrow click to the bound view model's current index. Each instance pairs a
 * binding, held as its Listener, with a fixed source id. onClick reads currentIndex, steps it by
 * one in the chosen direction, and wraps it by the media count. It then stores the result back
 * into the MutableStateFlow and passes the stored value to trackManualChange.
 */
package com.lorrifen.generated.callback;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import com.lorrifen.databinding.LayoutGalleryImagesBinding;
import com.lorrifen.databinding.LayoutGalleryImagesBindingImpl;
import com.lorrifen.ui.gallery.ImagesGalleryViewModel;

/**
 * Handles clicks by mSourceId: 1 moves the gallery back one item, 2 moves it forward, and any
 * other id changes nothing.
 */
public final class OnClickListener implements View.OnClickListener {
    public final int mSourceId;
    public final Listener mListener;

    public interface Listener {}

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        // The listener must be a LayoutGalleryImagesBindingImpl, because any other Listener makes
        // this cast throw ClassCastException.
        LayoutGalleryImagesBinding binding = (LayoutGalleryImagesBindingImpl) this.mListener;
        int sourceId = this.mSourceId;
        if (sourceId != 1) {
            if (sourceId != 2) {
                // Unknown ids only touch the binding, so a null binding would throw here and
                // nothing else changes.
                binding.getClass();
            } else {
                ImagesGalleryViewModel viewModel = binding.mViewModel;
                // While no view model is bound, the click has no effect.
                if (viewModel != null) {
                    MutableStateFlow<Integer> index = viewModel.currentIndex;
                    int nextIndex = ((Number) index.getValue()).intValue() + 1;
                    int size = viewModel.medias.size();
                    // For example, index 4 of 5 items gives 5 % 5 = 0, so the gallery wraps to the
                    // first item. An empty medias list makes % throw ArithmeticException.
                    int remainder = nextIndex % size;
                    // Wrap the index into [0, size)
                    index.setValue(((remainder ^ size) & ((-remainder) | remainder)) >> 31 == -1 ? remainder + size : remainder);
                    // Reads the index back from the flow, so the tracked value is the wrapped one.
                    viewModel.trackManualChange(((Number) index.getValue()).intValue());
                }
            }
        } else {
            ImagesGalleryViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                MutableStateFlow<Integer> index = viewModel.currentIndex;
                int previousIndex = ((Number) index.getValue()).intValue() - 1;
                int size = viewModel.medias.size();
                // Java % keeps the sign, so from index 0 of 5 items this is -1. The sign test
                // below then adds size to reach 4.
                int remainder = previousIndex % size;
                // Wrap the index into [0, size)
                index.setValue(((remainder ^ size) & ((-remainder) | remainder)) >> 31 == -1 ? remainder + size : remainder);
                viewModel.trackManualChange(((Number) index.getValue()).intValue());
            }
        }
    }

}
