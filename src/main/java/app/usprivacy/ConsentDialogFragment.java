/*
 * Builds the US privacy consent dialog and saves nothing until the accept button is pressed.
 * onCreate fetches the ConsentViewModel from this fragment's ViewModelStore. onCreateView inflates
 * the layout. onViewCreated looks up the views, adds the ad consent child when ads are enabled,
 * and fills the title, the HTML body and three link views from the view model's translations and
 * config. It then wires the close icon and the accept button to ConsentClickListener, applies the
 * style sheet colours and body font, and writes the stored consent back into storage.
 * ConsentClickListener later reads viewModel and consentCheckBox from this fragment, so onCreate
 * must have set viewModel before any view is built or clicked.
 */
package app.usprivacy;

import gbc.DetailFragment;
import gbc.ConsentManager;

import kotlin.text.StringsKt;

import androidx.core.text.HtmlCompat;

import htmltags.HtmlTagHandler;

import androidx.core.content.ContextCompat;

import app.partnerdetail.ActionClickListener;

import consent.disclosure.StyledChoiceFragment;

import app.viewmodel.ViewModelFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

import com.lorrifen.R;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelStore;

import config.AppConfig;
import config.ConsentSettings;

import kotlin.collections.CollectionsKt;

import support.ArrayHolder;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import style.StyleSheet;
import uiconfig.TextContent;
import uiconfig.TranslationsSnapshot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * Consent dialog whose texts, links and colours come from the view model's translations and
 * config. Close, accept and cancel all finish the host activity, and only accept saves.
 */
public final class ConsentDialogFragment extends StyledChoiceFragment {
    /**
     * The view fields stay null until onViewCreated looks them up. findViewById returns null for
     * an id the layout lacks, and every use below checks for null, so a missing view only skips
     * its step.
     */
    public Button acceptButton;
    public LinearLayout container2;
    /**
     * Read by ConsentClickListener on accept: its checked state becomes the saved choice, and a
     * null box counts as unchecked.
     */
    public CheckBox consentCheckBox;
    public TextView descriptionView;
    public FrameLayout frameContainer;
    public TextView policyView;
    public NestedScrollView scrollView;
    public TextView titleTextView;
    public static final int UNSET = 0;
    public CardView cardView;
    public TextView rejectView;
    /**
     * Set only in onCreate. Every read in this class and in ConsentClickListener throws through
     * throwUninitializedPropertyAccessException while it is still null.
     */
    public ConsentViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without an activity, viewModel stays unset, and every later read of it throws.
        if (getActivity() != null) {
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelFactory viewModelFactory = new ViewModelFactory(3);
            CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
            Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
            // Empty creation extras are passed, so the factory gets no extra arguments. A model
            // stored in this fragment's ViewModelStore outlives view recreation and is returned
            // again by the same key.
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ConsentViewModel.class);
            // Local and anonymous classes have no qualified name. The key uses the androidx
            // default key format, so the instance stored in this fragment's ViewModelStore is
            // reused across recreation.
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // get returns the instance already stored under this key or asks the factory to create
            // one and stores it, and the result is cast to ConsentViewModel.
            viewModel = (ConsentViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached here; the fragment manager attaches it.
        View inflate = layoutInflater.inflate(R.layout.layout_consent_privacy, viewGroup, false);
        // Throws a NullPointerException if inflate ever returned null, so the fragment never
        // returns a null view.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026rivacy, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // titleView, leftIcon, styleSheet and bodyFont are inherited fields that are not declared
        // here, and the code below reads them.
        super.onViewCreated(view, bundle);
        container2 = (LinearLayout) view.findViewById(R.id.container2);
        titleTextView = (TextView) view.findViewById(R.id.txtView_title);
        this.descriptionView = (TextView) view.findViewById(R.id.txtView_text);
        this.consentCheckBox = (CheckBox) view.findViewById(R.id.checkbox_consent);
        this.acceptButton = (Button) view.findViewById(R.id.btnView_accept);
        this.cardView = (CardView) view.findViewById(R.id.cardView);
        this.policyView = (TextView) view.findViewById(R.id.txtView_policy);
        this.rejectView = (TextView) view.findViewById(R.id.txtView_reject);
        this.scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        // frameLayout is kept as a local as well as in frameContainer, so the ads check can hide
        // it directly.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frame_container);
        this.frameContainer = frameLayout;
        // Read once for this view. ConsentClickListener reads ConsentManager.enabled again at
        // click time to decide whether to refresh the child.
        boolean adsEnabled = ConsentManager.enabled;
        int gone = View.GONE;
        // noChoice and ccpaFlag are used only by the final setChoices call. ccpaFlag stays null
        // when the config or its settings are missing.
        int noChoice = 1;
        String ccpaFlag = null;
        // The ad consent child is only added when ads are enabled, and once: a recreated fragment
        // gets it back from its saved state. Otherwise its frame is hidden.
        if (adsEnabled) {
            if (bundle == null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction backStackTransaction = childFragmentManager.beginTransaction();
                // The tag "e" is the one ConsentClickListener looks up to call refreshAds on this
                // child.
                backStackTransaction.add(R.id.frame_container, new DetailFragment(), "e");
                // The add is recorded on the child fragment manager's back stack with no name.
                backStackTransaction.addToBackStack(null);
                // commit schedules the transaction rather than running it at once, so the child
                // may appear only after this method returns. The click lookup happens later and is
                // not affected.
                backStackTransaction.commit();
            }
        } else if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        // titleView is the inherited title and receives the translated title. titleTextView, the
        // txtView_title view, is bound further down as the title link.
        TextView textView = titleView;
        if (textView != null) {
            ConsentViewModel consentViewModel = this.viewModel;
            if (consentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // title must not be null, or length() throws. Only an empty string triggers the
            // fallback.
            String title = consentViewModel.consentData.title;
            // An empty translated title falls back to the string resource.
            if (title.length() == 0) {
                title = getString(R.string.ccpa_privacy_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.ccpa_privacy_title)");
            }
            textView.setText(title);
        }
        ConsentViewModel consentViewModel2 = this.viewModel;
        if (consentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        TranslationsSnapshot consentData = consentViewModel2.consentData;
        boolean hasBody = !consentData.bodyTexts.isEmpty();
        String titleLinkCheck = "";
        // Only the first body text is used. An empty list or an empty first entry shows the
        // built-in body resource instead.
        if ((hasBody ? CollectionsKt.first(consentData.bodyTexts) : "").length() > 0) {
            // The body is read from the view model a second time. The test above guarantees this
            // first entry is non-empty.
            TextView policyView = this.policyView;
            if (policyView != null) {
                ConsentViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                TranslationsSnapshot consentData2 = viewModel.consentData;
                String source;
                if (!consentData2.bodyTexts.isEmpty()) {
                    source = CollectionsKt.first(consentData2.bodyTexts);
                } else {
                    source = "";
                }
                // Tag renaming ignores case, so "<UL>" and "<Li>" are renamed as well.
                Intrinsics.checkNotNullParameter(source, "source");
                // List tags are renamed so that HtmlTagHandler handles them instead of the platform parser.
                Spanned spanned = HtmlCompat.fromHtml(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(source, "<ul>", "<customUl>", true), "</ul>",
                        "</customUl>", true), "<ol>", "<customOl>", true), "</ol>", "</customOl>", true), "<li>",
                        "<customLi>", true), "</li>", "</customLi>", true), 0, null, new HtmlTagHandler());
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(customTagsSourc\u2026, null, HtmlTagHandler())");
                // The spanned text keeps the links and list spans, and clicks on those links need
                // the movement method set further down.
                policyView.setText(spanned);
            }
        } else {
            TextView policyView = this.policyView;
            if (policyView != null) {
                // Used when the translations give no body, and the link suffix is still appended
                // after it.
                policyView.setText(R.string.ccpa_privacy_text_body);
            }
        }
        TextView textView4 = this.policyView;
        if (textView4 != null) {
            ConsentViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Appended after the body is set, so the extra text follows it. With ads disabled
            // nothing is appended.
            textView4.append(ConsentManager.enabled ? viewModel.gbcTexts.suffix.value : "");
        }
        TextView textView5 = this.policyView;
        if (textView5 != null) {
            // Without this, links in the spanned text are not clickable.
            textView5.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // getContext is null when the fragment is detached, and then the default link colour is
        // skipped.
        Context context = getContext();
        if (context != null) {
            TextView policyView = this.policyView;
            if (policyView != null) {
                // White is only the default. A styleSheet linkColor applied further down overrides
                // it.
                policyView.setLinkTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }
        View containerView = container2;
        if (containerView != null) {
            ConsentViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            AppConfig appConfig = viewModel.ccpaConfig;
            ConsentSettings settings;
            int hidden;
            // Example: containerHidden true gives hidden 1, and 1 ^ 1 is 0, so the container is
            // set gone. false gives 0 ^ 1 = 1, which picks 0, View.VISIBLE.
            if (appConfig != null && (settings = appConfig.settings) != null && settings.containerHidden) {
                hidden = 1;
            } else {
                hidden = 0;
            }
            // Visible unless the config sets containerHidden. A missing config or missing settings
            // keep it visible.
            containerView.setVisibility((hidden ^ 1) != 0 ? 0 : gone);
        }
        TextView textView7 = this.descriptionView;
        ConsentViewModel consentViewModel6 = this.viewModel;
        if (consentViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AppConfig ccpaConfig = consentViewModel6.ccpaConfig;
        ConsentSettings settings2;
        // descriptionUrl and descriptionText are what the view shows and opens. The Check
        // variables below repeat the same reads only to decide visibility, so both come from the
        // same fields.
        String descriptionUrl;
        // Each link view uses the same rule. Url and text default to "", and the view is shown
        // only when both are non-empty. Example: text "Opt out" with a null url stays hidden.
        if (ccpaConfig == null || (settings2 = ccpaConfig.settings) == null || (descriptionUrl = settings2.descriptionLinkUrl) == null) {
            descriptionUrl = "";
        }
        TextContent textContent;
        String descriptionText;
        if (ccpaConfig == null || (textContent = ccpaConfig.texts) == null || (descriptionText = textContent.descriptionLinkText) == null) {
            descriptionText = "";
        }
        if (consentViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        TextContent textContent2;
        String descriptionTextCheck;
        if (ccpaConfig == null || (textContent2 = ccpaConfig.texts) == null || (descriptionTextCheck = textContent2.descriptionLinkText) == null) {
            descriptionTextCheck = "";
        }
        AppConfig appConfig3;
        ConsentSettings settings3;
        String descriptionUrlCheck;
        boolean showDescription;
        // The text test comes first, so the config is walked for the url only when the text is
        // non-empty. Example: text "Learn more" with url "" gives false.
        if (descriptionTextCheck.length() > 0 && (appConfig3 = consentViewModel6.ccpaConfig) != null && (settings3 = appConfig3.settings) != null && (descriptionUrlCheck = settings3.descriptionLinkUrl) != null && descriptionUrlCheck.length() > 0) {
            showDescription = true;
        } else {
            showDescription = false;
        }
        // txtView_text carries the description link, not the body, which goes to policyView.
        bindLinkView(textView7, descriptionUrl, descriptionText, showDescription);
        TextView textView8 = this.rejectView;
        ConsentViewModel consentViewModel7 = this.viewModel;
        if (consentViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AppConfig appConfig4 = consentViewModel7.ccpaConfig;
        ConsentSettings settings4;
        String rejectUrl;
        // Same defaulting as the description link: a missing config, missing settings or a null
        // url all give "".
        if (appConfig4 == null || (settings4 = appConfig4.settings) == null || (rejectUrl = settings4.rejectLinkUrl) == null) {
            rejectUrl = "";
        }
        TextContent textContent3;
        String rejectText;
        if (appConfig4 == null || (textContent3 = appConfig4.texts) == null || (rejectText = textContent3.rejectLinkText) == null) {
            rejectText = "";
        }
        if (consentViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        TextContent textContent4;
        String rejectTextCheck;
        if (appConfig4 == null || (textContent4 = appConfig4.texts) == null || (rejectTextCheck = textContent4.rejectLinkText) == null) {
            rejectTextCheck = "";
        }
        AppConfig appConfig5;
        ConsentSettings settings5;
        String rejectUrlCheck;
        boolean showReject;
        // Example: reject text "Do not sell" and a non-empty rejectLinkUrl give true. Either being
        // missing or empty keeps the reject link gone.
        if (rejectTextCheck.length() > 0 && (appConfig5 = consentViewModel7.ccpaConfig) != null && (settings5 = appConfig5.settings) != null && (rejectUrlCheck = settings5.rejectLinkUrl) != null && rejectUrlCheck.length() > 0) {
            showReject = true;
        } else {
            showReject = false;
        }
        // A hidden reject view still gets its text and click listener and only becomes gone.
        bindLinkView(textView8, rejectUrl, rejectText, showReject);
        TextView textView9 = titleTextView;
        ConsentViewModel consentViewModel8 = this.viewModel;
        if (consentViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AppConfig appConfig6 = consentViewModel8.ccpaConfig;
        ConsentSettings settings6;
        String titleUrl;
        if (appConfig6 == null || (settings6 = appConfig6.settings) == null || (titleUrl = settings6.titleLinkUrl) == null) {
            titleUrl = "";
        }
        TextContent textContent5;
        String titleText;
        if (appConfig6 == null || (textContent5 = appConfig6.texts) == null || (titleText = textContent5.titleLinkText) == null) {
            titleText = "";
        }
        if (consentViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // titleLinkCheck starts as "" and is replaced only when texts and titleLinkText are both
        // non-null, which is the same rule as the other two Check values.
        if (appConfig6 != null) {
            TextContent texts = appConfig6.texts;
            if (texts != null) {
                String linkText = texts.titleLinkText;
                if (linkText != null) {
                    titleLinkCheck = linkText;
                }
            }
        }
        AppConfig appConfig7;
        ConsentSettings settings7;
        String titleUrlCheck;
        boolean showTitle;
        if (titleLinkCheck.length() > 0 && (appConfig7 = consentViewModel8.ccpaConfig) != null && (settings7 = appConfig7.settings) != null && (titleUrlCheck = settings7.titleLinkUrl) != null && titleUrlCheck.length() > 0) {
            showTitle = true;
        } else {
            showTitle = false;
        }
        // This binds titleTextView, so the title link uses the same visibility rule as the
        // description and reject links.
        bindLinkView(textView9, titleUrl, titleText, showTitle);
        // leftIcon is inherited. When it is absent there is no close control and no content
        // description.
        View view2 = leftIcon;
        if (view2 != null) {
            // Action 0 closes and finishes without saving the choice.
            view2.setOnClickListener(new ConsentClickListener(this, 0));
            ConsentViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // closeLabel comes from the translations and gives the icon a spoken label.
            view2.setContentDescription(viewModel.consentData.closeLabel);
        }
        CompoundButton checkBox = this.consentCheckBox;
        if (checkBox != null) {
            ConsentViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Pre-checked only when the stored value equals "Y".
            checkBox.setChecked(viewModel.storage.getValue(2, 3).equals("Y"));
        }
        View button = this.acceptButton;
        if (button != null) {
            // Action 1 takes the saving branch of ConsentClickListener.
            button.setOnClickListener(new ConsentClickListener(this, 1));
        }
        StyleSheet styleSheet = this.styleSheet;
        // Each style sheet colour is applied only when non-null. Number.intValue gives the packed
        // colour int each setter takes.
        if (styleSheet != null) {
            Number backgroundColor = styleSheet.backgroundColor;
            if (backgroundColor != null) {
                int intValue = backgroundColor.intValue();
                // The same colour goes to the root view and the card, so they match.
                view.setBackgroundColor(intValue);
                CardView cardView = this.cardView;
                if (cardView != null) {
                    cardView.setCardBackgroundColor(intValue);
                }
            }
            Number borderColor = styleSheet.borderColor;
            if (borderColor != null) {
                int intValue2 = borderColor.intValue();
                View scrollView = this.scrollView;
                if (scrollView != null) {
                    // A new drawable replaces whatever background the scroll view had from the
                    // layout.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Example: a 2 px corner radius and a 4 px stroke in the border colour around
                    // the scroll view.
                    gradientDrawable.setCornerRadius(2.0f);
                    gradientDrawable.setStroke(4, intValue2);
                    scrollView.setBackground(gradientDrawable);
                }
            }
            // The text colour reaches the policy text, the checkbox label and the checkbox button
            // tint, so the box and its label match.
            Number textColor = styleSheet.textColor;
            if (textColor != null) {
                int intValue3 = textColor.intValue();
                TextView policyView = this.policyView;
                if (policyView != null) {
                    policyView.setTextColor(intValue3);
                }
                TextView consentCheckBox = this.consentCheckBox;
                if (consentCheckBox != null) {
                    // The checkbox is a TextView, so the label colour is set here and the box tint
                    // below.
                    consentCheckBox.setTextColor(intValue3);
                }
                CompoundButton checkBox3 = this.consentCheckBox;
                if (checkBox3 != null) {
                    checkBox3.setButtonTintList(ColorStateList.valueOf(intValue3));
                }
            }
            Number linkColor = styleSheet.linkColor;
            if (linkColor != null) {
                // Replaces the white link colour set earlier. The same colour is also used as
                // plain text colour for the reject, description and title links.
                int intValue4 = linkColor.intValue();
                TextView policyView = this.policyView;
                if (policyView != null) {
                    // Only the links inside the policy text change. Its plain text keeps the
                    // textColor set above.
                    policyView.setLinkTextColor(intValue4);
                }
                TextView rejectView = this.rejectView;
                if (rejectView != null) {
                    rejectView.setTextColor(intValue4);
                }
                TextView descriptionView = this.descriptionView;
                if (descriptionView != null) {
                    descriptionView.setTextColor(intValue4);
                }
                TextView textView14 = titleTextView;
                if (textView14 != null) {
                    textView14.setTextColor(intValue4);
                }
            }
            Number buttonBackground = styleSheet.buttonBackground;
            if (buttonBackground != null) {
                // The button background replaces any drawable from the layout with a flat colour.
                int intValue5 = buttonBackground.intValue();
                View acceptButton = this.acceptButton;
                if (acceptButton != null) {
                    acceptButton.setBackgroundColor(intValue5);
                }
            }
            Number buttonText = styleSheet.buttonText;
            if (buttonText != null) {
                // Applied after the background, and each value comes from its own style sheet
                // field.
                int intValue6 = buttonText.intValue();
                TextView acceptButton = this.acceptButton;
                if (acceptButton != null) {
                    acceptButton.setTextColor(intValue6);
                }
            }
        }
        // Only applied when a body font is set; otherwise the layout's fonts stay.
        Typeface typeface = bodyFont;
        if (typeface != null) {
            TextView policyView = this.policyView;
            if (policyView != null) {
                // The same typeface goes to all six text views, including the accept button and
                // the checkbox label.
                policyView.setTypeface(typeface);
            }
            TextView rejectView = this.rejectView;
            if (rejectView != null) {
                rejectView.setTypeface(typeface);
            }
            TextView descriptionView = this.descriptionView;
            if (descriptionView != null) {
                descriptionView.setTypeface(typeface);
            }
            TextView textView18 = titleTextView;
            if (textView18 != null) {
                textView18.setTypeface(typeface);
            }
            TextView consentCheckBox = this.consentCheckBox;
            if (consentCheckBox != null) {
                consentCheckBox.setTypeface(typeface);
            }
            TextView acceptButton = this.acceptButton;
            if (acceptButton != null) {
                acceptButton.setTypeface(typeface);
            }
        }
        // The final write runs on every view creation, recreation included, so storage holds
        // choices before any click.
        ConsentViewModel consentViewModel11 = this.viewModel;
        if (consentViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayHolder arrayHolder = consentViewModel11.storage;
        // Writes the stored state back as choices using the same rule as the accept click. 2 means
        // the stored value is "Y" and 1 means anything else; the flag choice is 2 only when the
        // config flag is "Y".
        int consentChoice = arrayHolder.getValue(2, 3).equals("Y") ? 2 : 1;
        // areEqual accepts null, so a missing config or flag simply gives noChoice, 1.
        AppConfig appConfig8 = consentViewModel11.ccpaConfig;
        if (appConfig8 != null) {
            ConsentSettings settings = appConfig8.settings;
            if (settings != null) {
                ccpaFlag = settings.flag;
            }
        }
        // Example: a stored value "Y" and a flag "N" give setChoices(arrayHolder, 2, 2, 1), the
        // same numbers an accept with a checked box would write.
        ArrayHolder.setChoices(arrayHolder, 2, consentChoice, Intrinsics.areEqual(ccpaFlag, "Y") ? 2 : noChoice);
    }

    // Shows the link text, sets its visibility and attaches the click handler for the url.
    public final void bindLinkView(TextView view, String url, String text, boolean visible) {
        // A null view is skipped entirely, with no text, visibility or listener set.
        if (view != null) {
            // The text is set even when the view is hidden, so an empty string from the defaults
            // never shows.
            view.setText(text);
            // 8 is View.GONE, so a hidden link takes no space. The click listener is attached
            // either way.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The url is captured now, so a later config change does not reach this listener. A
            // gone view receives no clicks.
            view.setOnClickListener(new ActionClickListener(this, 1, url));
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog finishes the host activity, the same as the close icon, and saves
        // nothing.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // getActivity is null once the fragment is detached, and then cancelling does nothing
        // here.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
