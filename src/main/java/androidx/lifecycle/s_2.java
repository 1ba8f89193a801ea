package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under the name the files use: d = getDefaultViewModelProviderFactory,
 * e = getDefaultViewModelCreationExtras.
 */
public interface s_2 extends HasDefaultViewModelProviderFactory {
    r0_2 d();

    default CreationExtras e() {
        return getDefaultViewModelCreationExtras();
    }
}
