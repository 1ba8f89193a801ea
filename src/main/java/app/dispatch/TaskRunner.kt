/*
 * Runs one of thirteen actions, chosen by the integer `kind`, on the `target` and `argument`
 * objects given at construction. The actions are: completing a token task, delivering a typeface,
 * scheduling a delayed profile install on the main thread, running a command and then releasing a
 * guard, parsing a URL-encoded player event into `VideoBridge` state, handing a value to a
 * provider or buffer once, applying thread settings before a runnable, feeding a callable's
 * outcome to a completer, finishing a scheduled job, and forcing a transport upload before
 * counting down a latch. Results leave only through those objects, never through a return value.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import components.DefaultProvider
import components.ValueBuffer
import core.Event
import executor.Guard
import androidx.core.content.res.ResourcesCompat
import holders.Holder
import timber.log.Timber
import player.VideoBridge
import events.AdEndEvent
import events.AdLoadedEvent
import events.AdStartEvent
import events.AdTimeUpdateEvent
import events.ErrorEvent
import events.FullscreenChangeEvent
import events.MuteEvent
import events.PauseEvent
import events.PlayEvent
import events.PlayerEvent
import events.SeekEvent
import events.VideoStartEvent
import events.VolumeChangeEvent
import profileinstall.DelayedProfileInstall
import providers.Consumer
import providers.Value
import sending.Sender
import com.google.android.gms.tasks.TaskCompletionSource
import threading.Completer
import threading.ThreadSetup
import com.google.android.datatransport.Priority
import transportruntime.TransportInternal
import com.google.android.datatransport.runtime.TransportRuntime
import java.net.URLDecoder
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * `target` and `argument` are typed `Any?`, and each branch casts them to what that kind expects.
 * Pairing a kind with objects of other types, or with null where a non-null type is cast, makes
 * `run` throw before the branch does any work.
 */
class TaskRunner(val target: Any?, val kind: Int, val argument: Any?): Runnable {
        override fun run() {
        // Kinds 0 to 11 have their own branches. Every other value, negative ones included, falls
        // through to the transport upload at the end.
        when (kind) {
        0 -> {
                // The generic parameter of this cast is not checked at runtime, so only the
                // `TaskCompletionSource` type itself is verified here.
                val callback = argument as TaskCompletionSource<String>
                val messaging: FirebaseMessaging = target as FirebaseMessaging
                // Only `Exception` is caught. The failure goes into the task for its listeners
                // rather than escaping `run`, while an `Error` still propagates.
                try {
                    val token = messaging.blockingGetToken()
                    callback.setResult(token)
                } catch (e: Exception) {
                    // A `TaskCompletionSource` can be completed once, so the task ends with
                    // exactly one of the token or the exception.
                    callback.setException(e)
                }
            }
        1 -> {
                val callback = argument as TaskCompletionSource<String>
                // This follows the same pattern as kind 0, with a `TokenSource` supplying the
                // token in place of `FirebaseMessaging`.
                val tokenSource = target as TokenSource
                try {
                    val token = tokenSource.fetchToken()
                    callback.setResult(token)
                } catch (e: Exception) {
                    callback.setException(e)
                }
            }
        // The callback is invoked synchronously on whichever thread runs this runnable, with no
        // handler hop.
        2 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }
            3 -> {
                val handler : Handler
                // `Handler.createAsync` exists only from API 28. Its messages are asynchronous, so
                // sync barriers on the main looper do not hold them back. Older versions get an
                // ordinary main-looper handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(Looper.getMainLooper())
                } else {
                     handler = Handler(Looper.getMainLooper())
                }
                // A fresh `Random` is created on each run, so separate runs draw independent
                // jitter.
                val random = Random()
                // maxOf(1000, 1) is 1000, so jitter is in 0..999 and the install runs 5000 to
                // 5999 ms after posting.
                val jitter = random.nextInt(maxOf(1000, 1))
                // The install runnable executes on the main thread because the handler is bound to
                // the main looper. For example, a jitter of 437 posts it 5437 ms later.
                handler.postDelayed(
                    DelayedProfileInstall(
                        argument as Context,
                        0
                    ), 5000 + jitter.toLong()
                )
            }
        4 -> {
            // `target` is the command and `argument` is the guard here. Kind 10 reverses those
            // roles.
            val command = target as Runnable
            val guard = argument as Guard
            // The `finally` releases the guard even when the command throws. The exception still
            // propagates after the release.
            try {
                command.run()
            } finally {
                guard.release()
            }
        }
            // Parses a URL-encoded player event and updates the bridge state
            5 -> {
                // Nothing is cast or checked on the bridge beyond this point until `eventSink` is
                // read.
                val videoBridge = target as VideoBridge
                // Keys and values are decoded after the payload is split, so an encoded & or =
                // stays inside its value. The one-argument decode also turns '+' into a space.
                val decoded = URLDecoder.decode(argument as String)
                // An empty payload still splits into one empty entry. That entry becomes the key
                // "" with a null value.
                val params = argument.split("&").toTypedArray()
                val props: MutableMap<String, String?> =
                    HashMap()
                val paramCount = params.size

                for (index in 0..<paramCount) {

                    val entry = params[index]
                    val keyValue =
                        entry.split("=")
                            .toTypedArray()

                    // An entry with no `=`, such as `flag`, is stored with a null value. `a=b=c`
                    // splits into three parts, so it is logged and dropped. With duplicate keys,
                    // the later entry overwrites the earlier one in the map.
                    when (keyValue.size) {
                        1 -> props[URLDecoder.decode(keyValue[0])] = null
                        2 -> props[URLDecoder.decode(keyValue[0])] = URLDecoder.decode(keyValue[1])
                        else -> {Timber.w("bad param: $entry")}
                    }
                }

                // `event` is null when the key is missing or was written without `=`. Both cases
                // return early, so no bridge field changes, nothing is notified and
                // `timeUpdateTask` is not reposted.
                val event = props["event"]
                if (event == null) {
                    Timber.w("bad event 2: $decoded")
                    return

                }

                // Every event except `timeupdate` is logged at debug level. The bridge's hash code
                // is included so that logs from several bridges can be told apart.
                if (event != "timeupdate") {
                    Timber.d("[%d] event %s", videoBridge.hashCode(), decoded)
                }

                // The `!!` throws `NullPointerException` when `eventSink` is null. That happens
                // before any event is built or any state is touched, so a sink must be attached
                // before events arrive.
                videoBridge.eventSink!!

                // Declared without a value, so every branch of the following `when` must assign it
                // exactly once. The `else` branch ensures that unknown names assign it too.
                val playerEvent: Event
                when (event) {
                    "qualitiesavailable" -> {
                        if (decoded.isEmpty()) {
                            playerEvent = PlayerEvent(
                                decoded,
                                20
                            )
                        } else {
                            val qualities =
                                decoded.split("&")
                                    .toTypedArray()
                            if (qualities.size < 1) {
                                playerEvent = PlayerEvent(
                                    decoded,
                                    20
                                )
                            } else {
                                val qualityList: MutableList<String> =
                                    ArrayList()
                                // The scan runs over the decoded payload, so a key sent as
                                // `qualities%5B%5D` matches `qualities[]` after decoding. For
                                // example, `qualities[]=720&qualities[]=1080` collects 720 and
                                // 1080.
                                for (quality in qualities) {
                                    val kv = quality.split("=")
                                        .toTypedArray()
                                    // Entries without `=` are skipped. For `qualities[]=a=b`, only
                                    // `a` is taken, because `kv[1]` is the second piece.
                                    if (kv.size > 1 && kv[0].startsWith("qualities[]")) {
                                        qualityList.add(
                                            kv[1]
                                        )
                                    }
                                }

                                playerEvent = PlayerEvent(
                                    decoded,
                                    20
                                )
                            }
                        }
                    }

                    "end" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            5
                        ) }
                    "error" -> {
                        val code = props["code"]
                        val title = props["title"]
                        val message = props["message"]
                        playerEvent = PlayerEvent(
                            decoded,
                            6
                        ) }

                    "loadedmetadata" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            12
                        )
                    }

                    "durationchange" -> {
                        val duration = props["duration"]
                        playerEvent = PlayerEvent(
                            decoded,
                            4
                        )
                    }

                    "seeking" -> {
                        val timeSeek = props["time"]
                        playerEvent = PlayerEvent(
                            decoded,
                            23
                        )
                    }

                    "seeked" -> {
                        val seekedTime = props["time"]
                        playerEvent = PlayerEvent(
                            decoded,
                            22
                        )
                    }

                    "progress" -> {
                        val time = props["time"]
                        playerEvent = PlayerEvent(
                            decoded,
                            19
                        )
                    }

                    "start" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            25
                        ) }
                    "timeupdate" -> {
                        val time = props["time"]
                        playerEvent = PlayerEvent(
                            decoded,
                            26
                        )
                    }

                    "play" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            16
                        ) }
                    "playing" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            18
                        ) }
                    "pause" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            15
                        )
                    }

                    "menu_did_show" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            14
                        )
                    }

                    "menu_did_hide" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            13
                        )
                    }

                    "volumechange" -> {
                        val volume = props["volume"]
                        val mutedStr = props["muted"]
                        // `parseBoolean` ignores case and yields true only for "true". So `TRUE`
                        // gives true, while `1`, `yes` or a missing key give false.
                        val muted = mutedStr != null && java.lang.Boolean.parseBoolean(mutedStr)
                        playerEvent = VolumeChangeEvent(
                            decoded,
                            muted
                        )
                    }

                    "qualitychange" -> {
                        val quality = props["quality"]
                        playerEvent = PlayerEvent(
                            decoded,
                            21
                        )
                    }

                    "fullscreenchange" -> {
                        val isFullscreenStr = props["fullscreen"]
                        var isFullscreen = false
                        if (isFullscreenStr != null) {
                            // Unlike `muted`, only the exact lowercase "true" counts as true.
                            // `TRUE`, any other text and a missing key all end as false through
                            // the `?: false`.
                            isFullscreen =
                                (if ("true" == isFullscreenStr) true else if ("false" == isFullscreenStr) false else null) ?: false
                        }
                        playerEvent = FullscreenChangeEvent(
                            decoded,
                            isFullscreen
                        )
                    }

                    "fullscreen_toggle_requested" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            7
                        )
                    }

                    "controlschange" -> {
                        val controlsStr = props["controls"]
                        // A missing `controls` key defaults to true, the opposite of the `muted`
                        // default. A present value goes through the case-insensitive
                        // `parseBoolean`.
                        val controls = controlsStr == null || java.lang.Boolean.parseBoolean(
                            controlsStr
                        )
                        playerEvent = PlayerEvent(
                            decoded,
                            3
                        )
                    }

                    "apiready" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            1
                        )
                    }

                    "playback_ready" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            17
                        )
                    }

                    "videochange" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            27
                        )
                    }

                    "video_start" -> {
                        val replay = props["replay"]
                        playerEvent = VideoStartEvent(
                            decoded,
                            1
                        )
                    }

                    "video_end" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            28
                        )
                    }

                    "share_requested" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            24
                        )
                    }

                    "chromecast_requested" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            2
                        )
                    }

                    "watch_later_requested" -> {
                        playerEvent = VideoStartEvent(
                            decoded,
                            0
                        )
                    }

                    "add_to_collection_requested" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            0
                        ) }
                    "like_requested" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            11
                        ) }
                    "gesture_start" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            10
                        ) }
                    "gesture_end" -> {
                        playerEvent = PlayerEvent(
                            decoded,
                            9
                        )
                    }

                    "ad_bufferStart" -> {
                        // These five ad events build their event from the fixed event name rather
                        // than from the payload, so no parameter of theirs reaches the event.
                        playerEvent = PauseEvent("ad_bufferStart")
                    }
                    "ad_bufferEnd" -> {
                        playerEvent = SeekEvent("ad_bufferEnd")
                    }
                    "ad_click" -> {
                        playerEvent = PlayEvent("ad_click")
                    }
                    "ad_play" -> {
                        playerEvent = ErrorEvent("ad_play")
                    }
                    "ad_pause" -> {
                        playerEvent = MuteEvent("ad_pause")
                    }
                    "ad_start" -> {
                        val adDurationStr = props["adData[adDuration]"]
                        // A missing or non-numeric `adData[adDuration]` falls back to 1f. For
                        // example, "15.5" gives 15.5f and "abc" gives 1f.
                        val adDuration =
                            adDurationStr?.toFloatOrNull() ?: 1f
                        playerEvent = AdStartEvent(decoded, adDuration)
                    }
                    "ad_end" -> {
                        val reason = props["reason"]
                        val errorCode = props["error"]
                        // `reason` and `error` pass through as nullable strings, so either may be
                        // null when its key is absent or written without `=`.
                        playerEvent = AdEndEvent(decoded, reason, errorCode)
                    }
                    "ad_timeupdate" -> {
                        val adTimeupdateTime = props["time"]
                        playerEvent = AdTimeUpdateEvent(
                            decoded,
                            adTimeupdateTime
                        )
                    }
                    "ad_loaded" -> {
                        val skipOffsetStr = props["skipOffset"]
                        // A missing or unparsable `skipOffset` gives 0f. For example, "5" gives
                        // 5.0f.
                        val skipOffset = skipOffsetStr?.toFloatOrNull() ?: 0f
                        // `parseBoolean(null)` returns false, so a missing `autoplay` key means
                        // false.
                        val autoplay = java.lang.Boolean.parseBoolean(props["autoplay"])
                        val position = props["position"]
                        playerEvent = AdLoadedEvent(
                            decoded,
                            skipOffset,
                            autoplay,
                            position
                        )
                    }
                    else -> {
                        // Unrecognised event names still produce an event, which is notified below
                        // rather than dropped.
                        playerEvent = PlayerEvent(
                            decoded,
                            8
                        ) }
                }

                // This matches on the built event's `name`, not on the raw `event` string, so
                // which bridge field changes depends on the name each event object reports.
                // Branches with empty bodies behave the same as `else`.
                when (playerEvent.name) {
                    "timeupdate" -> {
                        // A missing or malformed `time` sets `currentTime` to 0f rather than
                        // keeping the old value. For example, "12.5" gives 12.5f.
                        videoBridge.currentTime = props["time"]?.toFloatOrNull() ?: 0f
                    }

                    "progress" -> {
                        // The value is parsed as a Float before widening, so Double precision is
                        // not kept. For example, "0.1" becomes 0.10000000149011612.
                        videoBridge.progress =
                            props["time"]?.toFloatOrNull()?.toDouble() ?: 0.0
                    }

                    "seeking" -> {
                        videoBridge.currentTime = props["time"]?.toFloatOrNull() ?: 0f
                    }

                    "seeked" -> {
                        videoBridge.currentTime = props["time"]?.toFloatOrNull() ?: 0f
                    }

                    "durationchange" -> {
                        // Same Float-then-Double parse as `progress`. A missing or bad `duration`
                        // stores 0.0.
                        videoBridge.duration =
                            props["duration"]?.toFloatOrNull()?.toDouble() ?: 0.0
                    }

                    "loadedmetadata" -> {
                        // Nothing in this runner sets `metadataLoaded` back to false.
                        videoBridge.metadataLoaded = true
                    }

                    "play" -> {
                        // `paused` changes only through this branch and `pause`. A `playing` event
                        // leaves it as it is.
                        videoBridge.paused = false
                    }

                    "start" -> {
                    }

                    "pause" -> {
                        videoBridge.paused = true
                    }

                    "menu_did_show" -> {
                        // `uiActive` is shared by the menu and gesture branches, so whichever of
                        // those events came last decides its value.
                        videoBridge.uiActive = true
                    }

                    "menu_did_hide" -> {
                        videoBridge.uiActive = false
                    }

                    "volumechange" -> {
                        // A missing or malformed `volume` stores 0f, the same as an explicit zero.
                        videoBridge.volume = props["volume"]?.toFloatOrNull() ?: 0f
                    }

                    "ad_play" -> {
                        // `adPlaying` is set here and cleared only by `ad_pause`, each according
                        // to the name its event reports.
                        videoBridge.adPlaying = true
                    }

                    "ad_pause" -> {
                        videoBridge.adPlaying = false
                    }

                    "qualitychange" -> {
                        // Stores null when the `quality` key is missing.
                        videoBridge.quality = props["quality"]
                    }

                    "apiready" -> {
                        // Like `playbackReady` below, this flag is only ever set to true here.
                        videoBridge.apiReady = true
                    }

                    "playback_ready" -> {
                        videoBridge.playbackReady = true
                    }

                    "end" -> {
                    }

                    "controlschange" -> {
                    }

                    "gesture_start" -> {
                        videoBridge.uiActive = true
                    }

                    "gesture_end" -> {
                        videoBridge.uiActive = false
                    }

                    else -> {
                        // do nothing
                    }
                }
                // Listeners are notified after the bridge fields are updated, so they read the new
                // values.
                videoBridge.notifyEvent(playerEvent)
                // Removing before posting leaves no earlier pending copy of `timeUpdateTask` in
                // the queue, so the task runs soon after each event rather than once per queued
                // post. When `handler` is null, neither call runs.
                videoBridge.handler?.removeCallbacks(videoBridge.timeUpdateTask)
                videoBridge.handler?.post(videoBridge.timeUpdateTask)
            }
            6 -> {
                val defaultProvider = target as DefaultProvider
                val value = argument as Value
                // Once any value has been stored, a second call throws here, before the lock is
                // taken.
                if (defaultProvider.provided !== DefaultProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                var provideConsumer: Consumer? = null

                // The consumer is taken and cleared, and the value stored, under the provider's
                // monitor. This keeps the three steps together for other code that locks the same
                // object.
                synchronized(defaultProvider) {
                    provideConsumer = defaultProvider.consumer
                    defaultProvider.consumer = null
                    defaultProvider.provided = value
                }
                // `accept` runs outside the lock, so the consumer's code does not hold the
                // provider's monitor. If no consumer was set, the value stays stored and `!!`
                // throws `NullPointerException`.
                provideConsumer!!.accept(value)
            }
            7 -> {
                val valueBuffer = target as ValueBuffer
                val value = argument as Value

                // While `values` is null, the `Value` object itself is queued in `pending`. After
                // that, `get()` is called at once and only its result is kept. Both paths run
                // under the buffer's monitor.
                synchronized(valueBuffer) {
                    if (valueBuffer.values == null) {
                        valueBuffer.pending.add(value)
                    } else {
                        valueBuffer.values!!.add(value.get())
                    }
                }
            }
            8 -> {
                val periodicThreadSetup = target as ThreadSetup
                // `setThreadPriority` with one argument changes the calling thread. The priority
                // and the policy therefore apply to the runnable below and stay on this thread
                // after it returns.
                android.os.Process.setThreadPriority(periodicThreadSetup.priority)
                val threadPolicy = periodicThreadSetup.policy
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
            9 -> {
                val callable = target as Callable<*>
                val holder = argument as Holder
                // Only `Exception` is routed into the completer. An `Error` from `call()` leaves
                // the completer unset and propagates out of `run`.
                try {
                    val result = callable.call()
                    (holder.completer as Completer).setResult(
                        result
                    )
                } catch (e: Exception) {
                    (holder.completer as Completer)
                        .setException(e)
                }
            }
            // Same run-then-release sequence as kind 4, but here `target` is the guard and
            // `argument` is the command.
            10 -> {
                val command = argument as Runnable
                val guard = target as Guard
                try {
                    command.run()
                } finally {
                    guard.release()
                }
            }
            11 -> {
                // The bare cast smart-casts `target` for the next line. Passing false to
                // `jobFinished` tells the job scheduler not to reschedule the job.
                target as JobInfoSchedulerService
                target.jobFinished(argument as JobParameters, false)
            }
            else -> {
                // Reached for every kind not handled above.
                val sender = target as Sender
                // A `SQLException` from the upload is caught and ignored, so the latch below is
                // still counted down and a thread waiting on it is released.
                try {
                    val transport = sender.transport
                    // The sender's transport context is copied with `HIGHEST` priority and handed
                    // directly to the runtime uploader, with 1 as the second argument.
                    val priority = Priority.HIGHEST
                    if (transport is TransportInternal) {
                        val context = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.logAndUpdateState(context, 1)
                    } else {
                        // The concatenated tag is `TRuntime.ForcedSender`. The warning is written
                        // only when that tag is loggable at WARN.
                        val tag = "TRuntime." + "ForcedSender"
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (unused: SQLException) {
                }
                (argument as CountDownLatch).countDown()
            }
        }
    }
}
