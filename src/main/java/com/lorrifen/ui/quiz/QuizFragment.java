/*
 * Base screen for a quiz step, where subclasses supply the view model and what "next" means.
 * onViewCreated ties the data binding to the view model. It fills the RecyclerView through a
 * QuizAdapter whose toggles call QuizViewModel.clicked, and sets up both buttons. The second
 * button stores the first-time flag, starts the save and calls navigateNext once the save LiveData
 * emits. The binding is read through a view-binding delegate keyed by the only entry of
 * delegatedProperties.
 */
package com.lorrifen.ui.quiz;

import actions.ActionClickListener;

import com.lorrifen.R;
import kotlin.reflect.KProperty;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.lorrifen.core.ui.fragment.FragmentAutoClearedValueBinding;
import com.lorrifen.core.ui.fragment.ViewBindingExtKt;
import com.lorrifen.databinding.FragmentQuizBinding;
import com.lorrifen.databinding.FragmentQuizBindingImpl;
import com.lorrifen.ui.toolbar.ToolbarElement;
import com.lorrifen.ui.toolbar.ToolbarMenuAndTitleVisibilityKt;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Quiz view.
 */
public abstract class QuizFragment extends Fragment {
    /**
     * Holds the binding property reference at index 0. getBinding hands it to the delegate on
     * every read.
     */
    public static final KProperty[] delegatedProperties;
    public QuizAdapter adapter;
    /**
     * Must be assigned before the next button is tapped, because NextButtonClickListener throws an
     * uninitialized-property exception when it is null.
     */
    public SharedPreferences preferences;
    /**
     * getBinding reads the binding through this delegate, which uses QuizFragment$binding$2 to
     * bind the fragment's view.
     */
    public final FragmentAutoClearedValueBinding bindingDelegate = ViewBindingExtKt.viewBinding(this, QuizFragment$binding$2.INSTANCE);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(QuizFragment.class, "binding", "getBinding()Lcom/lorrifen/databinding/FragmentQuizBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public QuizFragment() {
        // Fragment inflates fragment_quiz itself, so the binding function only binds the existing
        // view.
        super(R.layout.fragment_quiz);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Lets LiveData used in layout expressions follow the view lifecycle instead of the
        // fragment's.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        FragmentQuizBinding binding = getBinding();
        QuizViewModel viewModel = getViewModel();
        FragmentQuizBindingImpl bindingImpl = (FragmentQuizBindingImpl) binding;
        bindingImpl.viewModel = viewModel;
        // Marks the view model as changed and rebinds, so layout expressions read the new
        // viewModel.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(7);
        bindingImpl.requestRebind();
        // The adapter's toggles go to clicked on the view model returned at this point.
        this.adapter = new QuizAdapter(new QuizFragment$setupQuizRecyclerView$1(2, getViewModel(), QuizViewModel.class, "clicked",
                "clicked(Lcom/lorrifen/ui/quiz/QuizViewModel$Item;Z)V", 0));
        FragmentQuizBinding recyclerBinding = getBinding();
        QuizAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerBinding.recyclerView.setAdapter(adapter);
        // With no item animator, rebinding a toggled row shows no change animation.
        getBinding().recyclerView.setItemAnimator(null);
        FragmentQuizBinding buttonsBinding = getBinding();
        // The first button gets an ActionClickListener holding this fragment.
        ActionClickListener firstButtonListener = new ActionClickListener(2, this);
        buttonsBinding.firstButton.setOnClickListener(firstButtonListener);
        // The second button writes the flag, saves, and navigates once the save completes.
        NextButtonClickListener nextButtonListener = new NextButtonClickListener(this);
        buttonsBinding.secondButton.setOnClickListener(nextButtonListener);
        ToolbarMenuAndTitleVisibilityKt.setMenuAndTitleVisibility(this, ToolbarElement.MENU_DRAWER);
    }

    /**
     * Each call reads the binding from the delegate, and the not-null check throws if the delegate
     * returns null.
     */
    public final FragmentQuizBinding getBinding() {
        KProperty property = delegatedProperties[0];
        ViewBinding value = bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "<get-binding>(...)");
        return (FragmentQuizBinding) value;
    }

    /**
     * Called twice in onViewCreated and again on each next-button tap. The binding and the adapter
     * each keep the instance they received.
     */
    public abstract QuizViewModel getViewModel();

    /**
     * Called once the next button has saved the flag and the saved LiveData has delivered a value.
     */
    public abstract void navigateNext();
}
