package com.lorrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;

import com.google.android.gms.ads.AdView;
import com.lorrifen.core.ui.list.ItemsListAdapter;
import com.lorrifen.ui.article_rv.ArticleViewModel;
import com.lorrifen.ui.bindings.ImageBindingsKt;
import com.lorrifen.ui.bindings.TextViewBindingsKt;

import app.consent3.i_2;
import app.consent3.m_2;

import java.util.List;

import v5.a_2;

import z6.j_2;

public class FragmentArticleRvBindingImpl extends FragmentArticleRvBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public final View mboundView3;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // adView is the only id-only view, at slot 4. Slots 0 to 3 are bound views, so there are 5
        // slots in all.
        sparseIntArray.put(2131296367, 4);
    }

    public FragmentArticleRvBindingImpl(View view) {
        this(view, i_2.l(view, 5, null, sViewsWithIds));
    }

    private FragmentArticleRvBindingImpl(View view, Object[] bindings) {
        super(null, view, (AdView) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[2]);
        // Every bit is set until j() below replaces the value with 16.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        View view2 = (View) bindings[3];
        this.mboundView3 = view2;
        view2.setTag(null);
        this.recyclerView.setTag(null);
        q(view);
        j();
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArticleViewModel articleViewModel = this.mViewModel;
        String str = null;
        String str2 = null;
        List list = null;
        // 31 covers bits 0 to 4. Bit 8 is viewModel and 16 the full rebind, so 25 = 16 + 8 + 1 for
        // categoryColor. 26 uses bit 2 for imageUrl, and 28 uses bit 4 for items.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                MutableLiveData liveData = articleViewModel != null ? articleViewModel.categoryColor : null;
                r(0, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                }
            }
            if ((j & 26) != 0) {
                MutableLiveData liveData2 = articleViewModel != null ? articleViewModel.imageUrl : null;
                r(1, liveData2);
                if (liveData2 != null) {
                    str2 = (String) liveData2.getValue();
                }
            }
            if ((j & 28) != 0) {
                StateFlow items = articleViewModel != null ? articleViewModel.items : null;
                // items is registered through m_2.c rather than r, under id 2, which m maps to bit
                // 4.
                m_2.c(this, 2, items);
                if (items != null) {
                    list = (List) items.getValue();
                }
            }
        }
        if ((j & 26) != 0) {
            ImageBindingsKt.loadImage(this.imageView, str2);
        }
        if ((j & 25) != 0) {
            TextViewBindingsKt.setCategoryBackground(this.mboundView3, str);
        }
        if ((j & 28) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            j_2.e("recyclerView", recyclerView);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // If the adapter is missing or of another type, the list is dropped and the view left
            // as it is.
            ItemsListAdapter listAdapter = adapter instanceof ItemsListAdapter ? (ItemsListAdapter) adapter : null;
            if (listAdapter != null) {
                listAdapter.submitList(list, new a_2(recyclerView));
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // There are no included bindings here, so only this binding's flags count.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 16 is the full-rebind bit present in masks 25, 26 and 28.
            this.mDirtyFlags = 16;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // Maps id 0 to bit 1, id 1 to bit 2 and id 2 to bit 4. Any other id, or any i2 other than
        // 0, returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i2 != 0) {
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
            this.mDirtyFlags |= 8;
        }
        a(7);
        o();
    }
}
