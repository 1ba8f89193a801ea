package consent.disclosure;

import androidx.lifecycle.ViewModel;

import config.ConsentConfigHandler;
import z6.j_2;

/**
 * Holds the stylesheet repository for the choice screen. The repository is fixed at construction.
 */
public final class StyleSheetViewModel extends ViewModel {
    public final ConsentConfigHandler styleSheetRepository;

    public StyleSheetViewModel(ConsentConfigHandler styleSheetRepository) {
        j_2.e("choiceStyleSheetRepository", styleSheetRepository);
        this.styleSheetRepository = styleSheetRepository;
    }
}
