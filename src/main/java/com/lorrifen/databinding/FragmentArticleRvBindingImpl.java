/*
 * Binds a list-based ArticleViewModel to the layout. The category color sets the background of the
 * slot-3 view, the image URL loads into the header image, and the items StateFlow is submitted to
 * the RecyclerView's adapter. setViewModel and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-registers each source whose group is
 * dirty and applies its value. The bits are 1 category color, 2 image URL, 4 items, 8 view model
 * and 16 full rebind.
 */
package com.lorrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.gms.ads.AdView;
import com.lorrifen.core.ui.list.ItemsListAdapter;
import com.lorrifen.ui.article_rv.ArticleViewModel;
import com.lorrifen.ui.bindings.ImageBindingsKt;
import com.lorrifen.ui.bindings.TextViewBindingsKt;

import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class FragmentArticleRvBindingImpl extends FragmentArticleRvBinding {
    /**
     * Only the ad view is looked up by id, at slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public final View mboundView3;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adView, 4);
    }

    public FragmentArticleRvBindingImpl(View view) {
        // Five slots: 0 root frame, 1 image, 2 list, 3 category background view, 4 ad view.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private FragmentArticleRvBindingImpl(View view, Object[] bindings) {
        super(null, view, (AdView) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[2]);
        // Every bit is set until invalidateAll() below replaces the value with 16.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        View boundView3 = (View) bindings[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock; a change that arrives during the pass sets its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArticleViewModel articleViewModel = this.mViewModel;
        String categoryColor = null;
        String imageUrl = null;
        List list = null;
        // 31 is the union of all bits. Each source block below tests its own bit plus 8 and 16;
        // for example, 25 = 16 + 8 + 1 for the category color.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData viewModelCategoryColor = articleViewModel != null ? articleViewModel.categoryColor : null;
                updateLiveDataRegistration(0, viewModelCategoryColor);
                // A missing view model or LiveData leaves the value null, and null is still
                // applied below.
                if (viewModelCategoryColor != null) {
                    categoryColor = (String) viewModelCategoryColor.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData viewModelImageUrl = articleViewModel != null ? articleViewModel.imageUrl : null;
                updateLiveDataRegistration(1, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrl = (String) viewModelImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                StateFlow items = articleViewModel != null ? articleViewModel.items : null;
                // items is registered through updateStateFlowRegistration rather than
                // updateLiveDataRegistration, under id 2, which onFieldChange maps to bit 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, items);
                if (items != null) {
                    list = (List) items.getValue();
                }
            }
        }
        if ((dirtyFlags & 26) != 0) {
            ImageBindingsKt.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 25) != 0) {
            // The raw category color string is passed through with no fallback.
            TextViewBindingsKt.setCategoryBackground(this.mboundView3, categoryColor);
        }
        if ((dirtyFlags & 28) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The list is submitted only when the adapter is an ItemsListAdapter. With no adapter
            // set, or an adapter of another type, the items are not shown.
            ItemsListAdapter listAdapter = adapter instanceof ItemsListAdapter ? (ItemsListAdapter) adapter : null;
            if (listAdapter != null) {
                // ListAdapter diffs the new list against the current one off the main thread and
                // runs the given callback once the list is committed. A null list clears the
                // items.
                listAdapter.submitList(list, new InvalidateDecorationsCallback(recyclerView));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so this binding's own flags alone decide whether it
            // is pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, and every block mask (25, 26, 28) includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps id 0 to bit 1, id 1 to bit 2 and id 2 to bit 4. Any other id, or any fieldId other than
        // 0, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ArticleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in each block mask, so a new view model re-registers all three sources and
            // re-applies every value.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
