package fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * androidx.fragment.app.Fragment under the name the Hilt bases use. Their onAttach(Activity) sets
 * called in place of the super call; the real super call is then made here.
 */
public class BaseFragment extends Fragment {
    public boolean called;

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        called = false;
        super.onAttach(context);
        if (called) {
            super.onAttach(getActivity());
        }
    }
}
