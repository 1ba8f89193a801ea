package W5;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Hilt's ComponentSupplier under the name Hilt_App uses. */
public interface g_2 extends ComponentSupplier {
}
