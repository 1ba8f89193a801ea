/*
 * A runnable harness rather than an assertion test: it boots the app under Robolectric against a
 * local news server and captures what a user would first see. The start test runs the steps in
 * order: server and base-URL properties, optional returning-user preferences, intent resolution,
 * activity setup, a timed looper run, log dumps, then PNG captures through writePng. The server is
 * stopped in finally, so a failure at any step still frees its port.
 */
package com.lorrifen

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Path
import java.time.Duration
import javax.imageio.ImageIO
import newsserver.NewsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The start (README): the news server stand-in, then the app as Android starts it in its host,
 * Robolectric: the manifest's Application, then the activity that the launcher intent (or, with
 * -Dstart.uri, an ACTION_VIEW intent for that URI) resolves to. The main looper runs for
 * -Dstart.seconds (default 6); then the app's log is printed and the window is written as a PNG
 * (-Dstart.png, default target/start.png). Then each activity that the app asked to start in its own package is
 * started as Android would, and its top window (its shown dialog's, where it has one) written beside it
 * (target/start-1.png, ...); intents for other apps are printed. The screen is a phone's (800dp high).
 * -Dstart.returning=true starts as a user past the first run. It clicks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h800dp")
class Start {
    @Test
    fun start() {
        // Port 0 lets the system pick a free port, which is read back from server.address for the
        // base URLs.
        val server = NewsServer.start(0, Path.of("stubs/news-server/data"), true)
        // Both URLs point at the same local port: news under /v2, media at the root.
        System.setProperty("lorrifen.newsBaseUrl", "http://127.0.0.1:${server.address.port}/v2")
        System.setProperty("lorrifen.mediaBaseUrl", "http://127.0.0.1:${server.address.port}")
        try {
            val context = ApplicationProvider.getApplicationContext<App>()
            // -Dstart.returning=true: a user who has started the app before (past the first-run quiz).
            if (System.getProperty("start.returning").toBoolean()) {
                // commit writes synchronously, so the flag is stored before the activity is built.
                context.getSharedPreferences("com.lorrifen.pt_preferences", 0).edit().putBoolean("IsFirstTime_Key", false).commit()
            }
            // The device is a phone with a WebView.
            shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
            // An unset property becomes empty, which selects the launcher intent.
            val uri = System.getProperty("start.uri").orEmpty()
            val intent = if (uri.isEmpty()) {
                // The !! fails at once when the manifest declares no launcher activity.
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            } else {
                // setPackage keeps resolution inside this app even when another app could handle
                // the URI.
                Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.packageName)
            }
            val activityInfo = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
            // Naming the resolved class makes the intent explicit, matching the activity class
            // built below.
            intent.setClassName(activityInfo.packageName, activityInfo.name)
            println("Start: ${context.javaClass.name}, $intent")
            // The class is loaded by name because the resolved activity is known only at run time.
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(activityInfo.name) as Class<Activity>
            // setup runs create, start, postCreate, resume and visible, so the first screen is
            // laid out before the looper runs on.
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()

            val seconds = System.getProperty("start.seconds", "6").toInt()
            // Ten 100 ms steps per second: the default 6 gives 60 steps, advancing the looper
            // clock by 6 s and also sleeping 6 s of real time so background threads can progress.
            repeat(seconds * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            // Robolectric's WebView loads nothing: each page is reported finished, as a device's WebView does.
            activity.window.decorView.allViews.filterIsInstance<WebView>().forEach { it.webViewClient.onPageFinished(it, it.url) }
            // One more simulated second, so work posted by the page-finished callbacks runs before
            // the capture.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

            println("---- app log (Timber, as sent to the crash log) ----")
            // Prints every line the app sent to the crash log during the run.
            FirebaseCrashlytics.getInstance().logLines.forEach(::println)
            println("---- android.util.Log ----")
            // Each entry prints as type/tag: message, with the throwable appended only when one
            // was logged.
            ShadowLog.getLogs().forEach { println("${it.type}/${it.tag}: ${it.msg}" + (it.throwable?.let { t -> " $t" } ?: "")) }

            // The default path is relative to the working directory.
            val png = File(System.getProperty("start.png", "target/start.png"))
            writePng(activity.window.decorView, png)
            println("Window: ${png.absolutePath}")

            // Android starts each activity that the app asked for in its own package (e.g. the consent SDK's host).
            var started = 0
            // nextStartedActivity removes and returns the oldest recorded intent, or null when
            // none remain, which ends the loop.
            while (true) {
                val next = shadowOf(context).nextStartedActivity ?: break
                val component = next.component
                // A null component, as on an implicit intent, also counts as another app's, since
                // its package is then null.
                if (component?.packageName != context.packageName) {
                    println("Asked another app: $next")
                    // The intent was already taken off the queue, so skipping it cannot make the
                    // loop spin.
                    continue
                }
                println("Started: ${component.className}, $next")
                // Built with the captured intent, so the new activity sees whatever extras the app
                // passed.
                @Suppress("UNCHECKED_CAST")
                val startedActivity = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, next).setup().get()
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                // Takes the most recent showing dialog owned by this activity, so a dialog of an
                // earlier activity never matches.
                val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.ownerActivity == startedActivity }
                // With the default name, the first started activity is written to
                // target/start-1.png and the next to start-2.png.
                val startedPng = File(png.parentFile, "${png.nameWithoutExtension}-${++started}.${png.extension}")
                // Without a matching dialog the activity's own window is drawn.
                writePng((dialog?.window ?: startedActivity.window).decorView, startedPng)
                println("Window: ${startedPng.absolutePath}")
            }
        } finally {
            // stop(0) shuts down without waiting for exchanges in progress.
            server.stop(0)
        }
    }

    private fun writePng(view: View, file: File) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The stride equals the width, so pixels fill row by row with no padding; a 2x2 image
        // fills indexes 0 to 3.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        // getPixels and TYPE_INT_ARGB both use one packed, non-premultiplied ARGB int per pixel,
        // so the array carries over unchanged.
        image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        // parentFile is null for a bare file name; then nothing is created and the file lands in
        // the working directory.
        file.parentFile?.mkdirs()
        ImageIO.write(image, "png", file)
    }
}
