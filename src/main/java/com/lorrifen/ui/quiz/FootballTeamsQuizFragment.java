package com.lorrifen.ui.quiz;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;

import com.lorrifen.R;

import kotlin.LazyThreadSafetyMode;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

/**
 * Quiz step for choosing football teams. It creates its FootballTeamsQuizViewModel lazily from
 * producers that share one owner lazy, and it always moves on to the notifications step.
 */
public final class FootballTeamsQuizFragment extends Hilt_FootballTeamsQuizFragment {
    public final Lazy viewModel;

    public FootballTeamsQuizFragment() {
        FootballTeamsQuizFragment$special$$inlined$viewModels$default$1 ownerProducer = new FootballTeamsQuizFragment$special$$inlined$viewModels$default$1(this);
        Lazy ownerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FootballTeamsQuizFragment$special$$inlined$viewModels$default$2(ownerProducer));
        // The view model is built on the first getValue, not here.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FootballTeamsQuizViewModel.class), new FootballTeamsQuizFragment$special$$inlined$viewModels$default$3(ownerDelegate), new FootballTeamsQuizFragment$special$$inlined$viewModels$default$4(ownerDelegate), new FootballTeamsQuizFragment$special$$inlined$viewModels$default$5(this, ownerDelegate));
    }

    @Override
    public final QuizViewModel getViewModel() {
        return (FootballTeamsQuizViewModel) viewModel.getValue();
    }

    @Override
    public final void navigateNext() {
        FootballTeamsQuizFragmentDirections.Companion companion = FootballTeamsQuizFragmentDirections.companion;
        companion.getClass();
        // Uses the same action id that CategoriesQuizFragment uses when "desporto" is off.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_CategoriesQuizFragment_to_QuizNotificationsFragment);
        NavHostFragment.findNavController(this).navigate(directions);
    }
}
