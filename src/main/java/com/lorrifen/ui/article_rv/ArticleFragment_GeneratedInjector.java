/*
 * Injection entry point that fills the dependencies of an ArticleFragment.
 */
package com.lorrifen.ui.article_rv;

public interface ArticleFragment_GeneratedInjector {
    void injectArticleFragment(ArticleFragment articleFragment);
}
