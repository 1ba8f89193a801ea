package G0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.preference.PreferenceFragmentCompat;

/**
 * androidx.preference.PreferenceFragmentCompat under the name the files use, with the fragment
 * members under their names as in u0.v: C = onAttach(Activity), D = onAttach(Context),
 * J = onGetLayoutInflater, n = getContext, d = getDefaultViewModelProviderFactory; b0 is mCalled
 * for onAttach(Activity).
 */
public abstract class s_2 extends PreferenceFragmentCompat {
    public boolean b0;

    @Override
    public void onAttach(Activity activity) {
        b0 = false;
        C(activity);
        if (b0) {
            super.onAttach(activity);
        }
    }

    public void C(Activity activity) {
        b0 = true;
    }

    @Override
    public void onAttach(Context context) {
        D(context);
    }

    public void D(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return J(savedInstanceState);
    }

    public LayoutInflater J(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return n();
    }

    public Context n() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d();
    }

    public r0_2 d() {
        return new r0_2(super.getDefaultViewModelProviderFactory());
    }
}
