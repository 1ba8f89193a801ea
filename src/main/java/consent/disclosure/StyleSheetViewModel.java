package consent.disclosure;

import androidx.lifecycle.p0_2;

import app.consent3.ConsentConfigHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the stylesheet repository for the choice screen. The repository is fixed at construction.
 */
public final class StyleSheetViewModel extends p0_2 {
    public final ConsentConfigHandler styleSheetRepository;

    public StyleSheetViewModel(ConsentConfigHandler styleSheetRepository) {
        Intrinsics.checkNotNullParameter(styleSheetRepository, "choiceStyleSheetRepository");
        this.styleSheetRepository = styleSheetRepository;
    }
}
