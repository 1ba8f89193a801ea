package com.lorrifen.ui.quiz;

/**
 * The generated component is cast to this interface in onAttach to inject the fragment.
 */
public interface CategoriesQuizFragment_GeneratedInjector {
    void injectCategoriesQuizFragment(CategoriesQuizFragment categoriesQuizFragment);
}
