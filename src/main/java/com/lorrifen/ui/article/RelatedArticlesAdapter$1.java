/*
 * A single shared function object that inflates an ItemCategoryFeedBinding from an inflater, a
 * parent and an attach flag. RelatedArticlesAdapter uses it as its binding factory. It presents
 * ItemCategoryFeedBinding.inflate as a three-argument function and inflates the layout through
 * DataBindingUtil.
 */
package com.lorrifen.ui.article;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrifen.R;
import com.lorrifen.databinding.ItemCategoryFeedBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RelatedArticlesAdapter$1 extends FunctionReferenceImpl implements Function3 {
    public static final RelatedArticlesAdapter$1 INSTANCE = new RelatedArticlesAdapter$1();

    public RelatedArticlesAdapter$1() {
        // Records the target as a three-argument reference to ItemCategoryFeedBinding.inflate with
        // that signature.
        super(3, ItemCategoryFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrifen/databinding/ItemCategoryFeedBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing fails with NullPointerException if attachArg is null; only the inflater is
        // null-checked, and parent may be null.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");

        // R.layout.item_category_feed is the layout resource bound by ItemCategoryFeedBinding
        return (ItemCategoryFeedBinding) DataBindingUtil.inflate(inflater, R.layout.item_category_feed, parent, attachToParent);
    }
}
