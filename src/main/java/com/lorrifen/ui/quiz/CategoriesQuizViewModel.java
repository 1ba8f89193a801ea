package com.lorrifen.ui.quiz;

import com.lorrifen.R;
import com.lorrifen.models.Quizzes;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up the quiz preferences view model for categories. It supplies fixed title, subtitle and
 * icon resource ids, reads the categories list from Quizzes and writes an edited list back into
 * that slot only.
 */
public final class CategoriesQuizViewModel extends QuizPreferencesViewModel {
    public final int titleRes = R.string.quiz_categories_title;
    public final int subtitleRes = R.string.quiz_categories_subtitle;
    public final int iconRes = R.drawable.ic_quiz_categories;

    public CategoriesQuizViewModel(QuizRepository quizRepository) {
        super(quizRepository);
        // The null check runs after super(...), so the superclass gets the repository before it is
        // checked.
        Intrinsics.checkNotNullParameter(quizRepository, "quizRepository");
    }

    @Override
    public final int getSubtitle() {
        return this.subtitleRes;
    }

    @Override
    public final int getIcon() {
        return this.iconRes;
    }

    @Override
    public final int getTitle() {
        return this.titleRes;
    }

    @Override
    public final List getQuizList(Quizzes $this$quizList) {
        Intrinsics.checkNotNullParameter($this$quizList, "<this>");
        // Returns the stored list itself, not a copy, as far as this code shows.
        return $this$quizList.categories;
    }

    @Override
    public final Quizzes updateQuizzes(Quizzes $this$updateQuizzes, ArrayList list) {
        Intrinsics.checkNotNullParameter($this$updateQuizzes, "<this>");
        // Replaces only categories. Mask 2 makes copy keep the receiver's second list.
        return Quizzes.copy($this$updateQuizzes, list, null, 2);
    }
}
