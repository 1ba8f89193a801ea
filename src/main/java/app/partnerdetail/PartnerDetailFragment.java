/*
 * Shows the details of one partner entry. onCreate reads PartnerDetailArgs from the fragment
 * arguments, falling back to a default instance, and fetches a PartnerDetailViewModel from the
 * hosting activity's ViewModelStore. onViewCreated logs an expandElement event, binds the view
 * fields, and applies the base class's style sheet colours and title and body fonts. It then fills
 * texts from args and labels from the view model's text bundle, hiding rows whose values are
 * empty. onViewCreated reads viewModel without a check, so onCreate must first have found an
 * activity; close, action and link clicks go to ElementClickListener and ActionClickListener with
 * this fragment.
 */
package app.partnerdetail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lorrifen.R;

import androidx.lifecycle.ViewModelProvider;

import consent.disclosure.StyledChoiceFragment;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import style.StyleSheet;

import logging.Logs;

import util.EnumUtils;

import app.viewmodel.ViewModelFactory;

public final class PartnerDetailFragment extends StyledChoiceFragment {

    /** Also used as the close button's listener argument, so changing it changes that too. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Each view field is null until onViewCreated binds it, and stays null if the layout lacks the
     * id; every later use checks for null first.
     */
    public TextView linkView;
    public TextView nonCookieAccessLabelView;
    public TextView nonCookieAccessValueView;
    public TextView phoneView;
    public TextView emailView;
    public TextView addressView;
    public TextView cookieMaxAgeLabelView;
    public TextView specialPurposesLabelView;
    public TextView featuresLabelView;
    public TextView legitimateInterestsLabelView;
    public TextView purposesLabelView;
    public TextView cookieMaxAgeValueView;
    public TextView specialPurposesValueView;
    public TextView featuresValueView;
    public TextView legitimateInterestsValueView;
    public TextView purposesValueView;
    public TextView subtitleView;
    public TextView actionButton;
    public ImageView closeView;
    /**
     * Set in onCreate and not null after it, because of the fallback there; onViewCreated and
     * applyActionButtonStyle both read it.
     */
    public PartnerDetailArgs args;
    /**
     * Stays null when onCreate finds no activity; onViewCreated reads partnerInfo through it for
     * every label.
     */
    public PartnerDetailViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        PartnerDetailArgs partnerDetailArgs;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments == null) {
            partnerDetailArgs = null;
        } else {
            // Whoever builds this fragment must store the args under this exact key, or the
            // default instance below is used.
            partnerDetailArgs = arguments.getParcelable("partner_detail_args");
        }
        if (partnerDetailArgs == null) {
            // The fallback keeps args non-null, so onViewCreated can call its getters without
            // guarding against a missing bundle.
            partnerDetailArgs = new PartnerDetailArgs(null, null, null, null, null, null, null, null, null, null, null, null, DEFAULT_FLAG, DEFAULT_FLAG, null, null, 65535);
        }
        this.args = partnerDetailArgs;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelFactory viewModelFactory = new ViewModelFactory(2);
            CreationExtras defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            // Scoping the provider to the activity's store lets the view model outlive this
            // fragment and be shared with anything else in the same activity that asks for the
            // same key.
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
            KClass classRef = Reflection.getOrCreateKotlinClass(PartnerDetailViewModel.class);
            String canonicalName = classRef.getQualifiedName();
            // A Kotlin class reference has no qualified name for local and anonymous classes, so
            // no stable key can be built for them.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // The key follows the format ViewModelProvider uses for its default key, so this
            // returns the same instance as a keyless get for this class in this store.
            this.viewModel = (PartnerDetailViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), classRef);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_partner_detail, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Map the item type to the element type reported with the event.
        int itemOrdinal = EnumUtils.ordinal(this.args.getItemType());
        int elementType;
        if (itemOrdinal == 1) {
            elementType = 2;
        } else if (itemOrdinal == 2) {
            elementType = 10;
        } else {
            elementType = 8;
        }
        // For example, an item type with ordinal 2 maps to element type 10, and the message is
        // elementTypeName(10) followed by "-id:" and the element id.
        Logs.log("expandElement", new StringBuilder().append(EnumUtils.elementTypeName(elementType)).append("-id:").append(this.args.getElementId()).toString());
        this.closeView = (ImageView) view.findViewById(R.id.iv_partner_close);
        this.actionButton = (TextView) view.findViewById(R.id.tv_partner_action);
        this.subtitleView = (TextView) view.findViewById(R.id.tv_partner_subtitle);
        this.purposesValueView = (TextView) view.findViewById(R.id.tv_row1);
        this.legitimateInterestsValueView = (TextView) view.findViewById(R.id.tv_row2);
        this.featuresValueView = (TextView) view.findViewById(R.id.tv_row3);
        this.specialPurposesValueView = (TextView) view.findViewById(R.id.tv_row4);
        this.cookieMaxAgeValueView = (TextView) view.findViewById(R.id.tv_row5);
        this.purposesLabelView = (TextView) view.findViewById(R.id.tv_row1_label);
        this.legitimateInterestsLabelView = (TextView) view.findViewById(R.id.tv_row2_label);
        this.featuresLabelView = (TextView) view.findViewById(R.id.tv_row3_label);
        this.specialPurposesLabelView = (TextView) view.findViewById(R.id.tv_row4_label);
        this.cookieMaxAgeLabelView = (TextView) view.findViewById(R.id.tv_row5_label);
        this.addressView = (TextView) view.findViewById(R.id.tv_partner_address);
        this.phoneView = (TextView) view.findViewById(R.id.tv_partner_phone);
        this.emailView = (TextView) view.findViewById(R.id.tv_partner_email);
        this.nonCookieAccessValueView = (TextView) view.findViewById(R.id.tv_row6);
        this.nonCookieAccessLabelView = (TextView) view.findViewById(R.id.tv_row6_label);
        this.linkView = (TextView) view.findViewById(R.id.tv_partner_link);
        ImageView closeView = this.closeView;
        if (closeView != null) {
            // The closeView and the action button share one listener type, told apart by the second
            // argument (0 and 1).
            closeView.setOnClickListener(new ElementClickListener(this, DEFAULT_FLAG));
            // Reads the view model, so this is the first point that fails if onCreate left
            // viewModel null.
            closeView.setContentDescription(this.viewModel.partnerInfo.getLabels().getContentDescription());
        }
        TextView actionView = this.actionButton;
        if (actionView != null) {
            actionView.setOnClickListener(new ElementClickListener(this, 1));
        }
        // styleSheet and the two fonts come from the base class; when one is null, that styling
        // step is skipped and the layout's defaults remain.
        StyleSheet styleSheet = this.styleSheet;
        if (styleSheet != null) {
            Number backgroundColor = styleSheet.backgroundColor;
            if (backgroundColor != null) {
                view.setBackgroundColor(backgroundColor.intValue());
            }
            // The plain text colour goes to the subtitle, all six label and value rows and the
            // three contact lines, but not to the action button or link, which take
            // buttonTextColor below.
            Number textColor = styleSheet.textColor;
            if (textColor != null) {
                int color = textColor.intValue();
                TextView subtitleView = this.subtitleView;
                if (subtitleView != null) {
                    subtitleView.setTextColor(color);
                }
                TextView purposesValueView = this.purposesValueView;
                if (purposesValueView != null) {
                    purposesValueView.setTextColor(color);
                }
                TextView legitimateInterestsValueView = this.legitimateInterestsValueView;
                if (legitimateInterestsValueView != null) {
                    legitimateInterestsValueView.setTextColor(color);
                }
                TextView featuresValueView = this.featuresValueView;
                if (featuresValueView != null) {
                    featuresValueView.setTextColor(color);
                }
                TextView specialPurposesValueView = this.specialPurposesValueView;
                if (specialPurposesValueView != null) {
                    specialPurposesValueView.setTextColor(color);
                }
                TextView cookieMaxAgeValueView = this.cookieMaxAgeValueView;
                if (cookieMaxAgeValueView != null) {
                    cookieMaxAgeValueView.setTextColor(color);
                }
                TextView purposesLabelView = this.purposesLabelView;
                if (purposesLabelView != null) {
                    purposesLabelView.setTextColor(color);
                }
                TextView legitimateInterestsLabelView = this.legitimateInterestsLabelView;
                if (legitimateInterestsLabelView != null) {
                    legitimateInterestsLabelView.setTextColor(color);
                }
                TextView featuresLabelView = this.featuresLabelView;
                if (featuresLabelView != null) {
                    featuresLabelView.setTextColor(color);
                }
                TextView specialPurposesLabelView = this.specialPurposesLabelView;
                if (specialPurposesLabelView != null) {
                    specialPurposesLabelView.setTextColor(color);
                }
                TextView cookieMaxAgeLabelView = this.cookieMaxAgeLabelView;
                if (cookieMaxAgeLabelView != null) {
                    cookieMaxAgeLabelView.setTextColor(color);
                }
                TextView addressView = this.addressView;
                if (addressView != null) {
                    addressView.setTextColor(color);
                }
                TextView phoneView = this.phoneView;
                if (phoneView != null) {
                    phoneView.setTextColor(color);
                }
                TextView emailView = this.emailView;
                if (emailView != null) {
                    emailView.setTextColor(color);
                }
                TextView nonCookieAccessValueView = this.nonCookieAccessValueView;
                if (nonCookieAccessValueView != null) {
                    nonCookieAccessValueView.setTextColor(color);
                }
                TextView nonCookieAccessLabelView = this.nonCookieAccessLabelView;
                if (nonCookieAccessLabelView != null) {
                    nonCookieAccessLabelView.setTextColor(color);
                }
            }
            Number buttonTextColor = styleSheet.buttonTextColor;
            if (buttonTextColor != null) {
                int buttonColor = buttonTextColor.intValue();
                TextView actionButton = this.actionButton;
                if (actionButton != null) {
                    actionButton.setTextColor(buttonColor);
                }
                TextView linkView = this.linkView;
                if (linkView != null) {
                    linkView.setTextColor(buttonColor);
                }
            }
        }
        // The title font goes only to the six row labels; titleView itself is not restyled here.
        Typeface titleTypeface = this.titleFont;
        if (titleTypeface != null) {
            TextView purposesLabelView = this.purposesLabelView;
            if (purposesLabelView != null) {
                purposesLabelView.setTypeface(titleTypeface);
            }
            TextView legitimateInterestsLabelView = this.legitimateInterestsLabelView;
            if (legitimateInterestsLabelView != null) {
                legitimateInterestsLabelView.setTypeface(titleTypeface);
            }
            TextView featuresLabelView = this.featuresLabelView;
            if (featuresLabelView != null) {
                featuresLabelView.setTypeface(titleTypeface);
            }
            TextView specialPurposesLabelView = this.specialPurposesLabelView;
            if (specialPurposesLabelView != null) {
                specialPurposesLabelView.setTypeface(titleTypeface);
            }
            TextView cookieMaxAgeLabelView = this.cookieMaxAgeLabelView;
            if (cookieMaxAgeLabelView != null) {
                cookieMaxAgeLabelView.setTypeface(titleTypeface);
            }
            TextView nonCookieAccessLabelView = this.nonCookieAccessLabelView;
            if (nonCookieAccessLabelView != null) {
                nonCookieAccessLabelView.setTypeface(titleTypeface);
            }
        }
        // The body font covers the subtitle, the value rows, the contact lines, the action button
        // and the link.
        Typeface bodyTypeface = this.bodyFont;
        if (bodyTypeface != null) {
            TextView subtitleView = this.subtitleView;
            if (subtitleView != null) {
                subtitleView.setTypeface(bodyTypeface);
            }
            TextView purposesValueView = this.purposesValueView;
            if (purposesValueView != null) {
                purposesValueView.setTypeface(bodyTypeface);
            }
            TextView legitimateInterestsValueView = this.legitimateInterestsValueView;
            if (legitimateInterestsValueView != null) {
                legitimateInterestsValueView.setTypeface(bodyTypeface);
            }
            TextView featuresValueView = this.featuresValueView;
            if (featuresValueView != null) {
                featuresValueView.setTypeface(bodyTypeface);
            }
            TextView specialPurposesValueView = this.specialPurposesValueView;
            if (specialPurposesValueView != null) {
                specialPurposesValueView.setTypeface(bodyTypeface);
            }
            TextView cookieMaxAgeValueView = this.cookieMaxAgeValueView;
            if (cookieMaxAgeValueView != null) {
                cookieMaxAgeValueView.setTypeface(bodyTypeface);
            }
            TextView actionButton = this.actionButton;
            if (actionButton != null) {
                actionButton.setTypeface(bodyTypeface);
            }
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setTypeface(bodyTypeface);
            }
            TextView addressView = this.addressView;
            if (addressView != null) {
                addressView.setTypeface(bodyTypeface);
            }
            TextView phoneView = this.phoneView;
            if (phoneView != null) {
                phoneView.setTypeface(bodyTypeface);
            }
            TextView emailView = this.emailView;
            if (emailView != null) {
                emailView.setTypeface(bodyTypeface);
            }
            TextView nonCookieAccessValueView = this.nonCookieAccessValueView;
            if (nonCookieAccessValueView != null) {
                nonCookieAccessValueView.setTypeface(bodyTypeface);
            }
        }
        final PartnerDetailArgs partnerDetailArgs = this.args;
        // Stays null when there is no context, so the email view then gets null text instead of
        // unformatted raw email.
        String emailText = null;
        // titleView comes from the base class and holds the title; subtitleView holds the subtitle.
        TextView headerView = this.titleView;
        if (headerView != null) {
            headerView.setText(partnerDetailArgs.getTitle());
        }
        // A subtitle that is shown is made visible here, but nothing hides it otherwise, so its
        // visibility then comes from the layout.
        String subtitle = partnerDetailArgs.getSubtitle();
        // Both a null subtitle and the literal text "null" leave subtitleView untouched.
        if (subtitle != null && !subtitle.equals("null")) {
            TextView subtitleView = this.subtitleView;
            if (subtitleView != null) {
                subtitleView.setText(subtitle);
            }
            TextView shownSubtitleView = this.subtitleView;
            if (shownSubtitleView != null) {
                shownSubtitleView.setVisibility(View.VISIBLE);
            }
        }
        // getAddress, like getPhone, getEmail and getActionUrl below, must not return null,
        // because length() is called on it directly; an empty string hides the line.
        if (partnerDetailArgs.getAddress().length() == 0) {
            TextView addressView = this.addressView;
            if (addressView != null) {
                addressView.setVisibility(View.GONE);
            }
        } else {
            TextView addressView = this.addressView;
            if (addressView != null) {
                addressView.setVisibility(View.VISIBLE);
            }
            TextView addressTextView = this.addressView;
            if (addressTextView != null) {
                Context context = getContext();
                // The format resource takes two arguments, the label prefix from the text bundle
                // and the address; with no context the text is set to null.
                addressTextView.setText(context == null ? null : context.getString(R.string.partner_label_format, new Object[]{this.viewModel.partnerInfo.getLabels().getAddressFormat(), partnerDetailArgs.getAddress()}));
            }
        }
        // The phone line is shown in phoneView.
        if (partnerDetailArgs.getPhone().length() == 0) {
            TextView phoneView = this.phoneView;
            if (phoneView != null) {
                phoneView.setVisibility(View.GONE);
            }
        } else {
            TextView phoneView = this.phoneView;
            if (phoneView != null) {
                phoneView.setVisibility(View.VISIBLE);
            }
            TextView phoneTextView = this.phoneView;
            if (phoneTextView != null) {
                Context context = getContext();
                // Same two-argument format as the address, with the phone prefix and the phone
                // number.
                phoneTextView.setText(context == null ? null : context.getString(R.string.partner_label_format, new Object[]{this.viewModel.partnerInfo.getLabels().getPhoneFormat(), partnerDetailArgs.getPhone()}));
            }
        }
        // The email line is shown in emailView, formatted from a one-argument resource.
        if (partnerDetailArgs.getEmail().length() == 0) {
            TextView emailView = this.emailView;
            if (emailView != null) {
                emailView.setVisibility(View.GONE);
            }
        } else {
            TextView emailView = this.emailView;
            if (emailView != null) {
                emailView.setVisibility(View.VISIBLE);
            }
            TextView emailTextView = this.emailView;
            if (emailTextView != null) {
                Context context = getContext();
                if (context != null) {
                    // Unlike address and phone, no label prefix from the text bundle is passed
                    // here.
                    emailText = context.getString(R.string.partner_email_format, new Object[]{partnerDetailArgs.getEmail()});
                }
                emailTextView.setText(emailText);
            }
        }
        TextView buttonForLabel = this.actionButton;
        if (buttonForLabel != null) {
            // The button label comes from the text bundle, while args decide below whether the
            // button shows at all.
            buttonForLabel.setText(this.viewModel.partnerInfo.getLabels().getActionLabel());
        }
        TextView buttonForVisibility = this.actionButton;
        if (buttonForVisibility != null) {
            // An empty action URL hides the button even if a label was set just above.
            buttonForVisibility.setVisibility(partnerDetailArgs.getActionUrl().length() > 0 ? View.VISIBLE : View.GONE);
        }
        // Arguments pair by position: the name label goes with purposesValueView, and the footer
        // label with nonCookieAccessValueView acting as its value view.
        setTextOrHide(this.purposesLabelView, this.purposesValueView, this.viewModel.partnerInfo.getLabels().getNameText(), partnerDetailArgs.getPurposes());
        setTextOrHide(this.legitimateInterestsLabelView, this.legitimateInterestsValueView, this.viewModel.partnerInfo.getLabels().getHoursText(), partnerDetailArgs.getLegitimateInterests());
        setTextOrHide(this.featuresLabelView, this.featuresValueView, this.viewModel.partnerInfo.getLabels().getWebsiteText(), partnerDetailArgs.getFeatures());
        setTextOrHide(this.specialPurposesLabelView, this.specialPurposesValueView, this.viewModel.partnerInfo.getLabels().getEmailText(), partnerDetailArgs.getSpecialPurposes());
        setTextOrHide(this.cookieMaxAgeLabelView, this.cookieMaxAgeValueView, this.viewModel.partnerInfo.getLabels().getPhoneText(), partnerDetailArgs.getCookieMaxAge());
        setTextOrHide(this.nonCookieAccessLabelView, this.nonCookieAccessValueView, this.viewModel.partnerInfo.getLabels().getFooterText(), partnerDetailArgs.getNonCookieAccess());
        // When the bundle's link text is empty, linkView keeps the text from the layout.
        String linkText = this.viewModel.partnerInfo.getLabels().getLinkText();
        if (linkText.length() > 0) {
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setText(linkText);
            }
        }
        String linkUrl = partnerDetailArgs.getLinkUrl();
        // Passed as ActionClickListener's second argument together with the link URL.
        int kind = 0;
        // URLUtil.isValidUrl returns false for null or empty input, so a missing link URL hides
        // the link view; a valid one keeps the layout's visibility.
        if (URLUtil.isValidUrl(linkUrl)) {
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setOnClickListener(new ActionClickListener(this, kind, linkUrl));
            }
        } else {
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setVisibility(View.GONE);
            }
        }
    }

    // Shows the label and the value, or hides both when the value is empty.
    public static void setTextOrHide(TextView labelView, TextView valueView, String label, String value) {
        // An empty label leaves the layout's label text in place, while the row can still show if
        // the value is non-empty; label and value must not be null, as length() is called on both.
        if (label.length() > 0 && labelView != null) {
            labelView.setText(label);
        }
        // Neither view is set back to VISIBLE, so a row hidden here stays hidden until other code
        // shows it. For example, label "Purposes" with value "" hides both views.
        if (value.length() > 0) {
            if (valueView != null) {
                valueView.setText(value);
            }
        } else {
            if (labelView != null) {
                labelView.setVisibility(View.GONE);
            }
            if (valueView != null) {
                valueView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets the action button to the args' action text and a fixed colour resource, overriding
     * any buttonTextColor applied in onViewCreated; before onViewCreated binds actionButton it
     * does nothing.
     */
    public final void applyActionButtonStyle() {
        TextView actionView = this.actionButton;
        if (actionView != null) {
            actionView.setText(this.args.getActionText());
        }
        // ContextCompat.getColor resolves the colour against this context's theme, so it is only
        // applied while the fragment has a context.
        Context context = getContext();
        if (context != null) {
            TextView coloredView = this.actionButton;
            if (coloredView != null) {
                coloredView.setTextColor(ContextCompat.getColor(context, R.color.partner_action_text));
            }
        }
    }
}
