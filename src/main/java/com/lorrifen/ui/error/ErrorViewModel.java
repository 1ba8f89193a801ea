/*
 * Immutable value holder for what the error screen shows: a title, an image resource id, a
 * description and whether pull-to-refresh is shown. The constructor derives a View visibility
 * constant from the boolean. equals, hashCode and toString all cover the five fields, so two
 * models built from the same arguments compare equal.
 */
package com.lorrifen.ui.error;

import util.HashCodes;

import android.view.View;

import java.util.Objects;

public final class ErrorViewModel {
    /**
     * Drawable resource id; ErrorFragment passes R.drawable.ic_error.
     */
    public final int image;
    public final String title;
    public final String description;
    public final boolean pullToRefreshVisible;
    public final int pullToRefreshVisibility;

    public ErrorViewModel(String title, int image, String description, boolean pullToRefreshVisible) {
        int visibility;
        this.image = image;
        this.title = title;
        this.description = description;
        this.pullToRefreshVisible = pullToRefreshVisible;
        // false gives View.GONE, not View.INVISIBLE, so it removes the refresh layout from the
        // layout pass rather than only hiding it.
        if (pullToRefreshVisible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        this.pullToRefreshVisibility = visibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorViewModel)) {
            return false;
        }
        ErrorViewModel errorViewModel = (ErrorViewModel) obj;
        if (this.image != errorViewModel.image) {
            return false;
        }
        // Objects.equals counts two null titles as equal, so null strings do not break comparison.
        if (!Objects.equals(this.title, errorViewModel.title)) {
            return false;
        }
        if (!Objects.equals(this.description, errorViewModel.description)) {
            return false;
        }
        if (this.pullToRefreshVisible != errorViewModel.pullToRefreshVisible) {
            return false;
        }
        // This field is derived only from pullToRefreshVisible, so once that check has passed,
        // this one always matches.
        if (this.pullToRefreshVisibility == errorViewModel.pullToRefreshVisibility) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The image hash is multiplied by 31, and then the title and the description are folded
        // in, in that order, through HashCodes.add with 31.
        int result = HashCodes.add(HashCodes.add(Integer.hashCode(this.image) * 31, 31, this.title), 31, this.description);
        boolean visible = this.pullToRefreshVisible;
        // The boolean adds 1 or 0 before a final multiply by 31, and the visibility is then added.
        // For true this is (result + 1) * 31 + 0, since View.VISIBLE is 0. For false it is result
        // * 31 + 8, since View.GONE is 8.
        return Integer.hashCode(this.pullToRefreshVisibility) + ((result + (visible ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorViewModel(image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", pullToRefreshVisible=");
        sb.append(this.pullToRefreshVisible);
        sb.append(", pullToRefreshVisibility=");
        return sb.append(this.pullToRefreshVisibility).append(")").toString();
    }
}
