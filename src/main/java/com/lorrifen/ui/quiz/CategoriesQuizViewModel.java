package com.lorrifen.ui.quiz;

import com.lorrifen.models.Quizzes;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Quiz step that reads and writes the categories list of Quizzes.
 */
public final class CategoriesQuizViewModel extends QuizPreferencesViewModel {
    public final int titleRes = 2131951916;
    public final int subtitleRes = 2131951915;
    public final int iconRes = 2131165314;

    public CategoriesQuizViewModel(QuizRepository quizRepository) {
        super(quizRepository);
        Intrinsics.checkNotNullParameter(quizRepository, "quizRepository");
    }

    @Override
    public final int getCount() {
        return this.subtitleRes;
    }

    @Override
    public final int getIndex() {
        return this.iconRes;
    }

    @Override
    public final int getTitle() {
        return this.titleRes;
    }

    @Override
    public final List getQuizList(Quizzes $this$quizList) {
        // The categories list is the one this screen shows and edits.
        Intrinsics.checkNotNullParameter($this$quizList, "<this>");
        return $this$quizList.categories;
    }

    @Override
    public final Quizzes updateQuizzes(Quizzes $this$updateQuizzes, ArrayList list) {
        Intrinsics.checkNotNullParameter($this$updateQuizzes, "<this>");
        // Replaces only categories. Mask 2 makes copy keep the receiver's second list.
        return Quizzes.copy($this$updateQuizzes, list, null, 2);
    }
}
