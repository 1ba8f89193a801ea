package com.lorrifen.ui.quiz;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the next button: saves that the quiz was seen and navigates on.
 */
public final class NextButtonClickListener implements View.OnClickListener {
    public final QuizFragment fragment;

    public NextButtonClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] delegatedProperties = QuizFragment.delegatedProperties;
        QuizFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SharedPreferences preferences = fragment.preferences;
        // preferences must be set on the fragment before a click, or this throws.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsFirstTime_Key", false);
        // apply updates the stored value in memory at once and writes it to disk in the
        // background.
        editor.apply();
        LiveData saved = fragment.getViewModel().save();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        QuizFragment$saveAndNavigateNext$1 navigateNext = new QuizFragment$saveAndNavigateNext$1(fragment);
        // Navigation waits until the saved LiveData delivers a value to an observer tied to the
        // view lifecycle. The button goes on once per view: a second tap would navigate again
        // from the step already left.
        view.setOnClickListener(null);
        saved.observe(owner, new QuizFragment$sam$androidx_lifecycle_Observer$0(navigateNext));
    }
}
