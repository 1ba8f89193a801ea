/*
 * Value holder for one int, the text appearance used for headlines. Equality, hash and text form
 * all come from that single field, so two presenters built with the same value are equal.
 */
package com.lorrifen.ui.feed.category;

public final class HeadlinePresenter {
    public final int headlineTextAppearance;

    public HeadlinePresenter(
            int headlineTextAppearance) {
        this.headlineTextAppearance = headlineTextAppearance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeadlinePresenter)) return false;
        HeadlinePresenter that = (HeadlinePresenter) o;
        return headlineTextAppearance == that.headlineTextAppearance;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(headlineTextAppearance);
    }

    @Override
    public final String toString() {
        return "HeadlinePresenter(" +
                "headlineTextAppearance=" + headlineTextAppearance +
                ')';
    }
}
