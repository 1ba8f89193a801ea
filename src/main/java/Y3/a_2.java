package Y3;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Library statics under the name the files use: l() is Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled. */
public final class a_2 {
    private a_2() {
    }

    public static boolean l(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
