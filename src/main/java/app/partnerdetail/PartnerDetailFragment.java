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

import androidx.lifecycle.ViewModelProvider;

import consent.disclosure.StyledChoiceFragment;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import style.StyleSheet;

import logging.Logs;

import util.EnumUtils;

import app.viewmodel.ViewModelFactory;

/**
 * Detail screen for one partner: content comes from the fragment arguments and the view model's
 * text bundle, colors and fonts from the style sheet and typefaces of the base class.
 */
public final class PartnerDetailFragment extends StyledChoiceFragment {

    /**
     * Also used as View.VISIBLE in setVisibility calls and as the logo's listener argument, so
     * changing it changes both.
     */
    public static final int DEFAULT_FLAG = 0;

    public TextView linkView;
    public TextView footerLabelView;
    public TextView pickupLabelView;
    public TextView subtitleLabelView;
    public TextView detailLabelView;
    public TextView addressLabelView;
    public TextView phoneLabelView;
    public TextView emailLabelView;
    public TextView websiteLabelView;
    public TextView hoursLabelView;
    public TextView nameLabelView;
    public TextView phoneValueView;
    public TextView emailValueView;
    public TextView websiteValueView;
    public TextView hoursValueView;
    public TextView pickupValueView;
    public TextView titleView2;
    public TextView actionButton;
    public ImageView logoImageView;
    public PartnerDetailArgs args;
    public PartnerDetailViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        PartnerDetailArgs partnerDetailArgs;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments, or a bundle without the parcelable, fall back to a default args
        // object, so args is never null after onCreate.
        if (arguments == null) {
            partnerDetailArgs = null;
        } else {
            partnerDetailArgs = arguments.getParcelable("partner_detail_args");
        }
        if (partnerDetailArgs == null) {
            partnerDetailArgs = new PartnerDetailArgs(null, null, null, null, null, null, null, null, null, null, null, null, DEFAULT_FLAG, DEFAULT_FLAG, null, null, 65535);
        }
        this.args = partnerDetailArgs;
        FragmentActivity activity = getActivity();
        // The view model is only obtained when an activity is attached; onViewCreated reads
        // viewModel without checking it.
        if (activity != null) {
            // Scoped to the activity's store, so every fragment of that activity asking for this
            // class gets the same instance.
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelFactory viewModelFactory = new ViewModelFactory(2);
            CreationExtras defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
            KClass classRef = Reflection.getOrCreateKotlinClass(PartnerDetailViewModel.class);
            String canonicalName = classRef.getQualifiedName();
            // A null name is rejected before the key is built.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // The key uses the same "DefaultKey:" prefix plus canonical class name that androidx
            // ViewModelProvider uses by default.
            this.viewModel = (PartnerDetailViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), classRef);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(2131492919, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Map the item type to the element type reported with the event.
        int itemOrdinal = EnumUtils.ordinal(this.args.getItemType());
        // Ordinal 1 gives 2, ordinal 2 gives 10, and every other ordinal, 0 included, gives 8.
        int elementType;
        if (itemOrdinal == 1) {
            elementType = 2;
        } else if (itemOrdinal == 2) {
            elementType = 10;
        } else {
            elementType = 8;
        }
        // Logged on every view creation, so returning to this screen logs it again.
        Logs.log("expandElement", new StringBuilder().append(EnumUtils.elementTypeName(elementType)).append("-id:").append(this.args.getElementId()).toString());
        // Every lookup may yield null when the layout lacks that id, so each later use is
        // null-checked.
        this.logoImageView = (ImageView) view.findViewById(2131296912);
        this.actionButton = (TextView) view.findViewById(2131296948);
        this.titleView2 = (TextView) view.findViewById(2131296937);
        this.pickupValueView = (TextView) view.findViewById(2131296967);
        this.hoursValueView = (TextView) view.findViewById(2131296954);
        this.websiteValueView = (TextView) view.findViewById(2131296972);
        this.emailValueView = (TextView) view.findViewById(2131296949);
        this.phoneValueView = (TextView) view.findViewById(2131296970);
        this.nameLabelView = (TextView) view.findViewById(2131296968);
        this.hoursLabelView = (TextView) view.findViewById(2131296955);
        this.websiteLabelView = (TextView) view.findViewById(2131296974);
        this.emailLabelView = (TextView) view.findViewById(2131296950);
        this.phoneLabelView = (TextView) view.findViewById(2131296971);
        this.addressLabelView = (TextView) view.findViewById(2131296932);
        this.subtitleLabelView = (TextView) view.findViewById(2131296981);
        this.detailLabelView = (TextView) view.findViewById(2131296935);
        this.pickupLabelView = (TextView) view.findViewById(2131296933);
        this.footerLabelView = (TextView) view.findViewById(2131296934);
        this.linkView = (TextView) view.findViewById(2131296965);
        ImageView imageView = this.logoImageView;
        if (imageView != null) {
            // The logo and the action button share one listener type, told apart by the second
            // argument (0 and 1).
            imageView.setOnClickListener(new ElementClickListener(this, DEFAULT_FLAG));
            imageView.setContentDescription(this.viewModel.partnerInfo.getLabels().getContentDescription());
        }
        TextView actionView = this.actionButton;
        if (actionView != null) {
            actionView.setOnClickListener(new ElementClickListener(this, 1));
        }
        // Without a style sheet, or with a null color in it, the colors set in the layout stay in
        // place.
        StyleSheet styleSheet = this.styleSheet;
        if (styleSheet != null) {
            Number backgroundColor = styleSheet.backgroundColor;
            if (backgroundColor != null) {
                view.setBackgroundColor(backgroundColor.intValue());
            }
            Number textColor = styleSheet.textColor;
            if (textColor != null) {
                int color = textColor.intValue();
                TextView titleView2 = this.titleView2;
                if (titleView2 != null) {
                    titleView2.setTextColor(color);
                }
                TextView pickupValueView = this.pickupValueView;
                if (pickupValueView != null) {
                    pickupValueView.setTextColor(color);
                }
                TextView hoursValueView = this.hoursValueView;
                if (hoursValueView != null) {
                    hoursValueView.setTextColor(color);
                }
                TextView websiteValueView = this.websiteValueView;
                if (websiteValueView != null) {
                    websiteValueView.setTextColor(color);
                }
                TextView emailValueView = this.emailValueView;
                if (emailValueView != null) {
                    emailValueView.setTextColor(color);
                }
                TextView phoneValueView = this.phoneValueView;
                if (phoneValueView != null) {
                    phoneValueView.setTextColor(color);
                }
                TextView nameLabelView = this.nameLabelView;
                if (nameLabelView != null) {
                    nameLabelView.setTextColor(color);
                }
                TextView hoursLabelView = this.hoursLabelView;
                if (hoursLabelView != null) {
                    hoursLabelView.setTextColor(color);
                }
                TextView websiteLabelView = this.websiteLabelView;
                if (websiteLabelView != null) {
                    websiteLabelView.setTextColor(color);
                }
                TextView emailLabelView = this.emailLabelView;
                if (emailLabelView != null) {
                    emailLabelView.setTextColor(color);
                }
                TextView phoneLabelView = this.phoneLabelView;
                if (phoneLabelView != null) {
                    phoneLabelView.setTextColor(color);
                }
                TextView addressLabelView = this.addressLabelView;
                if (addressLabelView != null) {
                    addressLabelView.setTextColor(color);
                }
                TextView subtitleLabelView = this.subtitleLabelView;
                if (subtitleLabelView != null) {
                    subtitleLabelView.setTextColor(color);
                }
                TextView detailLabelView = this.detailLabelView;
                if (detailLabelView != null) {
                    detailLabelView.setTextColor(color);
                }
                TextView pickupLabelView = this.pickupLabelView;
                if (pickupLabelView != null) {
                    pickupLabelView.setTextColor(color);
                }
                TextView footerLabelView = this.footerLabelView;
                if (footerLabelView != null) {
                    footerLabelView.setTextColor(color);
                }
            }
            // Only the action button and the link take the button text color.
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
        // The title font goes to the label views of the label/value rows and the footer label.
        Typeface titleTypeface = this.titleFont;
        if (titleTypeface != null) {
            TextView nameLabelView = this.nameLabelView;
            if (nameLabelView != null) {
                nameLabelView.setTypeface(titleTypeface);
            }
            TextView hoursLabelView = this.hoursLabelView;
            if (hoursLabelView != null) {
                hoursLabelView.setTypeface(titleTypeface);
            }
            TextView websiteLabelView = this.websiteLabelView;
            if (websiteLabelView != null) {
                websiteLabelView.setTypeface(titleTypeface);
            }
            TextView emailLabelView = this.emailLabelView;
            if (emailLabelView != null) {
                emailLabelView.setTypeface(titleTypeface);
            }
            TextView phoneLabelView = this.phoneLabelView;
            if (phoneLabelView != null) {
                phoneLabelView.setTypeface(titleTypeface);
            }
            TextView footerLabelView = this.footerLabelView;
            if (footerLabelView != null) {
                footerLabelView.setTypeface(titleTypeface);
            }
        }
        // Everything else, values, address, phone, email, action and link, takes the body font.
        Typeface bodyTypeface = this.bodyFont;
        if (bodyTypeface != null) {
            TextView titleView2 = this.titleView2;
            if (titleView2 != null) {
                titleView2.setTypeface(bodyTypeface);
            }
            TextView pickupValueView = this.pickupValueView;
            if (pickupValueView != null) {
                pickupValueView.setTypeface(bodyTypeface);
            }
            TextView hoursValueView = this.hoursValueView;
            if (hoursValueView != null) {
                hoursValueView.setTypeface(bodyTypeface);
            }
            TextView websiteValueView = this.websiteValueView;
            if (websiteValueView != null) {
                websiteValueView.setTypeface(bodyTypeface);
            }
            TextView emailValueView = this.emailValueView;
            if (emailValueView != null) {
                emailValueView.setTypeface(bodyTypeface);
            }
            TextView phoneValueView = this.phoneValueView;
            if (phoneValueView != null) {
                phoneValueView.setTypeface(bodyTypeface);
            }
            TextView actionButton = this.actionButton;
            if (actionButton != null) {
                actionButton.setTypeface(bodyTypeface);
            }
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setTypeface(bodyTypeface);
            }
            TextView addressLabelView = this.addressLabelView;
            if (addressLabelView != null) {
                addressLabelView.setTypeface(bodyTypeface);
            }
            TextView subtitleLabelView = this.subtitleLabelView;
            if (subtitleLabelView != null) {
                subtitleLabelView.setTypeface(bodyTypeface);
            }
            TextView detailLabelView = this.detailLabelView;
            if (detailLabelView != null) {
                detailLabelView.setTypeface(bodyTypeface);
            }
            TextView pickupLabelView = this.pickupLabelView;
            if (pickupLabelView != null) {
                pickupLabelView.setTypeface(bodyTypeface);
            }
        }
        final PartnerDetailArgs partnerDetailArgs = this.args;
        String emailText = null;
        // titleView comes from the base class and holds the title; titleView2 holds the subtitle.
        TextView headerView = this.titleView;
        if (headerView != null) {
            headerView.setText(partnerDetailArgs.getTitle());
        }
        String subtitle = partnerDetailArgs.getSubtitle();
        // Both a null subtitle and the literal text "null" leave titleView2 untouched.
        if (subtitle != null && !subtitle.equals("null")) {
            TextView subtitleView = this.titleView2;
            if (subtitleView != null) {
                subtitleView.setText(subtitle);
            }
            TextView shownSubtitleView = this.titleView2;
            if (shownSubtitleView != null) {
                shownSubtitleView.setVisibility(DEFAULT_FLAG);
            }
        }
        // An empty address hides the row; otherwise the row is shown and filled from a format
        // resource with the label format and the address as its two arguments.
        if (partnerDetailArgs.getAddress().length() == 0) {
            TextView addressLabelView = this.addressLabelView;
            if (addressLabelView != null) {
                addressLabelView.setVisibility(8);
            }
        } else {
            TextView addressLabelView = this.addressLabelView;
            if (addressLabelView != null) {
                addressLabelView.setVisibility(DEFAULT_FLAG);
            }
            TextView addressTextView = this.addressLabelView;
            if (addressTextView != null) {
                Context context = getContext();
                // When the fragment has no context the text is set to null, clearing the view.
                addressTextView.setText(context == null ? null : context.getString(2131951971, new Object[]{this.viewModel.partnerInfo.getLabels().getAddressFormat(), partnerDetailArgs.getAddress()}));
            }
        }
        // The phone line is shown in subtitleLabelView.
        if (partnerDetailArgs.getPhone().length() == 0) {
            TextView subtitleLabelView = this.subtitleLabelView;
            if (subtitleLabelView != null) {
                subtitleLabelView.setVisibility(8);
            }
        } else {
            TextView subtitleLabelView = this.subtitleLabelView;
            if (subtitleLabelView != null) {
                subtitleLabelView.setVisibility(DEFAULT_FLAG);
            }
            TextView phoneTextView = this.subtitleLabelView;
            if (phoneTextView != null) {
                Context context = getContext();
                phoneTextView.setText(context == null ? null : context.getString(2131951971, new Object[]{this.viewModel.partnerInfo.getLabels().getPhoneFormat(), partnerDetailArgs.getPhone()}));
            }
        }
        // The email line is shown in detailLabelView, formatted from a one-argument resource.
        if (partnerDetailArgs.getEmail().length() == 0) {
            TextView detailLabelView = this.detailLabelView;
            if (detailLabelView != null) {
                detailLabelView.setVisibility(8);
            }
        } else {
            TextView detailLabelView = this.detailLabelView;
            if (detailLabelView != null) {
                detailLabelView.setVisibility(DEFAULT_FLAG);
            }
            TextView emailTextView = this.detailLabelView;
            if (emailTextView != null) {
                Context context = getContext();
                if (context != null) {
                    emailText = context.getString(2131951707, new Object[]{partnerDetailArgs.getEmail()});
                }
                // emailText is still null here when there is no context, which clears the view.
                emailTextView.setText(emailText);
            }
        }
        // The label is set even when the button ends up hidden below.
        TextView buttonForLabel = this.actionButton;
        if (buttonForLabel != null) {
            buttonForLabel.setText(this.viewModel.partnerInfo.getLabels().getActionLabel());
        }
        TextView buttonForVisibility = this.actionButton;
        if (buttonForVisibility != null) {
            // An empty action URL hides the button.
            buttonForVisibility.setVisibility(partnerDetailArgs.getActionUrl().length() > 0 ? DEFAULT_FLAG : 8);
        }
        // Arguments pair by position: the name label goes with pickupValueView, and the footer
        // label with pickupLabelView acting as its value view.
        setTextOrHide(this.nameLabelView, this.pickupValueView, this.viewModel.partnerInfo.getLabels().getNameText(), partnerDetailArgs.getPickupValue());
        setTextOrHide(this.hoursLabelView, this.hoursValueView, this.viewModel.partnerInfo.getLabels().getHoursText(), partnerDetailArgs.getHoursValue());
        setTextOrHide(this.websiteLabelView, this.websiteValueView, this.viewModel.partnerInfo.getLabels().getWebsiteText(), partnerDetailArgs.getWebsiteValue());
        setTextOrHide(this.emailLabelView, this.emailValueView, this.viewModel.partnerInfo.getLabels().getEmailText(), partnerDetailArgs.getEmailValue());
        setTextOrHide(this.phoneLabelView, this.phoneValueView, this.viewModel.partnerInfo.getLabels().getPhoneText(), partnerDetailArgs.getPhoneValue());
        setTextOrHide(this.footerLabelView, this.pickupLabelView, this.viewModel.partnerInfo.getLabels().getFooterText(), partnerDetailArgs.getFooterValue());
        String linkText = this.viewModel.partnerInfo.getLabels().getLinkText();
        // An empty link text keeps whatever text the layout gives the link.
        if (linkText.length() > 0) {
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setText(linkText);
            }
        }
        String linkUrl = partnerDetailArgs.getLinkUrl();
        int i = 0;
        // URLUtil.isValidUrl is false for null, empty and scheme-less strings, and any such URL
        // hides the link instead of wiring a click.
        if (URLUtil.isValidUrl(linkUrl)) {
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setOnClickListener(new ActionClickListener(this, i, linkUrl));
            }
        } else {
            TextView linkView = this.linkView;
            if (linkView != null) {
                linkView.setVisibility(8);
            }
        }
    }

    // Shows the label and the value, or hides both when the value is empty.
    public static void setTextOrHide(TextView labelView, TextView valueView, String label, String value) {
        // An empty label keeps the layout's label text.
        if (label.length() > 0 && labelView != null) {
            labelView.setText(label);
        }
        if (value.length() > 0) {
            if (valueView != null) {
                valueView.setText(value);
            }
        } else {
            if (labelView != null) {
                labelView.setVisibility(8);
            }
            if (valueView != null) {
                valueView.setVisibility(8);
            }
        }
    }

    /**
     * Resets the action button to the args' action text and a color resource, replacing any button
     * color taken from the style sheet; the color is skipped while detached from a context.
     */
    public final void applyActionButtonStyle() {
        TextView actionView = this.actionButton;
        if (actionView != null) {
            actionView.setText(this.args.getActionText());
        }
        Context context = getContext();
        if (context != null) {
            TextView coloredView = this.actionButton;
            if (coloredView != null) {
                coloredView.setTextColor(ContextCompat.getColor(context, 2131034172));
            }
        }
    }
}
