package u0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.v0_2;

/**
 * androidx.fragment.app.Fragment under the name the files use. Each real callback calls the
 * member of the files' name (C = onAttach(Activity), D = onAttach(Context), E = onCreate,
 * J = onGetLayoutInflater, Q = onViewCreated, n = getContext, d = getDefaultViewModelProviderFactory),
 * whose own body is the real one; b0 is mCalled for onAttach(Activity).
 */
public class v extends Fragment implements v0_2, s_2 {
    public boolean b0;

    public v() {
        super();
    }

    public v(int contentLayoutId) {
        super(contentLayoutId);
    }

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
    public void onCreate(Bundle savedInstanceState) {
        E(savedInstanceState);
    }

    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return J(savedInstanceState);
    }

    public LayoutInflater J(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Q(view, savedInstanceState);
    }

    public void Q(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    public final FragmentActivity l() {
        return getActivity();
    }

    public final void c0(Intent intent) {
        startActivity(intent);
    }
}
