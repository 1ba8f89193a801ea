package u0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;

/**
 * androidx.fragment.app.DialogFragment under the name the consent screens extend. Each real callback calls the
 * member of the files' name (E = onCreate, F = onCreateView, Q = onViewCreated), whose own body is the real one;
 * a screen may also override the real names (onCreateView without the saved state). D is the arguments; l, m, n, X,
 * f, a0, c0, r, h0 are getActivity, getChildFragmentManager, getContext, requireContext, getViewModelStore,
 * setArguments, startActivity, getString and setStyle(STYLE_NORMAL, theme); d0 and e0 dismiss (support.DialogFragment
 * has dismissInternal).
 */
public class n extends support.DialogFragment {
    public Bundle D;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        E(savedInstanceState);
    }

    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return F(inflater, container);
    }

    public View F(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Q(view, savedInstanceState);
    }

    public void Q(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        D = args;
    }

    public final FragmentActivity l() {
        return getActivity();
    }

    public final FragmentManager m() {
        return getChildFragmentManager();
    }

    public final Context n() {
        return getContext();
    }

    public final Context X() {
        return requireContext();
    }

    public final ViewModelStore f() {
        return getViewModelStore();
    }

    public final void a0(Bundle args) {
        setArguments(args);
    }

    public final void c0(Intent intent) {
        startActivity(intent);
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final void h0(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    public void d0() {
        dismiss();
    }

    public final void e0(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }
}
