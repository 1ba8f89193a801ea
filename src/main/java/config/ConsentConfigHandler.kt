/*
 * A single class plays many unrelated roles, chosen by the integer kind, and keeps its state in
 * three untyped slots: first, second and third. Each method casts those slots to the types its own
 * constructor stored there. Calling a method on an instance built for another role therefore fails
 * with a ClassCastException. The roles include a Room store for SystemIdInfo rows, a ViewModel
 * lookup, a one-time work request builder, JSON parsing of consent and CMP configuration, an HTTPS
 * GET client, a TypedArray attribute reader, a lifecycle-bound Flow listener and emoji glyph and
 * span helpers. Some roles need calls in order: setInitialDelay comes before buildWorkRequest,
 * setBackendName and a priority before buildRequest, and resolve must store the parsed JSONObject
 * in third before the parse helpers read it.
 */
package config

import ads.video.VideoLifecycleCallbacksBinder
import ads.video.IVideoController
import ads.video.AdsLog
import crashlytics.HttpResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.emoji2.text.MetadataRepo
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Choreographer
import android.view.KeyEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.work.OverwritingInputMerger
import androidx.work.Data
import androidx.work.impl.utils.SerialExecutorImpl
import androidx.dynamicanimation.animation.AnimationHandler
import androidx.emoji2.text.EmojiCompat
import com.google.android.datatransport.Priority
import catalog.CategoryItem
import com.google.android.gms.ads.VideoController
import com.google.firebase.encoders.EncodingException
import cmp.CmpEntry
import cmp.CmpList
import uiconfig.CustomLink
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue
import com.lorrifen.R
import com.lorrifen.ads.AdsConsentCallback
import app.bindinglisteners.ObservableReference
import app.bindinglisteners.ChoreographerCallback
import androidx.databinding.ViewDataBinding
import app.bindinglisteners.StateFlowCollection
import app.bindinglisteners.WeakListener
import work.MainThreadExecutor
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import javax.net.ssl.HttpsURLConnection
import logging.ErrorLogger
import work.OneTimeWorkRequest
import work.WorkSpec
import work.Constraints
import work.ContentUriTriggers
import work.SystemIdInfo
import work.SystemIdInfoInsertAdapter
import work.SystemIdInfoDeleteStatement
import work.TaskExecutor
import transport.TransportContext
import twilight.TwilightState
import serialtasks.SerialTask
import encoders.ObjectEncoder
import encoders.ProtobufDataEncoderContext
import org.json.JSONException
import org.json.JSONObject
import androidx.emoji2.text.EmojiSpan
import consent.ConsentProvider
import uiconfig.TextContent
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.appcompat.widget.AppCompatDrawableManager
import kotlin.jvm.internal.TypeIntrinsics

/**
 * The overridden addListener, removeListener, setLifecycleOwner and resolve are the interface
 * entry points. Every other method is a plain method used by one role only.
 */
class ConsentConfigHandler : ObservableReference, TaskExecutor, JsonResolver {
    // Selects which role this instance plays; set by the constructors.
    @JvmField
    var kind: Int = 0

    /**
     * The type depends on kind: the RoomDatabase for 12, the ViewModelStore for 16, the request
     * UUID for 3, the Context for 11 and 17, the URL string for 8, and a WeakReference to the
     * LifecycleOwner in the listener role.
     */
    @JvmField
    var first: Any? = null

    /**
     * The type depends on kind: the insert adapter for 12, the Factory for 16, the WorkSpec for 3,
     * the TypedArray for 11, the Locale for 17, the query map for 8, and the running collection
     * Job in the listener role.
     */
    @JvmField
    var second: Any? = null

    /**
     * The type depends on kind: the delete statement for 12, the default CreationExtras for 16,
     * the tag set for 3, the header map for 8, and the WeakListener in the listener role; resolve
     * also overwrites it with the parsed JSONObject.
     */
    @JvmField
    var third: Any? = null

    /**
     * obtainStyledAttributes calls this with kind 11, pairing a Context with a TypedArray. third
     * stays null until loadTypefaceAttr stores a TypedValue there.
     */
    constructor(
        kind: Int,
        context: Context?,
        value: Any?,
    ) {
        this.kind = kind
        first = context
        second = value
    }

    /**
     * Fills all three slots as given, so the caller must supply exactly the types that the chosen
     * kind's methods cast to.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        kind: Int,
    ) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * The insert adapter and delete statement are created once against the same database and
     * reused on every insertSystemIdInfo and deleteByKey call.
     */
    constructor(database: RoomDatabase) {
        kind = 12
        first = database
        second = SystemIdInfoInsertAdapter(database, 2)
        third = SystemIdInfoDeleteStatement(database, 0)
    }

    /**
     * Holds what getViewModel needs: the store it reads and writes, the factory for missing
     * entries and the default creation extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) {
        kind = 16
        first = store
        second = factory
        third = defaultExtras
    }

    /**
     * Background tasks go through the SerialExecutorImpl wrapping the given executor. second holds
     * a Handler on the main looper, and third a MainThreadExecutor built with this instance.
     */
    constructor(executor: ExecutorService) {
        kind = 14
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(3, this)
        first = SerialExecutorImpl(executor)
    }

    /**
     * Only kinds 5 and 13 get their own slot contents. Every other kind gets two empty lists in
     * first and second and a null third.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // A FIFO deque of SerialTask feeds a pool with one core and one maximum thread over an
            // unbounded queue; runNextTask moves the head of the deque into third.
            5 -> {
                second = ArrayDeque<SerialTask>()
                third = null
                first = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
            }

            13 -> {
                // This kind holds only a fresh Object in first; second and third stay null.
                first = Any()
            }

            else -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * All three slots stay null; setBackendName and direct writes to second and third fill them
     * before buildRequest checks first and third.
     */
    constructor(kind: Int, miscellaneous: Boolean) {
        this.kind = kind
    }

    /**
     * third starts as an empty header map, and fetchUrl copies each of its entries onto the
     * connection as a request property.
     */
    constructor(url: String, queryParams: HashMap<String, String?>) {
        kind = 8
        first = url
        second = queryParams
        third = HashMap<String, String>()
    }

    /**
     * Only third is set, to a WeakListener that refers back to this instance. first and second
     * stay null until setLifecycleOwner and addListener fill them.
     */
    constructor(binding: ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<Any?>) {
        kind = 0
        third = WeakListener(binding, localFieldId, this, queue)
    }

    /**
     * The Context and LocationManager are stored with a new TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 6
        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * hasGlyphs reads the glyph checker from third; the span factory and metadata repo are held in
     * first and second.
     */
    constructor(metadataRepo: MetadataRepo, spanFactory: EmojiCompat.SpanFactory, glyphChecker: EmojiCompat.GlyphChecker) {
        kind = 9
        first = spanFactory
        second = metadataRepo
        third = glyphChecker
    }

    /**
     * The random UUID serves as both the request id and the WorkSpec id string. The worker class
     * name becomes the first tag, and the input merger is set to OverwritingInputMerger's class
     * name.
     */
    constructor(workerClass: Class<*>) {
        kind = 3
        third = HashSet<String>()
        first = UUID.randomUUID()
        second = WorkSpec(first.toString(), workerClass.name)
        (third as HashSet<String>).add(workerClass.name)
        (second as WorkSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Choreographer.getInstance() returns the choreographer of the calling thread, so this
     * constructor must run on a thread that has a Looper.
     */
    constructor(animationHandler: AnimationHandler) {
        kind = 7
        first = animationHandler
        second = Choreographer.getInstance()
        third = ChoreographerCallback(1, this)
    }

    /**
     * Recycles the TypedArray from obtainStyledAttributes; the attribute getters below must not be
     * called on this instance afterwards.
     */
    fun recycleAttributes() = (second as TypedArray).recycle()

    /**
     * Deletes the SystemIdInfo rows for one work spec id, using the statement built in the Room
     * constructor.
     */
    fun deleteByKey(workSpecId: String?) {
        (first as RoomDatabase).assertNotSuspendingTransaction()
        val statement = third as SystemIdInfoDeleteStatement
        val sqliteStatement = statement.acquire()
        // A null key binds through bindNull(1) instead of bindString; argument index 1 is the only parameter.
        workSpecId?.let { sqliteStatement.bindString(1, it) } ?: sqliteStatement.bindNull(1)
        (first as RoomDatabase).beginTransaction()
        // endTransaction() always runs; setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally. The statement is always
        // handed back through statement.release(sqliteStatement).
        try {
            sqliteStatement.executeUpdateDelete()
            (first as RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as RoomDatabase).endTransaction()
            statement.release(sqliteStatement)
        }
    }

    /**
     * Setter for buildRequest. A null name throws here at once, instead of failing later in
     * buildRequest.
     */
    fun setBackendName(backendName: String?) {
        first = backendName ?: throw NullPointerException("Null backendName")
    }

    /**
     * Converts the delay to milliseconds and stores it on the WorkSpec; unit must not be null.
     * TimeUnit.toMillis saturates, so a delay of Long.MAX_VALUE days becomes Long.MAX_VALUE ms and
     * fails the check.
     */
    fun setInitialDelay(
        duration: Long,
        unit: TimeUnit?,
    ) {
        (second as WorkSpec).initialDelay = unit!!.toMillis(duration)
        // The WorkSpec is written before this check, so when require throws, the spec already
        // holds the rejected delay.
        require(Long.MAX_VALUE - System.currentTimeMillis() > (second as WorkSpec).initialDelay) {
            "The given initial delay is too large and will cause an overflow!"
        }
    }

    /**
     * Holds the lock on first while it stores the new controller. If callbacks already sit in
     * third, it registers them again on that controller, wrapped in a
     * VideoLifecycleCallbacksBinder. The inner synchronized on the same object is reentrant, a
     * null controller registers nothing, and a RemoteException is logged rather than thrown.
     */
    fun setVideoController(videoController: IVideoController?) {
        synchronized(
            first!!,
            fun() {
                second = videoController
                (third as VideoController.VideoLifecycleCallbacks?)?.let {
                    synchronized(first!!) {
                        third = it
                        (second as IVideoController?)?.let { controller ->
                            try {
                                controller.setVideoLifecycleCallbacks(VideoLifecycleCallbacksBinder(it))
                            } catch (e1: RemoteException) {
                                AdsLog.error("Unable to call setVideoLifecycleCallbacks on video controller.", e1)
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Only the Job held in second matters here; target is not read.
     */
    override fun removeListener(target: Any?) {
        (second as Job?)?.cancel(null)
        // Cleared after cancel(null) so a later addListener() does not act on it again.
        second = null
    }

    /**
     * Starts collecting the Flow in the owner's lifecycleScope and cancels any earlier Job first.
     * Nothing happens when no owner is set, when the weak reference has been cleared, or when
     * target is null.
     */
    override fun addListener(target: Any?) {
        val flow = target as Flow<*>?
        (first as WeakReference<LifecycleOwner>?)?.get()?.let { owner ->
            flow?.let {
                (second as Job?)?.cancel(null)
                second = owner.lifecycleScope.launch(block = StateFlowCollection(owner, flow, this, null))
            }
        }
    }

    /**
     * The result model depends on kind: 17 yields a CmpList and every other kind an AppConfig. The
     * parsed JSONObject is stored in third before any helper runs, because the parse helpers read
     * it from there.
     */
    override fun resolve(json: String): Any {
        var jsonText = json
        return when (kind) {
            17 -> {
                // An empty input falls back to the bundled gdpr_default_json raw resource. Only
                // its first line is read, so that resource must keep its JSON on one line.
                if (jsonText.isEmpty()) {
                    jsonText = (first as Context).resources.openRawResource(R.raw.gdpr_default_json).let {
                        BufferedReader(InputStreamReader(it)).use { reader -> reader.readLine() }
                    }
                }
                try {
                    val cmpListJson = JSONObject(jsonText)
                    third = cmpListJson
                    val lastUpdated = cmpListJson.getString("lastUpdated")
                    // lastUpdated is parsed with the Locale from second. SimpleDateFormat.parse
                    // reports a value that doesn't match the pattern with ParseException, which
                    // the JSONException handler below does not catch.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", (second as Locale))
                    CmpList(
                        sdf.parse(lastUpdated)?.time,
                        parseCmpList(),
                    )
                } catch (e2: JSONException) {
                    // Any JSONException here, such as a missing lastUpdated or cmps key, is logged
                    // and yields an empty CmpList.
                    ErrorLogger.log(7, 0, null, 30)
                    CmpList()
                }
            }

            else -> {
                try {
                    third = JSONObject(jsonText)
                    // A JSONException from any helper, such as a missing coreConfig or
                    // premiumProperties object, gives up the whole config.
                    // ConsentProvider.parseUiLabels works on the raw text rather than on third.
                    AppConfig(
                        parsePremiumProperties(),
                        parseCoreConfig(),
                        parseNonIabVendors(),
                        ConsentProvider.parseUiLabels(jsonText),
                        parseUiLabels(),
                        16,
                    )
                } catch (e: JSONException) {
                    (first as AdsConsentCallback?)?.onCmpError(4)
                    // The callback in first, if present, is notified, and an AppConfig with all
                    // five parts null is returned.
                    AppConfig(null, null, null, null, null, 63)
                }
            }
        }
    }

    /**
     * Returns early when the same owner object is already held. Otherwise it cancels the running
     * Job; a null owner only clears first and leaves the cancelled Job in second.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        if ((first as WeakReference<LifecycleOwner>?)?.get() === lifecycleOwner) return
        (second as Job?)?.cancel(null)
        // A non-null owner is held only weakly, and collection of the WeakListener's current
        // target Flow restarts in that owner's scope.
        when (lifecycleOwner) {
            null -> first = null
            else -> {
                first = WeakReference(lifecycleOwner)
                ((third as WeakListener).target as Flow<*>?)?.let {
                    (second as Job?)?.cancel(null)
                    // The previous value in second has cancel(null) called on it before it is replaced,
                    // so only one is held at a time.
                    second = lifecycleOwner.lifecycleScope.launch(block = StateFlowCollection(lifecycleOwner, it, this, null))
                }
            }
        }
    }

    /**
     * The coreConfig object is required, since getJSONObject throws without it, but every field
     * inside it is optional. A missing key gives optString an empty string, optBoolean false and
     * optInt 0, except gvlVersion, which defaults to 2.
     */
    fun parseCoreConfig(): ConsentSettings {
        val coreConfig = (third as JSONObject).getJSONObject("coreConfig")
        return ConsentSettings(
            coreConfig.optString("inmobiAccountId"),
            util.JsonLists.strings("privacyMode", coreConfig),
            util.JsonLists.strings("uspJurisdiction", coreConfig),
            coreConfig.optString("uspLspact"),
            coreConfig.optString("hashCode"),
            coreConfig.optString("publisherCountryCode"),
            coreConfig.optString("publisherName"),
            util.JsonLists.ints("vendorPurposeIds", coreConfig),
            util.JsonLists.ints("vendorFeaturesIds", coreConfig),
            util.JsonLists.ints("vendorPurposeLegitimateInterestIds", coreConfig),
            util.JsonLists.ints("vendorSpecialFeaturesIds", coreConfig),
            util.JsonLists.ints("vendorSpecialPurposesIds", coreConfig),
            coreConfig.optBoolean("googleEnabled"),
            coreConfig.optString("consentScope"),
            coreConfig.optString("lang_"),
            coreConfig.optString("displayUi"),
            coreConfig.optBoolean("initScreenRejectButtonShowing"),
            coreConfig.optString("publisherLogo"),
            util.JsonLists.ints("publisherPurposeIds", coreConfig),
            util.JsonLists.ints("publisherPurposeLegitimateInterestIds", coreConfig),
            util.JsonLists.ints("publisherSpecialPurposesIds", coreConfig),
            util.JsonLists.ints("publisherFeaturesIds", coreConfig),
            util.JsonLists.ints("publisherSpecialFeaturesIds", coreConfig),
            util.JsonLists.ints("publisherConsentRestrictionIds", coreConfig),
            util.JsonLists.ints("publisherLIRestrictionIds", coreConfig),
            util.JsonLists.ints("stacks", coreConfig),
            coreConfig.optInt("vendorListUpdateFreq"),
            coreConfig.optString("thirdPartyStorageType"),
            coreConfig.optBoolean("suppressCcpaLinks", false),
            coreConfig.optString("uspDeleteDataLink"),
            coreConfig.optString("uspAccessDataLink"),
            coreConfig.optString("uspPrivacyPolicyLink"),
            coreConfig.optInt("gvlVersion", 2),
            coreConfig.optInt("totalVendors"),
            coreConfig.optJSONObject("gbcConfig").let { gbc ->
                gbc?.let {
                    // Without gbcConfig the default GbcConfig is used, and without
                    // applicablePurposes the purpose list is empty. Each defaultValue must exactly
                    // match a GBCConsentValue constant name, because valueOf throws
                    // IllegalArgumentException otherwise. An absent defaultValue becomes an empty
                    // string and throws; resolve does not catch this.
                    GbcConfig(
                        it.optBoolean("enabled", false),
                        util.JsonLists.strings("locations", it),
                        it.optJSONArray("applicablePurposes")?.let { applicablePurposes ->
                            List(applicablePurposes.length()) { index ->
                                applicablePurposes.getJSONObject(index).let { aPurpose ->
                                    GbcPurpose(
                                        aPurpose.optInt("id"),
                                        GBCConsentValue.valueOf(aPurpose.optString("defaultValue")),
                                    )
                                }
                            }
                        } ?: ArrayList<GbcPurpose>(),
                    )
                } ?: GbcConfig()
            },
        )
    }

    /**
     * Builds a map keyed by the names of the cmps object, in the order names() lists them. Each
     * entry is a CmpEntry built the same way.
     */
    fun parseCmpList(): LinkedHashMap<String, CmpEntry> {
        val cmps = LinkedHashMap<String, CmpEntry>()
        val cmpsJson = (third as JSONObject).getJSONObject("cmps")
        val names = cmpsJson.names()
        val length = names?.length() ?: 0
        for (i in 0 until length) {
            // names is non-null whenever length is above 0, so the fallback key is never used
            // inside the loop.
            val key = names?.getString(i) ?: "0"
            val cmpJson = cmpsJson.getJSONObject(key)
            // The id, name and isCommercial reads keep no value. They only make a missing or
            // mistyped key throw JSONException, which turns the whole result into an empty
            // CmpList.
            cmpJson.getInt("id")
            cmpJson.getString("name")
            cmpJson.getBoolean("isCommercial")
            cmps[key] = CmpEntry(10)
        }
        return cmps
    }

    /**
     * Takes the head task into third and runs it on the pool in first. On an empty deque, poll
     * returns null, so third becomes null and nothing runs.
     */
    fun runNextTask() {
        third = (second as ArrayDeque<SerialTask>).poll()
        (third as SerialTask?)?.executeOnExecutor(first as ThreadPoolExecutor)
    }

    /**
     * The nonIabVendorsInfo object is required, while a missing nonIabVendorList gives an empty
     * vendor list. Vendors keep their array order, and description and privacyPolicyUrl default to
     * empty strings.
     */
    fun parseNonIabVendors(): NonIabVendorsInfo {
        val nonIabVendors = (third as JSONObject).getJSONObject("nonIabVendorsInfo")
        val nonIABVendorList = nonIabVendors.optJSONArray("nonIabVendorList")
        val vendorItems = mutableListOf<CategoryItem>()
        nonIABVendorList?.let {
            (0 until nonIABVendorList.length()).forEachIndexed { _, index ->
                nonIABVendorList.getJSONObject(index).let { mVendor ->
                    vendorItems.add(
                        CategoryItem(
                            mVendor.optInt("vendorId"),
                            mVendor.optString("pCode"),
                            mVendor.optString("name"),
                            mVendor.optString("description", ""),
                            mVendor.optString("privacyPolicyUrl", ""),
                            util.JsonLists.ints("nonIabPurposeConsentIds", mVendor),
                            util.JsonLists.ints("nonIabPurposeLegitimateInterestIds", mVendor),
                        ),
                    )
                }
            }
        }
        // updateAt and nonIabVendorsHash become empty strings when absent.
        return NonIabVendorsInfo(
            nonIabVendors.optString("updateAt"),
            nonIabVendors.optString("nonIabVendorsHash"),
            vendorItems,
        )
    }

    /**
     * Requires backendName in first and a priority in third; second may be null.
     */
    fun buildRequest(): TransportContext =
        if (first == null || third == null) {
            // Each missing property is named in the message. With both missing it reads "Missing
            // required properties: backendName priority".
            throw IllegalStateException(
                "Missing required properties:" +
                    (
                        (
                            if (first == null) {
                                " backendName"
                            } else {
                                ""
                            }
                        ) + if (third == null) {
                            " priority"
                        } else {
                            ""
                        }
                    ),
            )
        } else {
            TransportContext(first as String, second as ByteArray?, third as Priority?)
        }

    /**
     * Returns a request holding the current id, spec and tag set, then readies this builder for
     * another build with a new UUID and a copied WorkSpec. The tag set object is not replaced, so
     * it is shared with every request built afterwards.
     */
    fun buildWorkRequest(): OneTimeWorkRequest {
        val id = first as UUID
        val spec = second as WorkSpec
        val tags = third as HashSet<String>
        val builder = OneTimeWorkRequest()
        builder.id = id
        builder.workSpec = spec
        builder.tags = tags
        // An expedited spec may only carry network and storage constraints. Any content URI
        // trigger, battery-not-low, charging or idle requirement throws here, before the id or
        // spec is changed.
        if (
            (second as WorkSpec).expedited &&
            (
                spec.constraints.contentUriTriggers.triggers.size > 0 ||
                    spec.constraints.requiresBatteryNotLow ||
                    spec.constraints.requiresCharging ||
                    spec.constraints.requiresDeviceIdle
            )
        ) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // From here on the current request is fixed. These steps only affect the next build.
        first = UUID.randomUUID()
        // Copy the previous spec field by field so the next request starts from it.
        val previous = second as WorkSpec
        // These defaults are all overwritten below by the previous spec's values for the same
        // fields.
        val copy = WorkSpec()
        copy.state = 1
        copy.input = Data.EMPTY
        copy.output = Data.EMPTY
        copy.constraints = Constraints.NONE
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = previous.id
        copy.workerClassName = previous.workerClassName
        copy.state = previous.state
        copy.inputMergerClassName = previous.inputMergerClassName
        // New objects are built from input and output instead of sharing the previous references.
        copy.input = Data(previous.input)
        copy.output = Data(previous.output)
        copy.initialDelay = previous.initialDelay
        copy.intervalDuration = previous.intervalDuration
        copy.flexDuration = previous.flexDuration
        val previousConstraints = previous.constraints
        // The new Constraints takes the previous flags and network type, but
        // triggerContentUpdateDelay and triggerMaxContentDelay are not copied and stay -1.
        val constraints = Constraints(0)
        constraints.requiredNetworkType = 1
        constraints.triggerContentUpdateDelay = -1L
        constraints.triggerMaxContentDelay = -1L
        constraints.contentUriTriggers = ContentUriTriggers()
        constraints.requiresCharging = previousConstraints.requiresCharging
        constraints.requiresDeviceIdle = previousConstraints.requiresDeviceIdle
        constraints.requiredNetworkType = previousConstraints.requiredNetworkType
        constraints.requiresBatteryNotLow = previousConstraints.requiresBatteryNotLow
        constraints.requiresStorageNotLow = previousConstraints.requiresStorageNotLow
        // This assigns the previous ContentUriTriggers object itself, so the old and new specs
        // share it.
        constraints.contentUriTriggers = previousConstraints.contentUriTriggers
        copy.constraints = constraints
        copy.runAttemptCount = previous.runAttemptCount
        copy.backoffPolicy = previous.backoffPolicy
        copy.backoffDelayDuration = previous.backoffDelayDuration
        copy.periodStartTime = previous.periodStartTime
        copy.minimumRetentionDuration = previous.minimumRetentionDuration
        copy.scheduleRequestedAt = previous.scheduleRequestedAt
        copy.expedited = previous.expedited
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy
        second = copy
        // The copy gets the new UUID as its id, replacing the previous id copied above, so the
        // next request has a different id.
        copy.id = (first as UUID).toString()
        return builder
    }

    /**
     * The premiumProperties object is required; the three id lists are read from it through
     * util.JsonLists.ints.
     */
    fun parsePremiumProperties(): PremiumProperties {
        val premiumProperties = (third as JSONObject).getJSONObject("premiumProperties")
        return PremiumProperties(
            util.JsonLists.ints("vendorBlacklist", premiumProperties),
            util.JsonLists.ints("vendorWhitelist", premiumProperties),
            util.JsonLists.ints("googleWhitelist", premiumProperties),
        )
    }

    /**
     * Without premiumUiLabels, a TextContent with every field null is returned. Otherwise only the
     * usp texts and the init screen custom links are filled.
     */
    fun parseUiLabels(): TextContent {
        val root = third as JSONObject
        var premiumUiLabels: TextContent? = null
        root.optJSONObject("premiumUiLabels")?.let { it ->
            val initScreenCustomLinks =
                it
                    .optJSONArray("initScreenCustomLinks")
                    ?.let { jsonArray ->
                        ArrayList<CustomLink>().apply {
                            // Links keep their array order, and a missing label or link becomes an
                            // empty string.
                            for (x in 0 until jsonArray.length()) {
                                jsonArray.optJSONObject(x).let {
                                    this.add(
                                        CustomLink(
                                            it.optString("label"),
                                            it.optString("link"),
                                        ),
                                    )
                                }
                            }
                        }
                    } ?: arrayListOf()
            val uspDnsTitle = it.optString("uspDnsTitle")
            val uspDnsText = util.JsonLists.strings("uspDnsText", it)
            val uspDeleteDataLinkText = it.optString("uspDeleteDataLinkText")
            val uspAccessDataLinkText = it.optString("uspAccessDataLinkText")
            val uspPrivacyPolicyLinkText = it.optString("uspPrivacyPolicyLinkText")
            premiumUiLabels =
                TextContent(
                    null,
                    null,
                    uspDnsTitle,
                    uspDnsText,
                    null,
                    uspPrivacyPolicyLinkText,
                    uspDeleteDataLinkText,
                    uspAccessDataLinkText,
                    null,
                    initScreenCustomLinks,
                    275,
                )
        }
        // This fallback is reached only when root has no premiumUiLabels object.
        return premiumUiLabels ?: TextContent(null, null, null, null, null, null, null, null, null, null, 1023)
    }

    /**
     * The encoder map in first serves both the lookup below and the context, together with the map
     * in second and the fallback encoder in third.
     */
    @Throws(IOException::class)
    fun encodeObject(
        value: Any?,
        outputStream: ByteArrayOutputStream,
    ) {
        // The lookup uses the exact runtime class, so a subclass with no entry of its own throws
        // EncodingException.
        val encoders = first as Map<Class<*>, Any>
        val output =
            ProtobufDataEncoderContext(
                outputStream,
                encoders,
                second as Map<Class<*>, Any>,
                third as ObjectEncoder<Any>?,
            )
        // The lookup uses the exact runtime class, so a subclass with no encoder of its own throws
        // EncodingException. value must not be null.
        val encoder =
            encoders[value!!.javaClass] as ObjectEncoder<Any>?
                ?: throw EncodingException("No encoder for ${value.javaClass}")
        // The encoder writes through the context into outputStream.
        encoder.encode(value, output)
    }

    /**
     * Sends one GET to the URL from first, with the query string built from second and the headers
     * from third. It returns the status code and the body as a string, or a null body when the
     * connection gives no stream.
     */
    @Throws(IOException::class)
    fun fetchUrl(): HttpResponse {
        val responseCode: Int
        var urlConnection: HttpsURLConnection? = null
        var inputStream: InputStream? = null
        var payload: Any? = null
        try {
            val urlString = buildQueryUrl(first as String, second as Map<String, String?>)
            val prefix = "GET Request URL: "
            // The full URL, including encoded parameters, is logged only when verbose logging is
            // enabled for the FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", prefix + urlString, null)
            }
            urlConnection = URL(urlString).openConnection() as HttpsURLConnection
            // Both timeouts are 10000 ms. The cast above requires an https URL, since any other
            // scheme yields a connection that is not an HttpsURLConnection.
            urlConnection.readTimeout = 10000
            urlConnection.connectTimeout = 10000
            urlConnection.requestMethod = "GET"
            for (header in (third as HashMap<String, String>).entries) {
                urlConnection.addRequestProperty(header.key, header.value)
            }
            urlConnection.connect()
            responseCode = urlConnection.responseCode
            inputStream = urlConnection.inputStream
            // HttpURLConnection.getInputStream throws IOException for a status of 400 or above, so
            // only non-error responses reach this point.
            if (inputStream != null) {
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                // The body is decoded as UTF-8 and read in chunks of up to 8192 characters until
                // read returns -1.
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                payload = builder.toString()
            }
            return HttpResponse(responseCode, payload, 17)
        } finally {
            inputStream?.close()
            urlConnection?.disconnect()
        }
    }

    /**
     * Runs the task on the SerialExecutorImpl stored in first.
     */
    fun executeInBackground(runnable: Runnable) = (first as SerialExecutorImpl).execute(runnable)

    /**
     * A non-zero resource id is resolved through AppCompatResources with the Context in first. If
     * that gives null, or the attribute holds an inline value, the TypedArray's own
     * getColorStateList is used.
     */
    fun getColorStateListAttr(index: Int): ColorStateList? {
        val typedArray = (second as TypedArray)
        if (typedArray.hasValue(index)) {
            typedArray.getResourceId(index, 0).takeIf { it != 0 }?.let {
                androidx.appcompat.content.res.AppCompatResources.getColorStateList((first as Context), it)?.let { list -> return list }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * A non-zero resource id is loaded through AppCompatResources and returned even when null.
     * Only an inline value or an absent attribute falls back to TypedArray.getDrawable.
     */
    fun getDrawableAttr(index: Int): Drawable? {
        val typedArray = (second as TypedArray)
        if (typedArray.hasValue(index)) {
            typedArray.getResourceId(index, 0).takeIf { it != 0 }?.let {
                return AppCompatResources.getDrawable((first as Context), it)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Only a non-zero resource id is loaded, through the shared AppCompatDrawableManager while
     * holding its lock. An absent attribute or an inline value gives null.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            (second as TypedArray).getResourceId(index, 0).takeIf { it != 0 }?.let {
                AppCompatDrawableManager.get().apply {
                    return synchronized(this) {
                        getDrawable((first as Context), it)
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns null when the attribute holds no resource id.
     */
    fun loadTypefaceAttr(
        index: Int,
        style: Int,
        fontCallback: FontCallback,
    ): Typeface? =
        (second as TypedArray).getResourceId(index, 0).takeIf { it != 0 }?.let {
            // The TypedValue in third is created on the first call and reused as scratch on later
            // calls.
            third ?: TypedValue().apply { third = this }
            // A restricted Context gives null without loading the font.
            return if ((first as Context).isRestricted) {
                null
            } else {
                androidx.core.content.res.ResourcesCompat.getFont((first as Context), it, third as TypedValue, style, fontCallback)
            }
        }

    /**
     * Returns the first row whose work_spec_id matches, or null when none does. The cursor is
     * closed and the query released on every exit.
     */
    fun findSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        var systemIdInfo: SystemIdInfo? = null
        // A null id is bound as NULL. In SQL, work_spec_id=NULL is never true, so that lookup
        // returns null.
        RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1).let {
            workSpecId?.apply { it.bindString(1, this) } ?: it.bindNull(1)
            (first as RoomDatabase).assertNotSuspendingTransaction()
            val cursor: Cursor = (first as RoomDatabase).query(it, null)
            try {
                val workSpecIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "work_spec_id")
                val systemIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "system_id")
                if (cursor.moveToFirst()) {
                    systemIdInfo =
                        SystemIdInfo(
                            cursor.getString(workSpecIdIndex),
                            cursor.getInt(systemIdIndex),
                        )
                }
            } finally {
                cursor.close()
                it.release()
            }
            return systemIdInfo
        }
    }

    /**
     * Returns the entry stored under key when it is an instance of the requested type. Otherwise
     * it creates a new ViewModel with the factory and stores it under key.
     */
    fun <T : ViewModel> getViewModel(
        modelClass: kotlin.reflect.KClass<T>,
        key: String,
    ): T {
        val store = first as ViewModelStore
        val viewModel = store[key]
        val jClass = (modelClass as kotlin.jvm.internal.ClassReference).jClass
        // A non-null arity means the requested class is a function type, which needs an arity
        // check instead of a plain instance test.
        val arity = (util.FunctionClasses.ARITIES as Map<*, *>)[jClass] as Int?
        // Same test as KClass.isInstance, including function arities and primitives.
        val isInstance =
            if (arity != null) {
                TypeIntrinsics.isFunctionOfArity(viewModel, arity)
            } else {
                (if (jClass.isPrimitive) jClass.kotlin.javaObjectType else jClass).isInstance(viewModel)
            }
        val factory = second as ViewModelProvider.Factory
        // A null or differently typed entry fails this test and falls through to creation.
        if (isInstance) {
            // An existing instance of the requested type is reused. A factory of type OnRequeryFactory is
            // still told about it through onRequery().
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel!!)
            }
            return viewModel as T
        }
        val extras: MutableCreationExtras = MutableCreationExtras(third as CreationExtras)
        extras.set(ViewModelProvider.VIEW_MODEL_KEY, key)
        val created: T =
            try {
                // The no-extras create overload is tried first.
                factory.create(modelClass.java)
            } catch (e1: Error) {
                // If creation throws an Error, creation is retried once with empty extras.
                factory.create(modelClass, CreationExtras.Empty)
            }
        // The new instance takes the key even when an entry of another type was stored there.
        store.put(key, created)
        return created
    }

    /**
     * Inserts one SystemIdInfo row through the adapter built in the Room constructor.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        (first as RoomDatabase).assertNotSuspendingTransaction()
        (first as RoomDatabase).beginTransaction()
        // setTransactionSuccessful() runs only if insert(systemIdInfo) returns; endTransaction() runs on every exit.
        try {
            (second as SystemIdInfoInsertAdapter).insert(systemIdInfo)
            (first as RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as RoomDatabase).endTransaction()
        }
    }

    /**
     * Answers whether the text between start and end has a glyph in the checker's text paint. It
     * requires third to hold a GlyphChecker that is an emoji.DefaultGlyphChecker.
     */
    fun hasGlyphs(
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        rasterizer: emoji.EmojiRasterizer,
    ): Boolean {
        // rasterizer.hasGlyph caches the answer: 0 means not yet computed, 1 means no, 2 means yes. The check
        // therefore runs once per rasterizer.
        if (rasterizer.hasGlyph == 0) {
            // The cast to DefaultGlyphChecker below throws for any other checker type.
            val glyphChecker: EmojiCompat.GlyphChecker = third as EmojiCompat.GlyphChecker
            val metadata = rasterizer.metadataItem()
            val offset = metadata.offset(8)
            if (offset != 0) {
                (metadata.buffer as ByteBuffer).getShort(offset + metadata.position)
            }
            val defaultChecker = glyphChecker as emoji.DefaultGlyphChecker
            // The StringBuilder held in stringBuilders is created on first need and cleared before
            // each use, so repeated checks reuse it.
            val builders = emoji.DefaultGlyphChecker.stringBuilders
            (builders.get() ?: StringBuilder().apply { builders.set(this) }).apply {
                setLength(0)
                // end is exclusive: start 2 and end 4 copy the characters at 2 and 3. charSequence
                // must be non-null whenever the range is non-empty.
                for (i in start until end) {
                    append(charSequence!![i])
                }
            }.toString().let { str ->
                rasterizer.hasGlyph = if (androidx.core.graphics.PaintCompat.hasGlyph(defaultChecker.textPaint, str)) 2 else 1
            }
        }
        // The cached value is read even when it was computed on an earlier call.
        return rasterizer.hasGlyph == 2
    }

    companion object {
        @JvmField
        var instance: ConsentConfigHandler? = null

        /**
         * Joins the params as key=value pairs with & in the map's iteration order. Values are
         * URL-encoded as UTF-8 and keys are not, and a null value gives an empty value.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(
            url: String,
            queryParams: Map<String, String?>,
        ): String {
            val strBuilder = StringBuilder().apply {
                // first() throws NoSuchElementException on an empty map, so at least one parameter
                // is required.
                append(queryParams.entries.first().let {
                    it.key + "=" + (it.value?.let { value -> URLEncoder.encode(value, "UTF-8") } ?: "")
                })
            }
            queryParams.entries.drop(1)
                .forEach { entry ->
                    strBuilder.append("&")
                        .append(entry.key)
                        .append("=")
                        .append(entry.value?.let { value -> URLEncoder.encode(value, "UTF-8") } ?: "")
                }
            return strBuilder.toString().let {
                if (it.isEmpty()) url else if (url.contains("?")) url + (
                    if (!url.endsWith("&")) "&" + it else it
                ) else "$url?$it"
            }
        }

        /**
         * Wraps the styled attributes in a kind 11 instance, with the Context in first and the
         * TypedArray in second. The caller must call recycleAttributes when done.
         */
        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
        ) = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
            .let { ConsentConfigHandler(11, context, it) }

        /**
         * Deletes a whole EmojiSpan on backspace or forward delete. It acts only when no meta keys
         * are held and the selection is a single valid cursor position; otherwise it returns false
         * so the key is handled normally.
         */
        @JvmStatic
        fun deleteSpanOnKey(
            editable: Editable,
            keyEvent: KeyEvent,
            backspace: Boolean,
        ): Boolean {
            // A key pressed with any modifier, such as Shift or Alt, skips the span handling
            // entirely.
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1) {
                    if (selectionEnd != -1) {
                        if (selectionStart == selectionEnd) {
                            val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                            if (spans != null && spans.isNotEmpty()) {
                                spans.forEach { span ->
                                    val spanStart = editable.getSpanStart(span)
                                    val spanEnd = editable.getSpanEnd(span)
                                    // With backspace, a span ending at the cursor is removed.
                                    // With forward delete, a span starting at the cursor is removed.
                                    // Either way, a span strictly around the cursor is removed.
                                    // The whole span goes at once and the key counts as handled.
                                    if ((backspace && spanEnd == selectionStart) ||
                                        (!backspace && spanStart == selectionStart) ||
                                        (selectionStart > spanStart && selectionStart < spanEnd)
                                    ) {
                                        // Spans are checked in the order getSpans returns them,
                                        // and only the first matching span is deleted.
                                        editable.delete(spanStart, spanEnd)
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Returning false leaves the delete key to the default handling.
            return false
        }
    }
}
