/*
 * Builds ViewModels for androidx's ViewModelProvider by switching on the kind fixed at
 * construction, never consulting the requested modelClass, so each factory instance always yields
 * one class: kinds 0 to 10 each map to a specific ViewModel and any other value to
 * WrapperViewModel. Apart from kinds 0, 1 and 10, dependencies are pulled at call time from
 * ServiceLocator and AppState statics, so those must be set up before create runs. Kinds 3, 7 and
 * the default case assemble display strings by taking each field from the TextBundle's own content
 * and, where it is empty, from its translationsText, which must then be non-null. Kinds 6 to 8
 * also require AppState.viewModel, whose consentState they pass on.
 */
package app.viewmodel;

import app.settings.SettingsViewModel;

import text.TextBundle;

import app.options.ConfigHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.state.ViewModelState;

import config.PremiumProperties;
import config.AppConfig;

import store.ConsentStore;
import app.store.ConsentState;

import vendors.GoogleAdTechProviders;

import consent.screen.SectionViewModel;

import app.ui.stack.TrackMenuModel;

import app.partnerdetail.PartnerDetailViewModel;

import app.net.Network;

import locator.ServiceLocator;

import gbc.DetailViewModel;

import app.list.ListViewModel;

import prefs.Logger2;

import app.item.ItemViewModel;

import adtext.CoroutineContextHolder;

import app.screen.ScreenViewModel;

import app.wrapper.WrapperViewModel;

import app.usprivacy.ConsentViewModel;

import consent.ConsentProvider;

import java.util.List;

import state.AppState;
import com.inmobi.cmp.ChoiceCmpCallback;

import kotlin.collections.CollectionsKt;

import support.ArrayHolder;
import app.common.BooleanViewModel;

import app.translations.LabelBundle;
import app.translations.LinkItem;
import app.translations.TranslationsRoot;
import uiconfig.TranslationsSnapshot;
import app.translations.ConsentTexts;

import disclosure.DisclosureRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Fixed per factory instance; ClearingViewModel.factory uses 0, and values above 10 or below 0
     * do not fail but fall to the default branch.
     */
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Holds the resolved headline shared by kind 3 (title), kind 7 (heading) and the default
        // branch (caption); each of those paths assigns it before reading it.
        String text;
        // Stays null unless kind 3 finds AppState ready, so ConsentViewModel is built with a null
        // config whenever the app state is not ready.
        AppConfig sessionConfig = null;
        switch (this.kind) {
            case 0:
                return new ClearingViewModel();
            case 1:
                return new SettingsViewModel();
            case 2:
                ConsentStore consentStore = ServiceLocator.consentStore();
                // Lazily creates the disclosure repository on the first kind-2 request and stores
                // it in the ServiceLocator static field, so later requests and other readers of
                // that field share that instance.
                if (ServiceLocator.disclosureRepository == null) {
                    ArrayHolder networkHolder = ServiceLocator.networkHolder();
                    ConsentProvider consentProvider = ServiceLocator.consentProvider();
                    ArrayHolder mapper = new ArrayHolder(5);
                    ServiceLocator.disclosureRepository = new DisclosureRepository(networkHolder, consentProvider, mapper);
                }
                DisclosureRepository disclosureRepository = ServiceLocator.disclosureRepository;
                // Mirrors a lateinit read: after the block above has assigned the field it is
                // non-null here, and a null value raises an uninitialized-property exception
                // naming disclosureRepository_.
                if (disclosureRepository == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same pair recurs in every guard below.
                    Intrinsics.throwUninitializedPropertyAccessException("disclosureRepository_");
                    throw null;
                }
                TextBundle textBundle = ServiceLocator.textBundle();
                // Each call builds a new PartnerDetailViewModel, while the repository it receives
                // is the shared cached one.
                return new PartnerDetailViewModel(consentStore, disclosureRepository, textBundle);
            case 3:
                ArrayHolder storageHolder = ServiceLocator.storageHolder();
                AppState appState = AppState.instance;
                ChoiceCmpCallback callback = AppState.callback;
                TextBundle textBundle2 = ServiceLocator.textBundle();
                // Own text takes priority: with title "" the translations title is used instead,
                // while any non-empty own title, even a single space, is kept as is.
                String title = textBundle2.textContent.title;
                if (title.length() != 0) {
                    text = title;
                } else {
                    TranslationsRoot translationsText = textBundle2.translationsText;
                    // translationsText is consulted only when an own value is empty, so a missing
                    // translations bundle makes creation fail only in that case.
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    text = translationsText.textContent.title;
                }
                List paragraphs = textBundle2.textContent.paragraphs;
                // The fallback applies only to an empty list; the translations list is taken
                // unchecked, so if both are empty the snapshot gets an empty paragraph list.
                if (paragraphs.isEmpty()) {
                    TranslationsRoot translationsText = textBundle2.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    paragraphs = translationsText.textContent.paragraphs;
                }
                // The three labels follow the same rule as the title: only an empty own label is
                // replaced by the translation's label for the same slot.
                String primaryLabel = textBundle2.textContent.primaryLabel;
                if (primaryLabel.length() == 0) {
                    TranslationsRoot translationsText = textBundle2.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    primaryLabel = translationsText.textContent.primaryLabel;
                }
                String secondaryLabel = textBundle2.textContent.secondaryLabel;
                if (secondaryLabel.length() == 0) {
                    TranslationsRoot translationsText = textBundle2.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    secondaryLabel = translationsText.textContent.secondaryLabel;
                }
                String tertiaryLabel = textBundle2.textContent.tertiaryLabel;
                if (tertiaryLabel.length() == 0) {
                    TranslationsRoot translationsText = textBundle2.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    tertiaryLabel = translationsText.textContent.tertiaryLabel;
                }
                // Argument order is title, paragraphs, primary, secondary, tertiary, then
                // extraLabel(), which is passed without any translation fallback.
                TranslationsSnapshot translationsSnapshot = new TranslationsSnapshot(text, paragraphs, primaryLabel, secondaryLabel, tertiaryLabel, textBundle2.extraLabel());
                // The session config is read only when AppState reports ready; if it is ready but
                // AppState.viewModel is null, creation throws rather than passing null.
                if (AppState.isReady()) {
                    ViewModelState viewModelState = AppState.viewModel;
                    if (viewModelState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sessionConfig = viewModelState.config;
                }
                Logger2 logger = ServiceLocator.logger();
                CoroutineContextHolder coroutineContextHolder = ServiceLocator.contextHolder();
                return new ConsentViewModel(storageHolder, callback, translationsSnapshot, sessionConfig, logger, coroutineContextHolder);
            // Kind 4 resolves no texts; it only bundles storage, the AppState callback, the
            // coroutine context and the app config into a DetailViewModel.
            case 4:
                ArrayHolder storageHolder2 = ServiceLocator.storageHolder();
                ChoiceCmpCallback callback2 = AppState.callback;
                CoroutineContextHolder contextHolder = ServiceLocator.contextHolder();
                AppConfig config = ServiceLocator.appConfig();
                return new DetailViewModel(storageHolder2, callback2, contextHolder, config);
            case 5:
                // Kinds 5 and 6 pass nearly the same settings lists, but kind 5 takes storageItems
                // where kind 6 takes storageEntries, and kind 5 passes premiumProperties where
                // kind 6 passes AppState's consent state.
                ConsentStore store = ServiceLocator.consentStore();
                AppConfig config2 = ServiceLocator.appConfig();
                // appConfig() is called afresh for each property, so every value comes from
                // whatever config the locator returns during this call.
                PremiumProperties premiumProperties = ServiceLocator.appConfig().premiumProperties;
                TextBundle textBundle5 = ServiceLocator.textBundle();
                ConfigHolder preferences = ServiceLocator.appConfig().settings.preferences();
                List storageItems = ServiceLocator.appConfig().settings.storageItems;
                List networkItems = ServiceLocator.appConfig().settings.networkItems;
                List networkExtras = ServiceLocator.appConfig().settings.networkExtras;
                List disclosureItems = ServiceLocator.appConfig().settings.disclosureItems;
                return new ListViewModel(store, config2, premiumProperties, textBundle5, preferences, storageItems, networkItems, networkExtras, disclosureItems);
            case 6:
                TextBundle textBundle6 = ServiceLocator.textBundle();
                ConsentStore store2 = ServiceLocator.consentStore();
                AppConfig config3 = ServiceLocator.appConfig();
                AppState appState3 = AppState.instance;
                // Unlike kind 3, kinds 6, 7 and 8 read AppState.viewModel unconditionally, so
                // requesting them before that state exists throws an uninitialized-property
                // exception.
                ViewModelState viewModelState2 = AppState.viewModel;
                if (viewModelState2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentState consentState = viewModelState2.consentState;
                ConfigHolder preferences2 = ServiceLocator.appConfig().settings.preferences();
                List storageEntries = ServiceLocator.appConfig().settings.storageEntries;
                List networkItems2 = ServiceLocator.appConfig().settings.networkItems;
                List networkExtras2 = ServiceLocator.appConfig().settings.networkExtras;
                List disclosureItems2 = ServiceLocator.appConfig().settings.disclosureItems;
                return new ItemViewModel(textBundle6, store2, config3, consentState, preferences2, storageEntries, networkItems2, networkExtras2, disclosureItems2);
            case 7:
                ConsentStore consentStore2 = ServiceLocator.consentStore();
                AppConfig config4 = ServiceLocator.appConfig();
                AppState appState4 = AppState.instance;
                ViewModelState viewModelState3 = AppState.viewModel;
                if (viewModelState3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentState consentState2 = viewModelState3.consentState;
                ConfigHolder preferences4 = ServiceLocator.appConfig().settings.preferences();
                Network network = ServiceLocator.network();
                GoogleAdTechProviders adTechProviders = ServiceLocator.adConfig();
                // strategy is a primitive boolean, so the ScreenViewModel receives its value at
                // this moment and later changes to settings.strategy do not reach it through this
                // argument.
                boolean strategy = ServiceLocator.appConfig().settings.strategy;
                TextBundle textBundle3 = ServiceLocator.textBundle();
                // The heading follows the own-then-translation rule from buttonTexts; the same
                // rule is repeated below for manage, reject, accept, save and back.
                String heading = textBundle3.buttonTexts.heading;
                if (heading.length() != 0) {
                    text = heading;
                } else {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    text = translationsText.buttonTexts.heading;
                }
                List descriptions = textBundle3.sectionTexts.descriptions;
                // Own descriptions are joined with single spaces, e.g. ["Intro", "Details"] gives
                // "Intro Details"; a limit of -1 means no truncation, so the "..." marker is never
                // inserted. An empty own list yields null, which selects the fallback below.
                String description = !descriptions.isEmpty() ? CollectionsKt.joinToString(descriptions, " ", "", "", -1, "...", null) : null;
                // description is null only when the own list was empty; the fallback join of an
                // empty translations list gives "" rather than null.
                if (description == null) {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    description = CollectionsKt.joinToString(translationsText.sectionTexts.descriptions, " ", "", "", -1, "...", null);
                }
                String manage = textBundle3.buttonTexts.manage;
                if (manage.length() == 0) {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    manage = translationsText.buttonTexts.manage;
                }
                String reject = textBundle3.buttonTexts.reject;
                if (reject.length() == 0) {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    reject = translationsText.buttonTexts.reject;
                }
                String accept = textBundle3.buttonTexts.accept;
                if (accept.length() == 0) {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    accept = translationsText.buttonTexts.accept;
                }
                String save = textBundle3.buttonTexts.save;
                if (save.length() == 0) {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    save = translationsText.buttonTexts.save;
                }
                // URL of the first link, or "" when there is none
                List links = textBundle3.textContent.links;
                String policyUrl;
                // With any own link present only its first entry is used; an empty own list
                // switches entirely to the translations links.
                if (links.isEmpty()) {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    List fallbackLinks = translationsText.textContent.links;
                    // Turning an empty fallback list into null lets one condition cover a missing
                    // list, a null first item and a null url, each of which gives "".
                    if (fallbackLinks.isEmpty()) {
                        fallbackLinks = null;
                    }
                    LinkItem linkItem;
                    // The assignments inside the condition run left to right and short-circuit, so
                    // policyUrl takes linkItem.url only once a non-null first item exists.
                    if (fallbackLinks == null || (linkItem = (LinkItem) CollectionsKt.first(fallbackLinks)) == null || (policyUrl = linkItem.url) == null) {
                        policyUrl = "";
                    }
                } else {
                    LinkItem linkItem;
                    // A non-empty own list whose first item or url is null yields "" without
                    // consulting the translations links.
                    if ((linkItem = (LinkItem) CollectionsKt.first(links)) == null || (policyUrl = linkItem.url) == null) {
                        policyUrl = "";
                    }
                }
                String back = textBundle3.buttonTexts.back;
                if (back.length() == 0) {
                    TranslationsRoot translationsText = textBundle3.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    back = translationsText.buttonTexts.back;
                }
                // Constructor order is heading, description, manage, reject, accept, save,
                // policyUrl, back; since all are Strings, swapping two would still compile but
                // pass texts into the wrong slots.
                ConsentTexts consentTexts = new ConsentTexts(text, description, manage, reject, accept, save, policyUrl, back);
                Integer limit = ServiceLocator.appConfig().settings.limit;
                CoroutineContextHolder contextHolder2 = ServiceLocator.contextHolder();
                return new ScreenViewModel(consentStore2, config4, consentState2, preferences4, network, adTechProviders, strategy, consentTexts, contextHolder2);
            case 8:
                ConsentStore consentStore3 = ServiceLocator.consentStore();
                AppConfig config6 = ServiceLocator.appConfig();
                AppState appState5 = AppState.instance;
                ViewModelState viewModelState4 = AppState.viewModel;
                if (viewModelState4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentState consentState3 = viewModelState4.consentState;
                ConfigHolder preferences3 = ServiceLocator.appConfig().settings.preferences();
                GoogleAdTechProviders adTechProviders2 = ServiceLocator.adConfig();
                TextBundle textBundle7 = ServiceLocator.textBundle();
                // Kind 8 passes settings.stacks and disclosureEntries where kinds 5 and 6 pass a
                // storage list and disclosureItems, alongside the same networkItems and
                // networkExtras.
                List items = ServiceLocator.appConfig().settings.stacks;
                List networkItems3 = ServiceLocator.appConfig().settings.networkItems;
                List networkExtras3 = ServiceLocator.appConfig().settings.networkExtras;
                List disclosureEntries = ServiceLocator.appConfig().settings.disclosureEntries;
                Integer limit2 = ServiceLocator.appConfig().settings.limit;
                CoroutineContextHolder contextHolder3 = ServiceLocator.contextHolder();
                return new SectionViewModel(consentStore3, config6, consentState3, preferences3, adTechProviders2, textBundle7, items, networkItems3, networkExtras3, disclosureEntries, contextHolder3);
            case 9:
                ConsentStore consentStore4 = ServiceLocator.consentStore();
                AppConfig config8 = ServiceLocator.appConfig();
                TextBundle textBundle8 = ServiceLocator.textBundle();
                // Kind 9 needs only the consent store, the app config and the text bundle, with no
                // AppState access.
                return new TrackMenuModel(consentStore4, config8, textBundle8);
            case 10:
                // Kind 10 depends on no locator state; each call returns a fresh BooleanViewModel
                // constructed with true.
                return new BooleanViewModel(true);
            default:
                // Every unmatched kind lands here: the caption follows the own-then-translation
                // rule and is paired with extraLabel() in a LabelBundle for the WrapperViewModel.
                TextBundle textBundle4 = ServiceLocator.textBundle();
                String caption = textBundle4.buttonTexts.caption;
                if (caption.length() != 0) {
                    text = caption;
                } else {
                    TranslationsRoot translationsText = textBundle4.translationsText;
                    if (translationsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    text = translationsText.buttonTexts.caption;
                }
                LabelBundle labelBundle = new LabelBundle(text, textBundle4.extraLabel());
                return new WrapperViewModel(labelBundle);
        }
    }
}
