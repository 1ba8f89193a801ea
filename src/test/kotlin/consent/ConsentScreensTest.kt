/*
 * Robolectric tests of the consent screens as App sets them up. When an activity resumes, App
 * starts ChoiceCmpActivity, so hostOfScreens resumes a plain FragmentActivity, builds
 * ChoiceCmpActivity from the intent that activity started, and idles 500 ms for the screens to
 * appear. Screens are found by fragment tag, and rows() reads the view of every adapter position.
 * AppState.repositories is cleared before the class and after every test, so each test's App sets
 * the consent SDK up again. Results are read back through ServiceLocator's consent store and
 * storage holder and through FirebaseAnalytics' consent map.
 */
package consent

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.usprivacy.ConsentDialogFragment
import config.ConsentConfigHandler
import app.net.Network
import app.partnerdetail.PartnerDetailFragment
import app.ui.stack.StackSwitchDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.inmobi.cmp.ChoiceCmpActivity
import com.lorrifen.App
import com.lorrifen.R
import com.lorrifen.ads.AdsConsentCallback
import consent.screen.ConsentFragment
import gbc.DetailFragment
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import state.AppState
import style.StyleSheet
import support.ArrayHolder
import timber.log.Timber
import java.time.Duration

/** The consent screens on the consent SDK stand-in as App sets it up, opened at the first resumed activity. */
@RunWith(RobolectricTestRunner::class)
class ConsentScreensTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The consent SDK's objects outlive each test's App in the shared sandbox: cleared, so the next App sets it up anew. */
    companion object {
        @JvmStatic @BeforeClass
        fun clearConsentSdk() {
            // A null value makes the next App redo the consent setup.
            AppState.repositories = null
        }
    }

    @After
    fun clear() = clearConsentSdk()

    /** Resumes an app activity, at which the consent setup of App opens the consent screens, and returns their host. */
    private fun openScreens(): ChoiceCmpActivity = hostOfScreens().get()

    private fun hostOfScreens(): ActivityController<ChoiceCmpActivity> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The intent App started when the plain activity resumed is what opens the consent host.
        val host = Robolectric.buildActivity(ChoiceCmpActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        settle()
        return host
    }

    /**
     * 500 ms of main-looper time lets dialogs and their child fragments attach.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun <T : DialogFragment> ChoiceCmpActivity.screen(tag: String) =
        supportFragmentManager.findFragmentByTag(tag) as T

    /**
     * Every position must have a laid-out view holder; otherwise the non-null assertion throws.
     */
    private fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun optionsScreenListsThePurposesAndAToggleChangesTheKeptChoice() {
        val options = openScreens().screen<ConsentFragment>(ChoiceCmpActivity.SCREEN)
        val purposes = options.requireView().findViewById<RecyclerView>(R.id.purposesRecyclerView).rows()
        assertEquals(
            listOf("Armazenar e/ou aceder a informações num dispositivo", "Utilizar dados limitados para selecionar anúncios",
                "Criar perfis para publicidade personalizada", "Utilizar perfis para selecionar publicidade personalizada",
                "Medir o desempenho da publicidade"),
            purposes.map { it.text(R.id.tv_switch_label) },
        )
        // The third row, index 2, is stored under purpose key 3: the store's purpose keys are one
        // higher than row indexes.
        purposes[2].findViewById<SwitchCompat>(R.id.switch_item).performClick()
        assertEquals(true, ServiceLocator.consentStore().purposes[3])
    }

    @Test
    fun aRecreatedOptionsScreenHasOneAdConsentPartAndTheStyleSheetsTitleTint() {
        // Set before the host is built so the screens read this style sheet.
        ServiceLocator.styleSheet = StyleSheet(JSONObject("{\"toolbarTintColor\": \"#FF0000\"}"))
        // recreate rebuilds the activity and its fragments; exactly one DetailFragment after it
        // means the restored part is not added twice.
        val host = hostOfScreens().recreate()
        settle()
        val screen = host.get().screen<ConsentFragment>(ChoiceCmpActivity.SCREEN)
        assertEquals(1, screen.childFragmentManager.fragments.count { it is DetailFragment })
        // #FF0000 from the style sheet gives Color.RED on the title.
        assertEquals(Color.RED, screen.requireView().findViewById<TextView>(R.id.toolbarTitle).currentTextColor)
    }

    @Test
    fun acceptPassesTheGoogleBasicConsentsOnAndCloses() {
        val host = openScreens()
        host.screen<ConsentFragment>(ChoiceCmpActivity.SCREEN).requireView().findViewById<Button>(R.id.acceptButton).performClick()
        settle()
        // After accept, analytics storage is granted and the three ad consent types are denied.
        assertEquals(
            mapOf(ConsentType.AD_STORAGE to ConsentStatus.DENIED, ConsentType.ANALYTICS_STORAGE to ConsentStatus.GRANTED,
                ConsentType.AD_USER_DATA to ConsentStatus.DENIED, ConsentType.AD_PERSONALIZATION to ConsentStatus.DENIED),
            FirebaseAnalytics.getInstance(app).consent,
        )
        assertTrue(host.isFinishing)
        // Once the choice is stored, the consent screens are no longer needed.
        assertFalse(AppState.needsConsent())
    }

    @Test
    fun rejectClosesWithoutPassingTheGoogleConsents() {
        // Cleared first so an empty map shows that reject passed nothing.
        FirebaseAnalytics.getInstance(app).consent.clear()
        val host = openScreens()
        host.screen<ConsentFragment>(ChoiceCmpActivity.SCREEN).requireView().findViewById<Button>(R.id.rejectButton).performClick()
        settle()
        assertTrue(FirebaseAnalytics.getInstance(app).consent.isEmpty())
        assertTrue(host.isFinishing)
    }

    @Test
    fun aPartnerOpensItsDetail() {
        val host = openScreens()
        host.screen<ConsentFragment>(ChoiceCmpActivity.SCREEN).requireView().findViewById<View>(R.id.partnersContainer).performClick()
        settle()
        // The partner list dialog is registered under the tag "P5.c" and its rows are TextViews.
        val partners = host.screen<DialogFragment>("P5.c").requireView().findViewById<RecyclerView>(R.id.consentList).rows()
        partners.first { (it as TextView).text == "Medições Digitais SA" }.performClick()
        settle()
        val detail = host.screen<PartnerDetailFragment>("partner_detail").requireView()
        assertEquals("Medições Digitais SA", detail.text(R.id.toolbarTitle))
        // The partner's purposes are joined with ", " in one row.
        assertEquals("Armazenar e/ou aceder a informações num dispositivo, Medir o desempenho da publicidade", detail.text(R.id.tv_row1))
    }

    @Test
    fun aStackOpensItsSwitchDialogAndAllOffTurnsItsItemsOff() {
        val host = openScreens()
        val stacks = host.screen<ConsentFragment>(ChoiceCmpActivity.SCREEN).requireView().findViewById<RecyclerView>(R.id.stacksRecyclerView)
        stacks.rows()[0].performClick()
        settle()
        // The stack dialog is registered under the tag "d6.b".
        val dialog = host.screen<StackSwitchDialog>("d6.b").requireView()
        assertEquals("Publicidade personalizada", dialog.text(R.id.section_activity_title))
        dialog.findViewById<Button>(R.id.button_disable_all).performClick()
        // Purposes 3 and 4 belong to this stack; each button writes both at once, read back from
        // the consent store.
        assertEquals(listOf(true, true), listOf(3, 4).map { ServiceLocator.consentStore().purposes[it] })
        dialog.findViewById<Button>(R.id.button_enable_all).performClick()
        assertEquals(listOf(false, false), listOf(3, 4).map { ServiceLocator.consentStore().purposes[it] })
        settle()
        val switches = dialog.findViewById<RecyclerView>(R.id.recycler_switches).rows()
        // After settling, the switches show the same state as the store.
        assertEquals(listOf(false, false), switches.map { it.findViewById<SwitchCompat>(R.id.switch_item).isChecked })
    }

    @Test
    fun theUsPrivacyConfirmKeepsTheOptOut() {
        // The country is read during AppState.start and cleared right after so later tests are
        // unaffected; start runs before the screens open so the US screen is the one shown.
        System.setProperty("lorrifen.consentCountry", "US")
        AppState.start()
        System.clearProperty("lorrifen.consentCountry")
        val host = openScreens()
        val screen = host.screen<ConsentDialogFragment>(ChoiceCmpActivity.SCREEN).requireView()
        screen.findViewById<CheckBox>(R.id.checkbox_consent).performClick()
        screen.findViewById<Button>(R.id.btnView_accept).performClick()
        settle()
        // The US privacy value the store holds under ArrayHolder.US_PRIVACY once the checkbox is
        // ticked and the choice confirmed.
        assertEquals("1YYN", ServiceLocator.storageHolder().setRevision(ArrayHolder.US_PRIVACY))
        assertTrue(host.isFinishing)
    }

    @Test
    fun aBadPortalConfigReportsItsErrorCode() {
        val logged = mutableListOf<String>()
        // A Timber tree that collects every logged message.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        })
        // Truncated JSON cannot be parsed, yet resolve still returns an AppConfig with settings
        // and logs one error naming its code.
        val config = Network().apply { config = ConsentConfigHandler(AdsConsentCallback.INSTANCE, null, null, 0).resolve("{\"coreConfig\":") as config.AppConfig }
        // Uprooted before asserting so the collecting tree cannot outlive this test.
        Timber.uprootAll()
        assertEquals(listOf("onCmpError: UNKNOWN_CONFIG"), logged)
        assertNotNull(config.config.settings)
    }
}
