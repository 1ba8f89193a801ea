/*
 * Starts MainActivity under Robolectric against the local news server and walks the onboarding
 * quiz: the categories step, the football teams step, the notifications step, and the debug reset.
 * Before each test the server runs on a free port whose URL reaches the app through a system
 * property, and OneSignal's recorded tags and push flag are reset. start() builds the activity and
 * gives it 3 s of looper time. The helpers read the navigation back stack and the primary
 * navigation fragment, and turn a QuizFragment's switch rows into a label-to-checked map. step()
 * waits until a step of the wanted type is shown and lists its choices.
 */
package com.lorrifen.ui.quiz

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import com.lorrifen.R
import com.lorrifen.ui.MainActivity
import com.lorrifen.ui.debug.DebugPreferencesFragment
import com.onesignal.OneSignal
import com.sun.net.httpserver.HttpServer
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path
import java.time.Duration

/**
 * The quiz steps and the preferences from the started app, against the news server stand-in and
 * the OneSignal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class QuizTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same preferences file the app writes its first-start and saved-settings flags to, read
     * directly to check what the quiz stores.
     */
    private val preferences = app.getSharedPreferences("com.lorrifen.pt_preferences", Context.MODE_PRIVATE)
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Serves the data folder in place; port 0 picks a free port.
        server = NewsServer.start(0, Path.of("stubs/news-server/data"), false)
        System.setProperty("lorrifen.newsBaseUrl", "http://127.0.0.1:${server.address.port}/v2")
        // OneSignal's tags and push flag are process-wide, so they are reset so one test's choices
        // cannot leak into the next.
        OneSignal.tags.clear()
        OneSignal.pushDisabled = false
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("lorrifen.newsBaseUrl")
    }

    /** Starts the app as Android does and lets the splash screen pass. */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun MainActivity.screen(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    /**
     * Destination ids from root to top, for example [nav_graph_main, loadingFragment,
     * main_permissions, quizFragment] on a first start.
     */
    private fun MainActivity.backStack() = navHost().navController.currentBackStack.value.map { it.destination.id }

    /** Back on the feed's destination, with no quiz step left on the back stack. */
    private fun MainActivity.waitUntilTheQuizIsLeft() {
        // The quiz counts as left once main_permissions is gone from the stack, and the feed's
        // loadingFragment must then remain.
        waitUntil { R.id.main_permissions !in backStack() }
        assertTrue(R.id.loadingFragment in backStack())
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Checks before idling, so a condition already true returns without running the looper;
        // 400 rounds give about 8 s of looper time.
        repeat(400) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Casts every list child to SwitchCompat, so any other view in the list throws
     * ClassCastException.
     */
    private fun QuizFragment.rows() = binding.recyclerView.children.map { it as SwitchCompat }.toList()

    /**
     * associate keeps the last row for a repeated label, so two rows with one label would show as
     * one entry.
     */
    private fun QuizFragment.states() = rows().associate { it.text.toString() to it.isChecked }

    /** The quiz screen that is shown once it lists its choices. */
    private inline fun <reified T : QuizFragment> MainActivity.step(): T {
        // The safe cast lets the wait continue while another screen is still primary.
        waitUntil { (screen() as? T)?.rows()?.isNotEmpty() == true }
        return screen() as T
    }

    /** Switches Desporto off on the categories step and saves it, which leads to the notifications step. */
    private fun MainActivity.saveTheCategoriesWithDesportoOff(): QuizNotificationsFragment {
        val categories = categoriesStep()
        categories.rows().first { it.text == "Desporto" }.performClick()
        // A click toggles the switch, but the wait ensures the new state is visible before saving.
        waitUntil { categories.states()["Desporto"] == false }
        categories.binding.secondButton.performClick()
        // T is inferred from the return type as QuizNotificationsFragment: with Desporto off,
        // saving skips the football step.
        return step()
    }

    private fun MainActivity.categoriesStep() =
        step<CategoriesQuizFragment>().also { step -> waitUntil { step.states().size == 6 } }

    @Test
    fun aFirstStartIsRedirectedFromTheFeedToTheQuiz() {
        val activity = start()
        waitUntil { activity.screen() is CategoriesQuizFragment }
        // A first start keeps the feed's loading destination under the permissions and quiz
        // destinations.
        assertEquals(listOf(R.id.nav_graph_main, R.id.loadingFragment, R.id.main_permissions, R.id.quizFragment), activity.backStack())
    }

    @Test
    fun theCategoriesStepShowsTheServersQuizzesWithTheDefaultsOnAndSkipLeavesItForGood() {
        val activity = start()
        val step = activity.categoriesStep()
        // The first three categories start switched on, the last three off.
        assertEquals(
            mapOf(
                "Última Hora" to true, "Desporto" to true, "Fama" to true,
                "Política" to false, "Tech" to false, "Mundo" to false,
            ),
            step.states(),
        )

        // firstButton skips: the quiz is left, the first start is marked done, and no tags are
        // sent.
        step.binding.firstButton.performClick()
        activity.waitUntilTheQuizIsLeft()
        assertFalse(preferences.getBoolean("IsFirstTime_Key", true))
        assertTrue(OneSignal.tags.isEmpty())
    }

    @Test
    fun savingTheCategoriesStoresTheChoicesSendsTheTagsAndGoesToTheFootballStepWhileDesportoIsOn() {
        val activity = start()
        val step = activity.categoriesStep()
        // Tech is switched on and Fama off, changing one default each way.
        step.rows().first { it.text == "Tech" }.performClick()
        step.rows().first { it.text == "Fama" }.performClick()
        waitUntil { step.states()["Tech"] == true && step.states()["Fama"] == false }

        step.binding.secondButton.performClick()
        waitUntil { activity.screen() is FootballTeamsQuizFragment }
        assertFalse(preferences.getBoolean("IsFirstTime_Key", true))
        assertTrue(preferences.getBoolean("HasSavedSettings_Key", false))
        // Only categories left on become tags, each with the string "True"; switched-off ones such
        // as Fama are not sent at all.
        assertEquals(mapOf("ultima-hora" to "True", "desporto" to "True", "tech" to "True"), OneSignal.tags)

        val football = activity.step<FootballTeamsQuizFragment>()
        // The teams come from the server's data in this order.
        assertEquals(listOf("Atlético Ribeira", "Sporting do Vale", "União do Norte", "Marítimo do Sul"), football.rows().map { it.text })
        football.rows().first().performClick()
        football.binding.secondButton.performClick()
        waitUntil { activity.screen() is QuizNotificationsFragment }
        // The first team's tag is sent under its slug when the football step is saved.
        assertEquals("True", OneSignal.tags["atletico-ribeira"])
    }

    @Test
    fun aDoubleTapOnSaveGoesOnOnce() {
        val crashes = mutableListOf<Throwable>()
        // Records uncaught exceptions on this thread during the double click; the handler is
        // removed again before asserting.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val activity = start()
        val save = activity.categoriesStep().binding.secondButton
        save.performClick()
        // The second click comes before the looper runs, so both clicks reach a save that has not
        // yet navigated.
        save.performClick()
        waitUntil { activity.screen() is FootballTeamsQuizFragment }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun savingTheCategoriesWithDesportoOffGoesStraightToTheNotificationsStep() {
        start().saveTheCategoriesWithDesportoOff()
        // Desporto is absent and Fama, on by default, is sent.
        assertEquals(mapOf("ultima-hora" to "True", "fama" to "True"), OneSignal.tags)
    }

    @Test
    fun theNotificationsSwitchShowsThePermissionAndPushStateAndSaveTurnsPushOnOrOff() {
        // The permission is granted but push starts disabled, so the switch must start off: it
        // reflects both states.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        OneSignal.pushDisabled = true
        val activity = start()
        val step = activity.saveTheCategoriesWithDesportoOff()
        // The notifications step has a single switch, labelled with the account_notifications
        // string.
        assertEquals(mapOf(app.getString(R.string.account_notifications) to false), step.states())
        step.rows().single().performClick()
        waitUntil { step.states().values.single() }
        step.binding.secondButton.performClick()
        activity.waitUntilTheQuizIsLeft()
        // Saving with the switch on re-enables push.
        assertFalse(OneSignal.pushDisabled)
    }

    @Test
    fun theNotificationsSwitchIsOffWithoutThePermissionAndSaveThenTurnsPushOff() {
        val activity = start()
        val step = activity.saveTheCategoriesWithDesportoOff()
        // Without the notification permission the switch starts off, so saving disables push.
        assertEquals(false, step.states().values.single())
        step.binding.secondButton.performClick()
        activity.waitUntilTheQuizIsLeft()
        assertTrue(OneSignal.pushDisabled)
    }

    @Test
    fun theDebugResetMakesTheNextStartAFirstStart() {
        // Marks the first start as done, so the first activity opens the feed instead of the quiz.
        preferences.edit().putBoolean("IsFirstTime_Key", false).commit()
        val first = start()
        // Nothing in the app navigates to the debug screen: the test opens its destination.
        first.navHost().navController.navigate(R.id.debugPreferencesFragment)
        waitUntil { first.screen() is DebugPreferencesFragment }
        (first.screen() as DebugPreferencesFragment).findPreference<Preference>("reset_is_first_app_start")!!.performClick()
        // Tapping the reset preference sets the first-start flag back to true.
        assertTrue(preferences.getBoolean("IsFirstTime_Key", false))

        // A second activity started in the same test reads the reset flag and is redirected to the
        // quiz.
        val next = start()
        waitUntil { next.screen() is CategoriesQuizFragment }
    }
}
