/*
 * Declares the data-binding contract for a quiz screen: two buttons, an image, an item list, a
 * divider and two text views, alongside a QuizViewModel. There is no setter for the model here.
 * The implementation reads the public field directly on each binding pass, takes its texts and
 * icon from it and observes its item flow.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.ui.quiz.QuizViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuizBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Read without locking on each executeBindings() pass; a null model leaves the text and icon
     * values at 0 and passes a null list to the RecyclerView.
     */
    public QuizViewModel viewModel;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentQuizBinding(Object _bindingComponent, View _root, Button firstButton,
            ImageView imageView, Button secondButton, RecyclerView recyclerView,
            TextView descriptionView, View dividerView, TextView titleView) {
        // Passes 1 here. The subclass handles change id 0 in onFieldChange for the view model's items.
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.imageView = imageView;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
        this.titleView = titleView;
    }
}
