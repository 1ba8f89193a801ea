package S5;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint under the name the components use. */
public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
