package dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The consent SDK's first GDPR screen (tag "c"), which the options screen closes with itself. The SDK's host here
 * opens the options screen directly, so this screen is not shown.
 */
public class ConsentDialog extends DialogFragment {
}
