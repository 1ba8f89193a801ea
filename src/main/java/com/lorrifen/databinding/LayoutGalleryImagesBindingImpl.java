/*
 * Keeps the gallery screen's views in step with an ImagesGalleryViewModel. setViewModel() and
 * changes in the title, description or selected-position flows OR a bit into mDirtyFlags, and
 * invalidateAll() replaces the flags with the full-rebind bit; each of these paths leads to a
 * rebind request. executeBindings() then takes and clears the bits and rewrites only the views
 * whose inputs changed. The 0x8 and 0x10 bits fall in every mask, so a new view model or a full
 * rebind refreshes all views, re-registers the three flows and swaps the RecyclerView scroll
 * listener. mOldViewModelScrollListener carries the listener added on one pass into the next, so
 * that pass can remove it.
 */
package com.lorrifen.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;
import com.lorrifen.generated.callback.OnClickListener;
import com.lorrifen.ui.bindings.RecyclerViewBindingsKt;
import com.lorrifen.ui.gallery.ImagesGalleryViewModel;

import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the image gallery layout. Title, description and selected position are observed values,
 * and changes to them set the 0x1, 0x2 and 0x4 dirty bits through onFieldChange().
 */
public class LayoutGalleryImagesBindingImpl extends LayoutGalleryImagesBinding implements OnClickListener.Listener {
    /**
     * Holds ids for two views that mapBindings() places at indices 7 and 8 but that receive no
     * bound values in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The scroll listener added on the last pass that touched bits 0x8 or 0x10, or null if that
     * pass added none.
     */
    public ImagesGalleryViewModel.ScrollListener mOldViewModelScrollListener;
    // dirty flags: 0x1 title flow, 0x2 description flow, 0x4 position flow, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    /**
     * Both click listeners call back into this binding. The second constructor argument (2 for
     * mCallback5, 1 for mCallback6) is the id that tells the two clicks apart.
     */
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;

    static {
        sViewsWithIds.put(R.id.galleryIcon, 7);
        sViewsWithIds.put(R.id.shareButton, 8);
    }

    /**
     * Finds the layout's nine mapped views in one pass and hands them to the private constructor.
     */
    public LayoutGalleryImagesBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    /**
     * Casts each mapped slot to its view type and clears the tags of the bound views. It ends with
     * invalidateAll() so the first pass binds every view; the final fields must be assigned before
     * that call.
     */
    private LayoutGalleryImagesBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[7],
                (TextView) bindings[6], (RecyclerView) bindings[1], (ImageButton) bindings[8]);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.counterView.setTag(null);
        this.imagesList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a bit set by another thread after
        // this point is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImagesGalleryViewModel viewModel = mViewModel;
        CharSequence description = null;
        int imageCount;
        int startPosition;
        ImagesGalleryViewModel.ScrollListener scrollListener;
        int visibility;
        CharSequence title;
        List images;
        int selectedPosition;
        // 0x1f covers all five bits. When none is set, every value takes its default and no later
        // check passes, so no view is touched.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is the title bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0L) {
                StateFlow titleFlow;
                if (viewModel != null) {
                    titleFlow = viewModel.title;
                } else {
                    titleFlow = null;
                }
                // Id 0 here matches localFieldId 0 in onFieldChange(), which sets 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleFlow);
                if (titleFlow != null) {
                    title = (CharSequence) titleFlow.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x1c is the position bit plus the view-model and full-rebind bits. Because it
            // contains both bits of 0x18, images is always read here whenever the listener block
            // below runs and hands it to setItems().
            if ((dirtyFlags & 0x1cL) != 0L) {
                StateFlow positionFlow;
                if (viewModel != null) {
                    images = viewModel.images;
                    positionFlow = viewModel.selectedPosition;
                } else {
                    images = null;
                    positionFlow = null;
                }
                // Id 2 matches localFieldId 2 in onFieldChange(), which sets 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, positionFlow);
                if (images != null) {
                    imageCount = images.size();
                } else {
                    imageCount = 0;
                }
                Integer positionValue;
                if (positionFlow != null) {
                    positionValue = (Integer) positionFlow.getValue();
                } else {
                    positionValue = null;
                }
                // A missing position counts as 0, so the counter starts at the first image and the
                // list scrolls to the top.
                selectedPosition = positionValue == null ? 0 : positionValue.intValue();
            } else {
                images = null;
                selectedPosition = 0;
                imageCount = 0;
            }
            // The listener, empty-state visibility and start position are plain view-model fields,
            // read only on a new view model or a full rebind. With no media the listener stays
            // null, so none is attached.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                scrollListener = viewModel.medias.isEmpty() ? null : viewModel.scrollListener;
                visibility = viewModel.emptyStateVisibility;
                startPosition = viewModel.startPosition;
            } else {
                scrollListener = null;
                startPosition = 0;
                visibility = 0;
            }
            // 0x1a is the description bit plus the view-model and full-rebind bits. Outside that
            // mask, description stays null but is never written to the view.
            if ((dirtyFlags & 0x1aL) != 0L) {
                StateFlow descriptionFlow;
                if (viewModel != null) {
                    descriptionFlow = viewModel.description;
                } else {
                    descriptionFlow = null;
                }
                // Id 1 matches localFieldId 1 in onFieldChange(), which sets 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, descriptionFlow);
                if (descriptionFlow != null) {
                    description = (CharSequence) descriptionFlow.getValue();
                }
            }
        } else {
            description = null;
            title = null;
            scrollListener = null;
            images = null;
            visibility = 0;
            selectedPosition = 0;
            imageCount = 0;
            startPosition = 0;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(descriptionView, description);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            TextView counterView = this.counterView;
            Intrinsics.checkNotNullParameter(counterView, "view");
            Context context = counterView.getContext();
            if (context != null) {
                // A single image uses its own string; otherwise the position is shown counting
                // from 1. For example, position 2 of 5 images passes 3 and 5 to gallery_counter.
                counterView.setText(imageCount == 1 ? context.getString(R.string.gallery_single_image)
                        : context.getString(R.string.gallery_counter, Integer.valueOf(selectedPosition + 1), Integer.valueOf(imageCount)));
            }
            RecyclerView imagesList = this.imagesList;
            Intrinsics.checkNotNullParameter(imagesList, "recyclerView");
            // Every change in the selected position also moves the list to that item.
            imagesList.scrollToPosition(selectedPosition);
        }
        long listenerDirty = 0x18L & dirtyFlags;
        if (listenerDirty != 0L) {
            RecyclerView imagesList = this.imagesList;
            // The listener stored on the previous pass is removed before the current one
            // is added. Without this, listeners would pile up across rebinds.
            ImagesGalleryViewModel.ScrollListener oldListener = mOldViewModelScrollListener;
            Intrinsics.checkNotNullParameter(imagesList, "recyclerView");
            if (oldListener != null) {
                imagesList.removeOnScrollListener(oldListener);
            }
            if (scrollListener != null) {
                imagesList.addOnScrollListener(scrollListener);
            }
            // setItems() receives the list and the start position together, so a new view model
            // replaces both at once.
            RecyclerViewBindingsKt.setItems(this.imagesList, images, startPosition);
            mboundView0.setVisibility(visibility);
        }
        // The click listeners depend on nothing in the view model, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            mboundView2.setOnClickListener(mCallback6);
            mboundView3.setOnClickListener(mCallback5);
        }
        // Saved after the swap, so the next pass that touches 0x18 removes exactly the listener
        // added now, or nothing if none was added.
        if (listenerDirty != 0L) {
            mOldViewModelScrollListener = scrollListener;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                StateFlow flow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StateFlow flow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow flow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(ImagesGalleryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
