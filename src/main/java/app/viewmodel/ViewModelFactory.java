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
import app.translations.TextContent;
import app.translations.LinkItem;
import app.translations.TranslationsRoot;
import uiconfig.TranslationsSnapshot;
import app.translations.ButtonTexts;
import app.translations.ConsentTexts;
import app.translations.SectionTexts;

import disclosure.DisclosureRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one view model per instance, picked by kind (0 to 10, any other value goes to the default
 * branch). Every dependency is fetched from ServiceLocator or AppState at the moment create runs,
 * so those must be set up before a provider asks for the model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    /**
     * modelClass is never read: the returned type depends only on kind, so a factory must be
     * paired with the class its kind produces, or the provider's cast of the result will fail.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        String text;
        AppConfig sessionConfig = null;
        switch (this.kind) {
            case 0:
                return new ClearingViewModel();
            case 1:
                return new SettingsViewModel();
            case 2:
                ConsentStore consentStore = ServiceLocator.consentStore();
                // Creates the disclosure repository on first use and stores it in ServiceLocator,
                // so later kind 2 models share one instance.
                if (ServiceLocator.disclosureRepository == null) {
                    ArrayHolder arrayHolder = ServiceLocator.networkHolder();
                    ConsentProvider consentProvider = ServiceLocator.consentProvider();
                    ArrayHolder network = new ArrayHolder(5);
                    ServiceLocator.disclosureRepository = new DisclosureRepository(arrayHolder, consentProvider, network);
                }
                // Read back from the shared field so both paths use the same cached repository.
                // The check turns a null into an uninitialized error instead of handing null to
                // the view model.
                DisclosureRepository disclosureRepository = ServiceLocator.disclosureRepository;
                if (disclosureRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("disclosureRepository_");
                    throw null;
                }
                TextBundle textBundle = ServiceLocator.textBundle();
                return new PartnerDetailViewModel(consentStore, disclosureRepository, textBundle);
            case 3:
                ArrayHolder storageHolder = ServiceLocator.storageHolder();
                AppState appState = AppState.instance;
                ChoiceCmpCallback configProvider = AppState.callback;
                TextBundle textBundle2 = ServiceLocator.textBundle();
                // Each text prefers the local textContent value and falls back to translationsText
                // only when the local one is empty. translationsText is checked only when a
                // fallback is needed, so a fully filled textContent works without it.
                String str = ((TextContent) textBundle2.textContent).title;
                if (str.length() != 0) {
                    text = str;
                } else {
                    TranslationsRoot translationsRoot = (TranslationsRoot) textBundle2.translationsText;
                    if (translationsRoot == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    text = translationsRoot.textContent.title;
                }
                // An empty paragraph list is swapped for the fallback list, which may itself be
                // empty; no further default is applied.
                List list = ((TextContent) textBundle2.textContent).paragraphs;
                if (list.isEmpty()) {
                    TranslationsRoot translationsRoot2 = (TranslationsRoot) textBundle2.translationsText;
                    if (translationsRoot2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    list = translationsRoot2.textContent.paragraphs;
                }
                String str2 = ((TextContent) textBundle2.textContent).primaryLabel;
                if (str2.length() == 0) {
                    TranslationsRoot translationsRoot3 = (TranslationsRoot) textBundle2.translationsText;
                    if (translationsRoot3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    str2 = translationsRoot3.textContent.primaryLabel;
                }
                String str3 = ((TextContent) textBundle2.textContent).secondaryLabel;
                if (str3.length() == 0) {
                    TranslationsRoot translationsRoot4 = (TranslationsRoot) textBundle2.translationsText;
                    if (translationsRoot4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    str3 = translationsRoot4.textContent.secondaryLabel;
                }
                String str4 = ((TextContent) textBundle2.textContent).tertiaryLabel;
                if (str4.length() == 0) {
                    TranslationsRoot translationsRoot5 = (TranslationsRoot) textBundle2.translationsText;
                    if (translationsRoot5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    str4 = translationsRoot5.textContent.tertiaryLabel;
                }
                TranslationsSnapshot translationsSnapshot = new TranslationsSnapshot(text, list, str2, str3, str4, textBundle2.extraLabel());
                // sessionConfig stays null unless AppState is ready, so SectionViewModel receives
                // null before that point rather than an error.
                if (AppState.isReady()) {
                    ViewModelState viewModelState = AppState.viewModel;
                    if (viewModelState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sessionConfig = viewModelState.config;
                }
                Logger2 logger2 = ServiceLocator.logger();
                CoroutineContextHolder coroutineContextHolder = ServiceLocator.contextHolder();
                return new ConsentViewModel(storageHolder, configProvider, translationsSnapshot, sessionConfig, logger2, coroutineContextHolder);
            case 4:
                ArrayHolder holder = ServiceLocator.storageHolder();
                ChoiceCmpCallback source = AppState.callback;
                CoroutineContextHolder context = ServiceLocator.contextHolder();
                AppConfig config = ServiceLocator.appConfig();
                return new DetailViewModel(holder, source, context, config);
            case 5:
                ConsentStore store = ServiceLocator.consentStore();
                AppConfig config2 = ServiceLocator.appConfig();
                PremiumProperties holder2 = ServiceLocator.appConfig().premiumProperties;
                TextBundle source2 = ServiceLocator.textBundle();
                ConfigHolder preferences = ServiceLocator.appConfig().settings.preferences();
                // This branch takes storageItems, while kind 6 takes storageEntries; the two lists
                // are read from different settings fields.
                List storage = ServiceLocator.appConfig().settings.storageItems;
                List network2 = ServiceLocator.appConfig().settings.networkItems;
                List network3 = ServiceLocator.appConfig().settings.networkExtras;
                List disclosure = ServiceLocator.appConfig().settings.disclosureItems;
                return new ListViewModel(store, config2, holder2, source2, preferences, storage, network2, network3, disclosure);
            case 6:
                TextBundle source3 = ServiceLocator.textBundle();
                ConsentStore repository = ServiceLocator.consentStore();
                AppConfig config3 = ServiceLocator.appConfig();
                AppState appState3 = AppState.instance;
                // Kinds 6, 7 and 8 read AppState.viewModel with no readiness check, so creating
                // them before it is set throws.
                ViewModelState viewModelState2 = AppState.viewModel;
                if (viewModelState2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentState source4 = viewModelState2.consentState;
                ConfigHolder preferences2 = ServiceLocator.appConfig().settings.preferences();
                List storage2 = ServiceLocator.appConfig().settings.storageEntries;
                List network4 = ServiceLocator.appConfig().settings.networkItems;
                List network5 = ServiceLocator.appConfig().settings.networkExtras;
                List disclosure2 = ServiceLocator.appConfig().settings.disclosureItems;
                return new ItemViewModel(source3, repository, config3, source4, preferences2, storage2, network4, network5, disclosure2);
            case 7:
                ConsentStore consentStore2 = ServiceLocator.consentStore();
                AppConfig config4 = ServiceLocator.appConfig();
                AppState appState4 = AppState.instance;
                ViewModelState viewModelState3 = AppState.viewModel;
                if (viewModelState3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentState source5 = viewModelState3.consentState;
                ConfigHolder holder3 = ServiceLocator.appConfig().settings.preferences();
                Network client = ServiceLocator.network();
                GoogleAdTechProviders ad = ServiceLocator.adConfig();
                boolean strategy = ServiceLocator.appConfig().settings.strategy;
                TextBundle textBundle3 = ServiceLocator.textBundle();
                // Same fallback rule as kind 3, applied field by field: a non-empty local value is
                // kept, an empty one is replaced by the translationsText value.
                String str5 = ((ButtonTexts) textBundle3.buttonTexts).heading;
                if (str5.length() != 0) {
                    text = str5;
                } else {
                    TranslationsRoot translationsRoot6 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    text = translationsRoot6.buttonTexts.heading;
                }
                List list2 = ((SectionTexts) textBundle3.sectionTexts).descriptions;
                // A non-empty local description list is joined with " " as separator; an empty one
                // becomes null, which triggers the fallback join below. That fallback is joined
                // even when empty.
                String desc = !list2.isEmpty() ? CollectionsKt.joinToString(list2, " ", "", "", -1, "...", null) : null;
                if (desc == null) {
                    TranslationsRoot translationsRoot7 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    desc = CollectionsKt.joinToString(translationsRoot7.sectionTexts.descriptions, " ", "", "", -1, "...", null);
                }
                String manage = ((ButtonTexts) textBundle3.buttonTexts).manage;
                if (manage.length() == 0) {
                    TranslationsRoot translationsRoot8 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    manage = translationsRoot8.buttonTexts.manage;
                }
                String reject = ((ButtonTexts) textBundle3.buttonTexts).reject;
                if (reject.length() == 0) {
                    TranslationsRoot translationsRoot9 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    reject = translationsRoot9.buttonTexts.reject;
                }
                String accept = ((ButtonTexts) textBundle3.buttonTexts).accept;
                if (accept.length() == 0) {
                    TranslationsRoot translationsRoot10 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    accept = translationsRoot10.buttonTexts.accept;
                }
                String save = ((ButtonTexts) textBundle3.buttonTexts).save;
                if (save.length() == 0) {
                    TranslationsRoot translationsRoot11 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    save = translationsRoot11.buttonTexts.save;
                }
                // URL of the first link, or "" when there is none
                List list3 = ((TextContent) textBundle3.textContent).links;
                String policyUrl;
                // The fallback links are consulted only when the local list is empty. A non-empty
                // local list whose first link has a null url yields "" without looking at the
                // fallback.
                if (list3.isEmpty()) {
                    TranslationsRoot translationsRoot12 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    List list4 = translationsRoot12.textContent.links;
                    // An empty fallback list is turned into null so that first is only ever called
                    // on a non-empty list.
                    if (list4.isEmpty()) {
                        list4 = null;
                    }
                    LinkItem linkItem;
                    if (list4 == null || (linkItem = (LinkItem) CollectionsKt.first(list4)) == null || (policyUrl = linkItem.url) == null) {
                        policyUrl = "";
                    }
                } else {
                    LinkItem linkItem;
                    if ((linkItem = (LinkItem) CollectionsKt.first(list3)) == null || (policyUrl = linkItem.url) == null) {
                        policyUrl = "";
                    }
                }
                String back = ((ButtonTexts) textBundle3.buttonTexts).back;
                if (back.length() == 0) {
                    TranslationsRoot translationsRoot13 = (TranslationsRoot) textBundle3.translationsText;
                    if (translationsRoot13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    back = translationsRoot13.buttonTexts.back;
                }
                // ConsentTexts takes its strings positionally; keep this order in step with its
                // constructor, since every argument is a String and a swap would still compile.
                ConsentTexts translations = new ConsentTexts(text, desc, manage, reject, accept, save, policyUrl, back);
                Integer limit = ServiceLocator.appConfig().settings.limit;
                CoroutineContextHolder holder4 = ServiceLocator.contextHolder();
                return new ScreenViewModel(consentStore2, config4, source5, holder3, client, ad, strategy, translations, holder4);
            case 8:
                ConsentStore consentStore3 = ServiceLocator.consentStore();
                AppConfig config6 = ServiceLocator.appConfig();
                AppState appState5 = AppState.instance;
                ViewModelState viewModelState4 = AppState.viewModel;
                if (viewModelState4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentState source6 = viewModelState4.consentState;
                ConfigHolder preferences3 = ServiceLocator.appConfig().settings.preferences();
                GoogleAdTechProviders ad2 = ServiceLocator.adConfig();
                TextBundle source7 = ServiceLocator.textBundle();
                // Unlike kinds 5 and 6, this branch takes its items from extras and its
                // disclosures from disclosureEntries.
                List items = ServiceLocator.appConfig().settings.stacks;
                List network6 = ServiceLocator.appConfig().settings.networkItems;
                List network7 = ServiceLocator.appConfig().settings.networkExtras;
                List disclosure3 = ServiceLocator.appConfig().settings.disclosureEntries;
                Integer limit2 = ServiceLocator.appConfig().settings.limit;
                CoroutineContextHolder holder5 = ServiceLocator.contextHolder();
                return new SectionViewModel(consentStore3, config6, source6, preferences3, ad2, source7, items, network6, network7, disclosure3, holder5);
            case 9:
                ConsentStore consentStore4 = ServiceLocator.consentStore();
                AppConfig config8 = ServiceLocator.appConfig();
                TextBundle source8 = ServiceLocator.textBundle();
                return new TrackMenuModel(consentStore4, config8, source8);
            case 10:
                return new BooleanViewModel(true);
            default:
                // Reached for every kind not listed above, including negative values, and always
                // yields a WrapperViewModel.
                TextBundle textBundle4 = ServiceLocator.textBundle();
                String str6 = ((ButtonTexts) textBundle4.buttonTexts).caption;
                if (str6.length() != 0) {
                    text = str6;
                } else {
                    TranslationsRoot translationsRoot14 = (TranslationsRoot) textBundle4.translationsText;
                    if (translationsRoot14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationsText");
                        throw null;
                    }
                    text = translationsRoot14.buttonTexts.caption;
                }
                LabelBundle translations2 = new LabelBundle(text, textBundle4.extraLabel());
                return new WrapperViewModel(translations2);
        }
    }
}
