/*
 * Holds the dependencies for PartnerDetailFragment: a consent store, a disclosure repository and a
 * text bundle. The fragment reads only partnerInfo for its labels. It lives in the activity's
 * store, and sections starts empty for each instance.
 */
package app.partnerdetail;

import androidx.lifecycle.ViewModel;

import store.ConsentStore;

import disclosure.DisclosureRepository;

import text.TextBundle;

import java.util.ArrayList;

public final class PartnerDetailViewModel extends ViewModel {
    public final TextBundle partnerInfo;
    public final ConsentStore repository;
    public final DisclosureRepository disclosureRepository;
    public final ArrayList sections;

    public PartnerDetailViewModel(ConsentStore consentStore, DisclosureRepository disclosureRepository, TextBundle textBundle) {
        this.repository = consentStore;
        this.disclosureRepository = disclosureRepository;
        this.partnerInfo = textBundle;
        this.sections = new ArrayList<>();
    }
}
