/*
 * A ViewModel that only holds the ConsentConfigHandler passed in, so it lasts across configuration
 * changes; it has no behavior of its own.
 */
package consent.disclosure;

import androidx.lifecycle.ViewModel;

import config.ConsentConfigHandler;
import kotlin.jvm.internal.Intrinsics;

public final class StyleSheetViewModel extends ViewModel {
    public final ConsentConfigHandler styleSheetRepository;

    public StyleSheetViewModel(ConsentConfigHandler styleSheetRepository) {
        Intrinsics.checkNotNullParameter(styleSheetRepository, "choiceStyleSheetRepository");
        this.styleSheetRepository = styleSheetRepository;
    }
}
