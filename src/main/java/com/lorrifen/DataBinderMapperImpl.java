/*
 * Turns an inflated layout's root view into its typed data-binding object. A layout resource id is
 * first translated through a static table into a small local number. The root view's tag is then
 * checked against one expected "layout/<name>_0" string. After that, either a binding is built
 * from the root alone, or the view tree is mapped into slots that are cast and handed to the
 * binding constructor. For mapped layouts the dirty flags are set, view tags are cleared, the
 * binding is stored on the root view and invalidateAll() is called, in that order. Layout ids
 * missing from the table yield null.
 */
package com.lorrifen;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrifen.databinding.FragmentArticleBindingImpl;
import com.lorrifen.databinding.FragmentArticleRvBindingImpl;
import com.lorrifen.databinding.FragmentErrorBindingImpl;
import com.lorrifen.databinding.FragmentQuizBindingImpl;
import com.lorrifen.databinding.ItemArticleBodyBindingImpl;
import com.lorrifen.databinding.ItemArticleDetailBindingImpl;
import com.lorrifen.databinding.ItemCategoryFeedBindingImpl;
import com.lorrifen.databinding.LayoutGalleryImagesBindingImpl;
import com.lorrifen.databinding.LayoutHeadlineBindingImpl;
import com.lorrifen.databinding.LayoutRemoteNotificationBindingImpl;
import com.lorrifen.databinding.LayoutVideoGalleryBindingImpl;

import androidx.databinding.DataBinderMapper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrifen.databinding.ViewDataBindings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 11, one per layout. They start at 1 because the lookup table
     * answers 0 for an unknown resource id, so 0 must never name a layout.
     */
    private static final int LAYOUT_FRAGMENTARTICLE = 1;
    private static final int LAYOUT_FRAGMENTARTICLERV = 2;
    private static final int LAYOUT_FRAGMENTERROR = 3;
    private static final int LAYOUT_FRAGMENTQUIZ = 4;
    private static final int LAYOUT_ITEMARTICLEBODY = 5;
    private static final int LAYOUT_ITEMARTICLEDETAIL = 6;
    private static final int LAYOUT_ITEMCATEGORYFEED = 7;
    private static final int LAYOUT_LAYOUTGALLERYIMAGES = 8;
    private static final int LAYOUT_LAYOUTHEADLINE = 9;
    private static final int LAYOUT_LAYOUTREMOTENOTIFICATION = 10;
    private static final int LAYOUT_LAYOUTVIDEOGALLERY = 11;
    /**
     * Maps resource layout ids to the local numbers above; the initial capacity of 11 matches the
     * eleven entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Each put pairs one layout with its case in getDataBinder; a layout left out here falls
        // through to null even if a case for it exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_rv, LAYOUT_FRAGMENTARTICLERV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_body, LAYOUT_ITEMARTICLEBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail, LAYOUT_ITEMARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_feed, LAYOUT_ITEMCATEGORYFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_images, LAYOUT_LAYOUTGALLERYIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headline, LAYOUT_LAYOUTHEADLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remote_notification, LAYOUT_LAYOUTREMOTENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_gallery, LAYOUT_LAYOUTVIDEOGALLERY);
    }

    /**
     * Resolves the binding for a single root view. Example: R.layout.fragment_quiz looks up 4, the
     * tag must be exactly "layout/fragment_quiz_0", and an 8-slot mapping then builds a
     * FragmentQuizBindingImpl. The component argument is not read anywhere in this method.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id skips the whole
        // block and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is rejected before any case runs. It throws a
            // RuntimeException, not the IllegalArgumentException used for a wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTARTICLE: {
                    // The tag must match this literal exactly; any other value, such as a tag
                    // meant for a different layout, reaches the throw below, which includes the
                    // received tag in its message.
                    if ("layout/fragment_article_0".equals(tag)) {
                        // Built from the root view alone: no slots are mapped and no tags are
                        // cleared in this method for this layout, and the same holds for the other
                        // single-argument cases.
                        return new FragmentArticleBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTARTICLERV: {
                    if ("layout/fragment_article_rv_0".equals(tag)) {
                        return new FragmentArticleRvBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article_rv is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTERROR: {
                    if ("layout/fragment_error_0".equals(tag)) {
                        // mapBindings fills 5 slots. The casts fix which slot feeds which
                        // constructor parameter, so slot order and view types must agree with the
                        // layout, or a ClassCastException follows.
                        Object[] bindings = ViewDataBindings.mapBindings(view, 5, null, null);
                        FragmentErrorBindingImpl binding = new FragmentErrorBindingImpl(null, view,
                                (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2],
                                (ImageView) bindings[4], (SwipeRefreshLayout) bindings[0]);
                        // Sets all 64 bits before invalidateAll() runs.
                        binding.dirtyFlags = -1L;
                        // Tags are cleared on the five views the binding holds, and this happens
                        // before the binding is stored on the root view.
                        binding.titleView.setTag(null);
                        binding.iconView.setTag(null);
                        binding.descriptionView.setTag(null);
                        binding.actionImage.setTag(null);
                        binding.wrapper.setTag(null);
                        // The binding is stored on the root under the R.id.dataBinding key only
                        // after every tag is cleared. invalidateAll() is called only after it is
                        // stored.
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUIZ: {
                    if ("layout/fragment_quiz_0".equals(tag)) {
                        // This layout has 8 slots, and the constructor takes seven views. Five of
                        // those views have their tags cleared through fields, and index 0 is
                        // cleared directly because no constructor argument takes it, so two passed
                        // views keep their tags.
                        Object[] bindings = ViewDataBindings.mapBindings(view, 8, null, FragmentQuizBindingImpl.viewIdMap);
                        FragmentQuizBindingImpl binding = new FragmentQuizBindingImpl(null, view,
                                (Button) bindings[7], (ImageView) bindings[1], (Button) bindings[5],
                                (RecyclerView) bindings[4], (TextView) bindings[3], (View) bindings[6],
                                (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.firstButton.setTag(null);
                        binding.recyclerView.setTag(null);
                        binding.descriptionView.setTag(null);
                        binding.titleView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMARTICLEBODY: {
                    if ("layout/item_article_body_0".equals(tag)) {
                        return new ItemArticleBodyBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_article_body is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMARTICLEDETAIL: {
                    if ("layout/item_article_detail_0".equals(tag)) {
                        // This layout has 6 slots, and the constructor takes five views. Four of
                        // those are cleared through fields, plus index 0 directly, so one passed
                        // view keeps its tag.
                        Object[] bindings = ViewDataBindings.mapBindings(view, 6, null, ItemArticleDetailBindingImpl.viewIdMap);
                        ItemArticleDetailBindingImpl binding = new ItemArticleDetailBindingImpl(null, view,
                                (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                                (ImageButton) bindings[5], (TextView) bindings[1]);
                        binding.dirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.dateView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.descriptionView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_article_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORYFEED: {
                    if ("layout/item_category_feed_0".equals(tag)) {
                        return new ItemCategoryFeedBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTGALLERYIMAGES: {
                    if ("layout/layout_gallery_images_0".equals(tag)) {
                        return new LayoutGalleryImagesBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gallery_images is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADLINE: {
                    if ("layout/layout_headline_0".equals(tag)) {
                        // This layout has 7 slots, and the constructor takes six views. Five are
                        // cleared through fields, plus index 0 directly. This binding's flag field
                        // is named mDirtyFlags, and its id map is sViewsWithIds.
                        Object[] bindings = ViewDataBindings.mapBindings(view, 7, null, LayoutHeadlineBindingImpl.sViewsWithIds);
                        LayoutHeadlineBindingImpl binding = new LayoutHeadlineBindingImpl(null, view,
                                (TextView) bindings[2], (View) bindings[6], (TextView) bindings[5],
                                (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.categoryView.setTag(null);
                        binding.dateView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.tagView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.typeIconView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_headline is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREMOTENOTIFICATION: {
                    if ("layout/layout_remote_notification_0".equals(tag)) {
                        // This layout has 4 slots. Index 0 must be a CardView and is cleared
                        // directly. Slots 1 and 2 go to the constructor as TextViews, and their
                        // tags are cleared through fields.
                        Object[] bindings = ViewDataBindings.mapBindings(view, 4, null, LayoutRemoteNotificationBindingImpl.sViewsWithIds);
                        // The image view is type-checked but not kept by the binding
                        ImageView image = (ImageView) bindings[3];
                        LayoutRemoteNotificationBindingImpl binding = new LayoutRemoteNotificationBindingImpl(null, view,
                                (TextView) bindings[2], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.bodyView.setTag(null);
                        binding.titleView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_remote_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVIDEOGALLERY: {
                    if ("layout/layout_video_gallery_0".equals(tag)) {
                        return new LayoutVideoGalleryBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_gallery is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from the table; every known case either
        // returns a binding or throws.
        return null;
    }

    /**
     * For an array of roots, only the first view's tag is checked, and only for a known layout,
     * which throws if that tag is null. Apart from that exception it returns null in every case,
     * including for an empty array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists one dependent mapper, the one from the data binding base adapters library; the
        // capacity of 1 matches that single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Layouts are looked up by id only, so a tag names none of them.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No local ids are named here, so every id converts to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
