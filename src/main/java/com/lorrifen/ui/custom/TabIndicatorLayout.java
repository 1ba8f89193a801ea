/*
 * A horizontally scrolling row of category tabs that keeps the selected tab at the view's
 * horizontal centre, above a triangle indicator background. setCategories fills tabContainer with
 * one inflated TextView per category. onLayout pads the container so either end tab can reach the
 * centre, then snaps the current tab there. Taps and drags change currentIndex through
 * updateCurrentIndex, the only place that notifies currentIndexChanged, while setCurrentIndex
 * changes it silently; a tap, a touch release and setCurrentIndex then animate the tab to the
 * centre. All centring goes through centerCurrentTab, which measures window positions and passes
 * the offset to a scroll function.
 */
package com.lorrifen.ui.custom;

import actions.ActionClickListener;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.lorrifen.R;
import com.lorrifen.models.Category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TabIndicatorLayout extends HorizontalScrollView {
    /**
     * Holds the tabs in category order, so a child's index is the tab index.
     */
    public final LinearLayout tabContainer;
    public Function1 currentIndexChanged;
    /**
     * -1 means no tab is current; centerCurrentTab then does nothing.
     */
    public int currentIndex = -1;

    public TabIndicatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackground(new TriangleTabIndicatorBackground(context));
        this.tabContainer = new LinearLayout(context);
        this.tabContainer.setGravity(Gravity.CENTER);
        // The container wraps its content in width, so it can grow wider than this view and be
        // scrolled, and it fills the height.
        addView(this.tabContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        // Design tools render two sample tabs so the layout preview is not empty.
        if (isInEditMode()) {
            setCategories(ArraysKt.asList(new Category[]{new Category("Última Hora", 1L), new Category("Mais Lidas", 2L)}));
        }
    }

    public static void onTabClick(TabIndicatorLayout tabIndicatorLayout, View view) {
        Intrinsics.checkNotNullParameter(tabIndicatorLayout, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // A view that is not a child of tabContainer gives -1, and the tap is ignored.
        int indexOfChild = tabIndicatorLayout.tabContainer.indexOfChild(view);
        Integer tabIndex = Integer.valueOf(indexOfChild);
        if (indexOfChild < 0) {
            tabIndex = null;
        }
        if (tabIndex != null) {
            // The index changes before the scroll, since centerCurrentTab reads currentIndex.
            tabIndicatorLayout.updateCurrentIndex(tabIndex.intValue());
            scrollToCurrentIndex(tabIndicatorLayout);
        }
    }

    public static void scrollToCurrentIndex(TabIndicatorLayout tabIndicatorLayout) {
        // Animated, unlike the instant scroll done in onLayout.
        tabIndicatorLayout.centerCurrentTab(new TabIndicatorLayout$scrollToCurrentIndex$1(2, tabIndicatorLayout,
                TabIndicatorLayout.class, "smoothScrollBy", "smoothScrollBy(II)V", 0));
    }

    /**
     * Passes the horizontal distance between the current tab's centre and this view's centre to {@code scroll},
     * unless it is zero.
     */
    public final void centerCurrentTab(Function2 scroll) {
        int index = this.currentIndex;
        if (index >= 0) {
            LinearLayout linearLayout = this.tabContainer;
            // Indexes outside 0 until the child count are skipped without scrolling.
            if (index < linearLayout.getChildCount()) {
                int[] tabLocation = new int[2];
                int tabIndex = this.currentIndex;
                View childAt = linearLayout.getChildAt(tabIndex);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException("Index: " + tabIndex + ", Size: " + linearLayout.getChildCount());
                }
                childAt.getLocationInWindow(tabLocation);
                int tabCenter = (childAt.getMeasuredWidth() / 2) + tabLocation[0];
                int[] ownLocation = new int[2];
                getLocationInWindow(ownLocation);
                // Example: a 100 px tab at window x 300 has its centre at 350, and a 400 px view
                // at window x 0 has its centre at 200; the offset of 150 scrolls right by 150 and
                // brings the tab to the centre.
                int offset = tabCenter - ((getMeasuredWidth() / 2) + ownLocation[0]);
                if (offset == 0) {
                    return;
                }
                // The vertical distance is always 0.
                scroll.invoke(Integer.valueOf(offset), 0);
                return;
            }
        }
    }

    /**
     * Duplicate indexes are dropped, so the listener fires only on a real change, including a
     * change to -1.
     */
    private final void updateCurrentIndex(int index) {
        if (this.currentIndex == index) {
            return;
        }
        this.currentIndex = index;
        Function1 listener = this.currentIndexChanged;
        if (listener != null) {
            listener.invoke(Integer.valueOf(index));
        }
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final Function1 getCurrentIndexChanged() {
        return this.currentIndexChanged;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LinearLayout linearLayout = this.tabContainer;
        Iterator<View> childIterator = ViewGroupKt.iterator(linearLayout);
        int index = 0;
        // Only the first child's width is taken from the iterator; the loop below walks on to the
        // last child.
        View firstChild = !childIterator.hasNext() ? null : childIterator.next();
        int firstWidth = firstChild != null ? firstChild.getMeasuredWidth() : 0;
        boolean hasChildren = true;
        View lastChild = null;
        if (linearLayout.getChildCount() <= 0) {
            hasChildren = false;
        }
        if (hasChildren) {
            index = 1;
            View childAt = linearLayout.getChildAt(0);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            lastChild = childAt;
            while (true) {
                if (!(index < linearLayout.getChildCount())) {
                    break;
                }
                int next = index + 1;
                View nextChild = linearLayout.getChildAt(index);
                if (nextChild == null) {
                    throw new IndexOutOfBoundsException();
                }
                index = next;
                lastChild = nextChild;
            }
        }
        int lastWidth = lastChild != null ? lastChild.getMeasuredWidth() : 0;
        // Example: a 400 px view with a 100 px first tab gets 150 px of left padding, so at scroll
        // 0 that tab's centre sits at 150 + 50 = 200, the view's centre. With no tabs, both
        // paddings are half the width.
        int measuredWidth = getMeasuredWidth();
        // Padding lets the first and last tab be scrolled to the centre.
        linearLayout.setPadding((measuredWidth - firstWidth) / 2, 0, (measuredWidth - lastWidth) / 2, 0);
        // Instant scrollBy, so the current tab is already centred when layout finishes.
        centerCurrentTab(new TabIndicatorLayout$onLayout$1(2, this, TabIndicatorLayout.class, "scrollBy", "scrollBy(II)V", 0));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A null event is reported as not handled.
        if (motionEvent == null) {
            return false;
        }
        // The superclass scrolls first, so the positions read below already reflect this move.
        boolean handled = super.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        // Release (ACTION_UP) animates the current tab to the
        // centre. Other actions only reach the superclass.
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                // While dragging, the tab under the horizontal centre becomes the current one.
                int[] ownLocation = new int[2];
                getLocationInWindow(ownLocation);
                // Centre of this view in window coordinates, compared with each tab's window span.
                int center = (getMeasuredWidth() / 2) + ownLocation[0];
                ViewGroup viewGroup = this.tabContainer;
                int counter = 0;
                int index = 0;
                while (true) {
                    if (index >= viewGroup.getChildCount()) {
                        // When no tab lies under the centre, for example over the container
                        // padding, the result is -1.
                        index = -1;
                        break;
                    }
                    int next = index + 1;
                    View childAt = viewGroup.getChildAt(index);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (counter < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int[] tabLocation = new int[2];
                    childAt.getLocationInWindow(tabLocation);
                    int tabLeft = tabLocation[0];
                    int tabRight = childAt.getMeasuredWidth() + tabLeft;
                    // The span is inclusive at both ends, so a centre on a shared edge picks the
                    // earlier tab.
                    if (tabLeft <= center && center <= tabRight) {
                        break;
                    }
                    counter++;
                    index = next;
                }
                // This path notifies the listener, unlike setCurrentIndex.
                updateCurrentIndex(index);
            }
        } else {
            scrollToCurrentIndex(this);
        }
        return handled;
    }

    public final void setCategories(List<Category> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        ViewGroup viewGroup = this.tabContainer;
        // Old tabs are dropped before new ones are built; one layoutParams instance is shared by
        // all tabs.
        viewGroup.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        Iterable iterable = categories;
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Category category = (Category) iterator.next();
            // Inflates the tab view for one category.
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null, false);
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            TextView tab = (TextView) rootView;
            tab.setText(category.name);
            tab.setOnClickListener(new ActionClickListener(9, this));
            // Tabs are collected first and added afterwards, in category order.
            views.add(tab);
        }
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            viewGroup.addView((View) viewIterator.next(), layoutParams);
        }
        invalidate();
    }

    public final void setColor(int color) {
        Drawable background = getBackground();
        // Only a TriangleTabIndicatorBackground has an indicator to recolour; other backgrounds
        // are ignored.
        TriangleTabIndicatorBackground triangleTabIndicatorBackground = background instanceof TriangleTabIndicatorBackground ? (TriangleTabIndicatorBackground) background : null;
        if (triangleTabIndicatorBackground == null) {
            return;
        }
        Paint paint = triangleTabIndicatorBackground.indicatorPaint;
        // An unchanged colour skips the redraw.
        if (paint.getColor() == color) {
            return;
        }
        paint.setColor(color);
        // invalidateSelf asks the drawable's callback, this view, to redraw.
        triangleTabIndicatorBackground.invalidateSelf();
    }

    public final void setCurrentIndex(int index) {
        // An equal index returns before any scroll.
        if (this.currentIndex == index) {
            return;
        }
        // The listener is not notified of changes made from outside.
        Function1 listener = this.currentIndexChanged;
        this.currentIndexChanged = null;
        updateCurrentIndex(index);
        this.currentIndexChanged = listener;
        // Animated scroll to the new index after the listener is restored.
        scrollToCurrentIndex(this);
    }

    public final void setCurrentIndexChanged(Function1<? super Integer, Unit> listener) {
        // Null removes the listener.
        this.currentIndexChanged = listener;
    }
}
