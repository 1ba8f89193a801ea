/*
 * Immutable value holder that pairs a Headline with its display data: an optional category color,
 * an image URL and an elapsed-time FormatInfo. The three-argument constructor works out
 * onlineSince by passing headline.onlineAt to DateConverter.formatElapsed, then hands off to the
 * four-argument constructor. That value is stored once in a final field and does not change
 * afterwards. equals and hashCode both use all four fields, so instances that are equal also hash
 * alike.
 */
package com.lorrifen.ui.headline;

import util.HashCodes;

import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.models.Headline;

import kotlin.jvm.internal.Intrinsics;

public final class HeadlineUI {
    public final Headline headline;
    public final String categoryColor;
    public final String imageUrl;
    public final DateConverter.FormatInfo onlineSince;

    public HeadlineUI(Headline headline, String categoryColor, String imageUrl, DateConverter.FormatInfo onlineSince) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(onlineSince, "onlineSince");
        // headline, imageUrl and onlineSince go through Intrinsics.checkNotNullParameter before any field is set.
        // categoryColor does not and may be null; hashCode counts a null color as 0.
        this.headline = headline;
        this.categoryColor = categoryColor;
        this.imageUrl = imageUrl;
        this.onlineSince = onlineSince;
    }

    public HeadlineUI(Headline headline, String categoryColor, String imageUrl) {
        // Java evaluates the arguments of this(...) first, so headline.onlineAt is read before the
        // checks in the four-argument constructor run.
        this(headline, categoryColor, imageUrl, DateConverter.formatElapsed(DateConverter.INSTANCE, headline.onlineAt));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null as well as for any other type, so both cases return false
        // here.
        if (!(other instanceof HeadlineUI)) {
            return false;
        }
        HeadlineUI headlineUI = (HeadlineUI) other;
        if (!Intrinsics.areEqual(this.headline, headlineUI.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryColor, headlineUI.categoryColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, headlineUI.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineSince, headlineUI.onlineSince)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines headline and categoryColor with multiplier 31 and passes the result, with
        // imageUrl, to HashCodes.add. The hash of onlineSince is then added on top. For example, a
        // headline hash of 1 and a null color give (1*31+0)*31 = 961 as the first argument.
        int headlineHash = this.headline.hashCode() * 31;
        String categoryColor = this.categoryColor;
        return this.onlineSince.hashCode() + HashCodes.add((headlineHash + (categoryColor == null ? 0 : categoryColor.hashCode())) * 31, 31, this.imageUrl);
    }

    @Override
    public final String toString() {
        return "HeadlineUI(headline=" + this.headline + ", categoryColor=" + this.categoryColor + ", imageUrl=" + this.imageUrl + ", onlineSince=" + this.onlineSince + ")";
    }

    /** The headline, for destructuring in Kotlin. */
    public final Headline component1() {
        return headline;
    }

    /**
     * Returns categoryColor, which may be null, for destructuring in Kotlin.
     */
    public final String component2() {
        return categoryColor;
    }
}
