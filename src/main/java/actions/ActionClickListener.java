/*
 * Dispatches clicks for gallery, article, quiz, settings, consent, input, password and tab views.
 * The constructor pairs an action number with a target object. onClick switches on that number,
 * casts the target to the one type the branch expects and calls into it, so a mismatched pair
 * fails with ClassCastException only when clicked. No state is kept beyond the two final fields.
 */
package actions;

import androidx.navigation.NavController;

import kotlin.reflect.KProperty;

import textfield.InputHolder;
import textfield.PasswordHolder;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lorrifen.R;
import com.lorrifen.models.Article;
import com.lorrifen.ui.article.ArticleFragment;
import com.lorrifen.ui.article.ArticleViewModel;
import com.lorrifen.ui.article.ShareData;
import com.lorrifen.ui.article.ShareKt;
import com.lorrifen.ui.custom.TabIndicatorLayout;
import com.lorrifen.ui.gallery.ImagesGalleryFragment;
import com.lorrifen.ui.gallery.ImagesGalleryFragmentArgs;
import com.lorrifen.ui.gallery.VideoGalleryFragment;
import com.lorrifen.ui.gallery.VideoGalleryFragmentArgs;
import com.lorrifen.ui.quiz.QuizFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.DialogFragment;

import dialog.ConsentDialog;

import settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

// One click listener shared by several screens; the action index picks the behaviour.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 9 each have a case, and every other value falls through to dismissing
     * a ConsentDialog.
     */
    public final int action;
    /**
     * Receiver for the selected branch; its runtime type must match what that case casts it to.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Share data comes from the fragment's navigation arguments; requireArguments
                // throws IllegalStateException if the fragment was created without any.
                ImagesGalleryFragment imagesGalleryFragment = (ImagesGalleryFragment) this.target;
                Intrinsics.checkNotNullParameter(imagesGalleryFragment, "this$0");
                ShareKt.share(imagesGalleryFragment, ImagesGalleryFragmentArgs.fromBundle(imagesGalleryFragment.requireArguments()).getShareData());
                return;
            case 1:
                VideoGalleryFragment videoGalleryFragment = (VideoGalleryFragment) this.target;
                Intrinsics.checkNotNullParameter(videoGalleryFragment, "this$0");
                ShareKt.share(videoGalleryFragment, VideoGalleryFragmentArgs.fromBundle(videoGalleryFragment.requireArguments()).shareData);
                return;
            case 2:
                KProperty[] quizDelegates = QuizFragment.delegatedProperties;
                QuizFragment quizFragment = (QuizFragment) this.target;
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                // The preferences field must be set before a click, otherwise the code below
                // throws UninitializedPropertyAccessException.
                SharedPreferences sharedPreferences = quizFragment.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Setting the first-run key to false records that the quiz was finished; apply
                    // writes asynchronously, so the navigation below does not wait for disk.
                    editor.putBoolean("IsFirstTime_Key", false);
                    editor.apply();
                    NavController navController = NavHostFragment.findNavController(quizFragment);
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    // An inclusive pop removes the quiz destination itself as well as anything
                    // above it.
                    navController.popBackStack(R.id.quizFragment, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            case 3:
                DialogFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.dismiss();
                return;
            case 4:
                InputHolder inputHolder = (InputHolder) this.target;
                EditText editText = inputHolder.editText;
                // Without a bound EditText the click does nothing; otherwise the visible text is
                // emptied first and then the holder clears its own input state.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputHolder.clearInput();
                    return;
                }
                return;
            case 5:
                ((Runnable) this.target).run();
                return;
            case 6:
                PasswordHolder passwordHolder = (PasswordHolder) this.target;
                TextView textView = passwordHolder.passwordView;
                if (textView != null) {
                    // The cursor position is saved before the toggle because swapping the
                    // transformation method re-sets the text; getSelectionEnd returns -1 when
                    // there is no selection, which the check below skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView passwordView = passwordHolder.passwordView;
                    // Masked text becomes plain and anything else becomes masked, so a field
                    // showing dots turns readable and a second click masks it again.
                    if (passwordView != null && (passwordView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHolder.passwordView.setTransformationMethod(null);
                    } else {
                        passwordHolder.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordHolder.passwordView.setSelection(selectionEnd);
                    }
                    passwordHolder.refresh();
                    return;
                }
                return;
            case 7:
                ((DatePickerConfirm) this.target).confirm();
                throw null;
            case 8:
                ArticleFragment articleFragment = (ArticleFragment) this.target;
                Intrinsics.checkNotNullParameter(articleFragment, "this$0");
                // The article is the view model's current LiveData value; if none is set yet, or
                // its headline or url is null, the checks below throw before anything is shared.
                Article article = new ViewModelProvider(articleFragment).get(ArticleViewModel.class).getArticle().getValue();
                Intrinsics.checkNotNullParameter(article, "article");
                String headline = article.headline;
                Intrinsics.checkNotNullParameter(headline, "headline");
                String url = article.url;
                Intrinsics.checkNotNullParameter(url, "url");
                ShareKt.share(articleFragment, new ShareData(headline, url));
                return;
            case 9:
                // Only this branch uses the clicked view, forwarding it with the layout to the
                // static tab handler.
                TabIndicatorLayout.onTabClick((TabIndicatorLayout) this.target, view);
                return;
            default:
                // Fallback for every unmatched action, negative numbers included: the target must
                // be a ConsentDialog.
                DialogFragment consentDialog = (ConsentDialog) this.target;
                Intrinsics.checkNotNullParameter(consentDialog, "this$0");
                consentDialog.dismiss();
                return;
        }
    }
}
