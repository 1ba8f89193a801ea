/*
 * A base DialogFragment for a full-screen choice screen with a toolbar and a search field, styled
 * once when its view is created. onCreate picks a platform theme by API level. onViewCreated looks
 * the views up by id, takes fonts and the stylesheet from ServiceLocator, then applies the
 * stylesheet's colors, falling back to day or night resource tints where a color is not applied,
 * and sets fonts last. Views and style are kept in fields for subclasses, and setHeader relies on
 * onViewCreated having filled them.
 */
package consent.disclosure;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.lorrifen.R;

import locator.ServiceLocator;
import style.FontSet;
import style.StyleSheet;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public class StyledChoiceFragment extends DialogFragment {
    /**
     * This and the fields below are filled in onViewCreated, as a snapshot; later changes on
     * ServiceLocator are not seen.
     */
    public StyleSheet styleSheet;
    public Typeface titleFont;
    public Typeface bodyFont;
    public Toolbar toolbar;
    public ConstraintLayout container;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView titleView;
    public SearchView searchView;
    public EditText searchInput;
    public ImageView searchIcon;
    public ImageView searchClearIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 29 and up use the device DayNight theme; older releases get Material Light with a
        // dark action bar.
        int theme = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? android.R.style.Theme_DeviceDefault_DayNight
                : android.R.style.Theme_Material_Light_DarkActionBar;
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, theme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        toolbar = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.toolbarTitle);
        leftIcon = view.findViewById(R.id.toolbarLeftIcon);
        container = view.findViewById(R.id.container);
        searchView = view.findViewById(R.id.searchView);
        // searchView is used without a null check, so every layout must contain R.id.searchView.
        // The three ids looked up inside it belong to the AppCompat SearchView's own layout.
        searchInput = searchView.findViewById(R.id.search_src_text);
        searchIcon = searchView.findViewById(R.id.search_mag_icon);
        searchClearIcon = searchView.findViewById(R.id.search_close_btn);
        rightIcon = view.findViewById(R.id.toolbarRightIcon);
        // This is set when a stylesheet exists; its block applies the default tints that it has
        // no color for. Without one, both default tint passes run after the style block.
        boolean isStyleSet = false;

        FontSet fontSet = ServiceLocator.fontSet;
        titleFont = fontSet == null ? null : fontSet.titleFont;
        bodyFont = fontSet == null ? null : fontSet.bodyFont;

        StyleSheet styleSheet = ServiceLocator.styleSheet;
        this.styleSheet = styleSheet;
        if (styleSheet != null) {
            isStyleSet = true;
            // The same color goes to the container, so the area under the toolbar matches it.
            Number toolbarColor = styleSheet.toolbarColor;
            if (toolbarColor != null) {
                int intValue = toolbarColor.intValue();
                if (toolbar != null) {
                    toolbar.setBackgroundColor(intValue);
                }
                if (container != null) {
                    container.setBackgroundColor(intValue);
                }
            }
            // The default tints are used whenever a custom color could not be applied
            boolean iconsTinted = false;
            Number tintColor = styleSheet.toolbarTintColor;
            if (tintColor != null) {
                int tintValue = tintColor.intValue();
                if (leftIcon != null) {
                    leftIcon.setImageTintList(ColorStateList.valueOf(tintValue));
                }
                if (rightIcon != null) {
                    rightIcon.setImageTintList(ColorStateList.valueOf(tintValue));
                }
                if (titleView != null) {
                    titleView.setTextColor(tintValue);
                    iconsTinted = true;
                }
            }
            // iconsTinted becomes true only when titleView exists. With a tint color but no title
            // view, the default tints therefore replace the custom icon tints.
            if (!iconsTinted) {
                applyIconTints();
            }
            boolean searchTinted = false;
            Number searchBackgroundColor = styleSheet.searchBackgroundColor;
            if (searchBackgroundColor != null) {
                int intValue = searchBackgroundColor.intValue();
                if (searchView != null) {
                    searchView.setBackgroundTintList(ColorStateList.valueOf(intValue));
                }
                // Counts as tinted even when searchView is null, so the default search tint is
                // skipped in that case.
                searchTinted = true;
            }
            if (!searchTinted) {
                applySearchTint();
            }
            // There is no default fallback for the search text color; without this value the
            // SearchView keeps its theme colors.
            Number searchTextColor = styleSheet.searchTextColor;
            if (searchTextColor != null) {
                int intValue = searchTextColor.intValue();
                if (searchInput != null) {
                    searchInput.setTextColor(intValue);
                    searchInput.setHintTextColor(intValue);
                }
                if (searchIcon != null) {
                    searchIcon.setImageTintList(ColorStateList.valueOf(intValue));
                }
                if (searchClearIcon != null) {
                    searchClearIcon.setImageTintList(ColorStateList.valueOf(intValue));
                }
            }
        }
        // With no stylesheet, both default passes run.
        if (!isStyleSet) {
            applyIconTints();
            applySearchTint();
        }

        Typeface titleTypeface = titleFont;
        // Fonts are applied whether or not a stylesheet exists.
        if (titleTypeface != null && titleView != null) {
            titleView.setTypeface(titleTypeface);
        }
        Typeface bodyTypeface = bodyFont;
        if (bodyTypeface != null && searchInput != null) {
            searchInput.setTypeface(bodyTypeface);
        }
    }

    /**
     * Picks the night or day search background from the ui mode of the SearchView's own context.
     * It does nothing when searchView is null.
     */
    public final void applySearchTint() {
        SearchView searchView;
        if (this.searchView != null) {
            searchView = this.searchView;
            // uiMode & 0x30 == 32 is the night mode flag
            int nightModeFlags = searchView.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            searchView.setBackgroundTintList(AppCompatResources.getColorStateList(searchView.getContext(), nightModeFlags == Configuration.UI_MODE_NIGHT_YES ? R.color.consent_search_background_night : R.color.consent_search_background_day));
        }
    }

    public final void applyIconTints() {
        if (leftIcon != null) {
            // getIconTint is resolved again for each view, which gives the same result while the
            // configuration is unchanged.
            leftIcon.setImageTintList(getIconTint());
        }
        if (rightIcon != null) {
            rightIcon.setImageTintList(getIconTint());
        }
        if (titleView != null) {
            titleView.setTextColor(getIconTint());
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this
     * method is only usable while attached, as it is during onViewCreated.
     */
    public final ColorStateList getIconTint() {
        // uiMode & 0x30 == 32 is the night mode flag
        int nightModeFlags = requireContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return AppCompatResources.getColorStateList(requireContext(), nightModeFlags == Configuration.UI_MODE_NIGHT_YES ? R.color.consent_toolbar_tint_night : R.color.consent_toolbar_tint_day);
    }

    /** Titles the screen and lets its left icon, described for accessibility, close it. */
    protected final void setHeader(CharSequence title, CharSequence backDescription) {
        // Called before onViewCreated, the view fields are still null and the call does nothing.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (leftIcon != null) {
            leftIcon.setContentDescription(backDescription);
            // Dismisses this fragment's dialog, so the left icon acts as the close or back
            // control.
            leftIcon.setOnClickListener(icon -> dismiss());
        }
    }
}
