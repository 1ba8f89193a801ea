/*
 * Declares the single method through which a Hilt component injects an ArticleFragment's members.
 */
package com.lorrifen.ui.article;

public interface ArticleFragment_GeneratedInjector {
    void inject(ArticleFragment articleFragment);
}
