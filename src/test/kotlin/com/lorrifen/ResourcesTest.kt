/*
 * Checks that fixed numeric resource ids still resolve to the expected resource names and string
 * in the app's resources under Robolectric.
 */
package com.lorrifen

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun pinnedIdsResolveInTheAppResourceApk() {
        val res = ApplicationProvider.getApplicationContext<Application>().resources
        // Renumbering the resources breaks these hard-coded ids, and these checks are what catch
        // it.
        assertEquals("com.lorrifen:layout/fragment_error", res.getResourceName(2131492926))
        // The Kotlin escape leaves the literal format %1$d de %2$d, with two positional integer
        // arguments.
        assertEquals("%1\$d de %2\$d", res.getString(2131951735))
        assertEquals("com.lorrifen:id/dataBinding", res.getResourceName(2131296450))
    }
}
