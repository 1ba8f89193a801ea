/*
 * Quiz step for choosing categories. The constructor builds a lazily created
 * CategoriesQuizViewModel from five producer functions that share one owner lazy. getViewModel
 * hands that instance to the QuizFragment superclass. navigateNext looks in the view model's items
 * for the "desporto" entry and goes to the football teams step only when that entry's state is
 * true.
 */
package com.lorrifen.ui.quiz;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;

import com.lorrifen.R;

import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

public final class CategoriesQuizFragment extends Hilt_CategoriesQuizFragment {
    public final Lazy viewModel;

    public CategoriesQuizFragment() {
        // The owner producer returns this fragment. The owner lazy uses mode NONE, with no
        // locking, so it expects access from a single thread.
        CategoriesQuizFragment$special$$inlined$viewModels$default$1 ownerProducer = new CategoriesQuizFragment$special$$inlined$viewModels$default$1(this);
        Lazy ownerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new CategoriesQuizFragment$special$$inlined$viewModels$default$2(ownerProducer));
        // The store, extras and factory producers are only kept at this point; the view model is
        // built on the first getValue.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoriesQuizViewModel.class), new CategoriesQuizFragment$special$$inlined$viewModels$default$3(ownerDelegate), new CategoriesQuizFragment$special$$inlined$viewModels$default$4(ownerDelegate), new CategoriesQuizFragment$special$$inlined$viewModels$default$5(this, ownerDelegate));
    }

    @Override
    public final QuizViewModel getViewModel() {
        // The first call creates the view model, or fetches it from the owner's store. Later calls
        // return the same instance.
        return (CategoriesQuizViewModel) viewModel.getValue();
    }

    @Override
    public final void navigateNext() {
        ActionOnlyNavDirections directions;
        // Takes the first item for which Intrinsics.areEqual matches the slug against "desporto". If nothing
        // matches, including on an empty list, found stays null.
        Iterable iterable = (Iterable) ((CategoriesQuizViewModel) viewModel.getValue()).getItems().getValue();
        Iterator it = iterable.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(((QuizViewModel.Item) found).slug, "desporto")) {
                break;
            }
        }
        QuizViewModel.Item item = (QuizViewModel.Item) found;
        // For example, a "desporto" item with state true leads to the football teams quiz. A
        // missing item, or one with state false, leads to the notifications step instead.
        if (item != null && item.state) {
            CategoriesQuizFragmentDirections.Companion companion = CategoriesQuizFragmentDirections.companion;
            companion.getClass();
            directions = new ActionOnlyNavDirections(R.id.action_CategoriesQuizFragment_to_FootballTeamsQuizFragment);
        } else {
            CategoriesQuizFragmentDirections.Companion companion = CategoriesQuizFragmentDirections.companion;
            companion.getClass();
            directions = new ActionOnlyNavDirections(R.id.action_CategoriesQuizFragment_to_QuizNotificationsFragment);
        }
        NavHostFragment.findNavController(this).navigate(directions);
    }
}
