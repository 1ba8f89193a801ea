/*
 * Data-binding adapters for text views and category chips. setFormattedDate turns a
 * DateConverter.FormatInfo into localized text from string resources. setCategoryBackground tints
 * a mutated copy of the category background drawable with a hex colour. Both return early, leaving
 * the view unchanged, when the view has no context.
 */
package com.lorrifen.ui.bindings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lorrifen.R;
import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.core.ui.DateConverter.FormatInfo;

import java.time.format.DateTimeFormatter;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextViewBindingsKt {
    public static final void setFormattedDate(TextView textView, FormatInfo formatInfo) {
        Intrinsics.checkNotNullParameter(textView, "view");
        String text = null;
        // A null info clears the text rather than leaving a stale date.
        if (formatInfo == null) {
            textView.setText((CharSequence) null);
            return;
        }
        Context context = textView.getContext();
        if (context == null) {
            return;
        }
        // Four kinds are handled: a Date is formatted with the resource pattern, Hour uses a fixed
        // string, and Hours and Minutes pass their count as the string's format argument.
        if (formatInfo instanceof FormatInfo.Date) {
            String pattern = context.getString(R.string.news_created_at_date_format);
            Intrinsics.checkNotNullExpressionValue(pattern, "context.getString(R.stri…s_created_at_date_format)");
            FormatInfo.Date date = (FormatInfo.Date) formatInfo;
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
            // DateTimeFormatter.ofPattern throws IllegalArgumentException for a pattern it
            // rejects, so the resource pattern must be valid.
            text = date.date.format(formatter);
            Intrinsics.checkNotNullExpressionValue(text, "{\n            val format…attern(format))\n        }");
        } else if (formatInfo.equals(FormatInfo.Hour.INSTANCE)) {
            text = context.getString(R.string.news_created_at_hour);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.news_created_at_hour)");
        } else {
            if (formatInfo instanceof FormatInfo.Hours) {
                // For example, Hours with hours 3 calls getString with 3L as the single format
                // argument.
                text = context.getString(R.string.news_created_at_hours, Long.valueOf(((FormatInfo.Hours) formatInfo).hours));
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…ted_at_hours, info.hours)");
            } else if (formatInfo instanceof FormatInfo.Minutes) {
                text = context.getString(R.string.news_created_at_minutes, Long.valueOf(((FormatInfo.Minutes) formatInfo).minutes));
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…at_minutes, info.minutes)");
            } else {
                // Reached only by a FormatInfo subtype that none of the branches above covers.
                throw new NoWhenBranchMatchedException();
            }
        }
        textView.setText(text);
    }

    public static final void setCategoryBackground(View view, String color) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        // The resource must be a GradientDrawable; any other drawable type leaves the background
        // untouched.
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.background_category, null);
        GradientDrawable gradientDrawable = null;
        if (drawable instanceof GradientDrawable) {
            // Mutated, so that each view's colour stays its own instead of going to every chip.
            gradientDrawable = (GradientDrawable) drawable.mutate();
        }
        if (gradientDrawable == null) {
            return;
        }
        // Falls back to the default category colour when the value can't be parsed.
        int parsedColor;
        try {
            // parseColor accepts forms such as #RRGGBB and #AARRGGBB; malformed input throws, and
            // the catch takes any exception.
            parsedColor = Color.parseColor(color);
        } catch (Exception e) {
            parsedColor = Color.rgb(8, 109, 161);
        }
        gradientDrawable.setColor(parsedColor);
        view.setBackground(gradientDrawable);
    }
}
