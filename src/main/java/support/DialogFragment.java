package support;

/** androidx.fragment.app.DialogFragment under the name the code uses: dismissInternal (private in androidx) dismisses. */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
