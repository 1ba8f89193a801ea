package com.lorrifen.ui.quiz;

import androidx.fragment.app.Fragment;

import z6.k_2;

/**
 * Yields the fragment itself, so the view model is scoped to this fragment.
 */
public final class FootballTeamsQuizFragment$special$$inlined$viewModels$default$1 extends k_2 implements y6.a_2 {
    public final Fragment $this_viewModels;

    public FootballTeamsQuizFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

    @Override
    public final Object b() {
        return $this_viewModels;
    }
}
