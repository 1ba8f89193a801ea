/*
 * Maps a category's slug to a hex colour string for the UI. Matching is exact and case-sensitive.
 * A null category, a null slug or any slug not listed gets the same default colour.
 */
package com.lorrifen.core.ui;

import com.lorrifen.models.Category;

public final class CategoryColor {
    public static final CategoryColor INSTANCE = new CategoryColor();

    private CategoryColor() {
    }

    public static String colorForCategory(Category category) {
        // A null category and a category with a null slug both end here as null and take the
        // default.
        String slug = category != null ? category.slug : null;
        if (slug == null) {
            return "#086da1";
        }
        // Some slugs share a colour: "esporte" and "desporto" return the same value, and so do
        // "brasil" and "pais".
        switch (slug) {
            case "esporte":
                return "#4f7f12";
            case "brasil":
                return "#e07a00";
            case "justica":
                return "#006955";
            case "lifestyle":
                return "#512797";
            case "auto":
                return "#5ac2dd";
            case "fama":
                return "#9e285f";
            case "pais":
                return "#e07a00";
            case "tech":
                return "#2e53a8";
            case "mundo":
                return "#477386";
            case "politica":
                return "#8d753d";
            case "economia":
                return "#913b40";
            case "desporto":
                return "#4f7f12";
            case "cultura":
                return "#7e603c";
            // This is the same value as the null-slug branch, so callers cannot tell an unknown
            // slug from a missing one.
            default:
                return "#086da1";
        }
    }
}
