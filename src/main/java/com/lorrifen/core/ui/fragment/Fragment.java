package com.lorrifen.core.ui.fragment;

import android.content.Context;

/**
 * androidx.fragment.app.Fragment under the name the files use. An onAttach(Activity) override
 * sets mCalled in place of the super call; the real super call is then made here.
 */
public class Fragment extends u0.v {
    public boolean mCalled;

    public Fragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        mCalled = false;
        super.onAttach(context);
        if (mCalled) {
            super.onAttach(getActivity());
        }
    }
}
