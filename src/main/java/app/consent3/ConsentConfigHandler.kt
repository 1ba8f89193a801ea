package app.consent3

import A2.U0_2
import I6.A_2
import I6.q0_2
import K4.y_2
import Q0.q_2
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
import androidx.lifecycle.E_2
import androidx.lifecycle.j0
import androidx.lifecycle.p0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.t0_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.OverwritingInputMerger
import catalog.CategoryItem
import com.google.android.gms.internal.ads.el
import com.google.firebase.encoders.EncodingException
import config.AppConfig
import config.ConsentSettings
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue
import com.lorrifen.R
import com.lorrifen.ads.AdsConsentCallback
import app.consent3.e_2
import app.consent3.f_2
import app.consent3.i_2
import app.consent3.k_2
import app.consent3.n
import j2.p_2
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
import javax.net.ssl.HttpsURLConnection
import logging.ErrorLogger
import k1.o
import m.I_2
import org.json.JSONException
import org.json.JSONObject
import p0.s_2
import consent.ConsentProvider
import uiconfig.TextContent
import s.S_2
import s.r_2
import z6.v

class ConsentConfigHandler : e_2, w1.a_2, y7.b_2 {
    // Selects which role this instance plays; set by the constructors.
    @JvmField
    var kind: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(
        kind: Int,
        context: Context?,
        o1: Any?,
    ) {
        this.kind = kind
        first = context
        second = o1
    }

    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        kind: Int,
    ) {
        this.kind = kind
        first = o1
        second = o2
        third = o3
    }

    constructor(q: q_2) {
        kind = 12
        first = q
        second = t1.b_2(q, 2)
        third = t1.e_2(q, 0)
    }

    constructor(a: u0_2, b: ViewModelProvider.Factory, c: y0.c_2) {
        kind = 16
        first = a
        second = b
        third = c
    }

    constructor(executor: ExecutorService) {
        kind = 14
        // Posts to this handler run on the main thread.
        second = Handler(Looper.getMainLooper())
        third = p_2(3, this)
        first = u1.j_2(executor)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                second = ArrayDeque<l5.a_2>()
                third = null
                // One thread with an unbounded queue, so tasks run one at a time in submission
                // order.
                first = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
            }

            13 -> {
                first = Any()
            }

            else -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    constructor(kind: Int, miscellaneous: Boolean) {
        this.kind = kind
    }

    constructor(s: String, map: HashMap<String, String?>) {
        kind = 8
        first = s
        second = map
        third = HashMap<String, String>()
    }

    constructor(i_: i_2, i1: Int, queue: ReferenceQueue<Any?>) {
        kind = 0
        third = n(i_, i1, this, queue)
    }

    constructor(z: Context, m: LocationManager) {
        kind = 6
        third = I_2()
        first = z
        second = m
    }

    constructor(y_: y_2, z: V5.c_2, f_: p0.f_2) {
        kind = 9
        first = z
        second = y_
        third = f_
    }

    constructor(c1: Class<*>) {
        kind = 3
        third = HashSet<String>()
        // The class name is stored both in the spec and as a tag.
        first = UUID.randomUUID()
        second = t1.i_2(first.toString(), c1.name)
        (third as HashSet<String>).add(c1.name)
        (second as t1.i_2).d = OverwritingInputMerger::class.java.name
    }

    constructor(z: Z2.b_2) {
        kind = 7
        first = z
        second = Choreographer.getInstance()
        third = f_2(1, this)
    }

    fun recycleAttributes() = (second as TypedArray).recycle()

    fun deleteByKey(s1: String?) {
        (first as q_2).b()
        val a = third as t1.e_2
        val j_ = a.a()
        // A null key binds through o(1) instead of D; argument index 1 is the only parameter.
        s1?.let { j_.D(it, 1) } ?: j_.o(1)
        (first as q_2).c()
        // j() always runs; m() is reached only when d() returns normally. The statement is always
        // handed back through a.m(j_).
        try {
            j_.d()
            (first as q_2).m()
        } finally {
            (first as q_2).j()
            a.m(j_)
        }
    }

    fun setBackendName(z: String?) {
        // A null name is rejected here rather than at build time.
        first = z ?: throw NullPointerException("Null backendName")
    }

    fun setInitialDelay(
        l1: Long,
        unit: TimeUnit?,
    ) {
        (second as t1.i_2).g = unit!!.toMillis(l1)
        // The delay is later added to the current time, so it must leave room below
        // Long.MAX_VALUE. With the clock near 1.7e12 ms, any delay under about 9.2e18 ms passes.
        require(Long.MAX_VALUE - System.currentTimeMillis() > (second as t1.i_2).g) {
            "The given initial delay is too large and will cause an overflow!"
        }
    }

    fun setVideoController(u0: A2.u0_2?) {
        // Both blocks lock the same monitor in first; re-entry from the same thread is allowed.
        synchronized(
            first!!,
            fun() {
                second = u0
                (third as el?)?.let {
                    synchronized(first!!) {
                        third = it
                        (second as A2.u0_2?)?.let { controller ->
                            try {
                                controller.e2(U0_2(it))
                            } catch (e1: RemoteException) {
                                E2.j_2.e("Unable to call setVideoLifecycleCallbacks on video controller.", e1)
                            }
                        }
                    }
                }
            },
        )
    }

    override fun a(obj: Any?) {
        (second as q0_2?)?.d(null)
        // Cleared after d(null) so a later b() does not act on it again.
        second = null
    }

    override fun b(obj: Any?) {
        val h = obj as L6.h_2?
        (first as WeakReference<E_2>?)?.get()?.let { e ->
            h?.let {
                (second as q0_2?)?.d(null)
                second = A_2.q(j0.h(e), null, null, k_2(e, h, this, null), 3)
            }
        }
    }

    override fun c(s1: String): Any {
        var s = s1
        return when (kind) {
            17 -> {
                if (s.isEmpty()) {
                    // Empty input falls back to the bundled default. Only its first line is read,
                    // so that resource must hold the JSON on one line.
                    s = (first as Context).resources.openRawResource(R.raw.gdpr_default_json).let {
                        BufferedReader(InputStreamReader(it)).use { reader -> reader.readLine() }
                    }
                }
                try {
                    val cmpListJson = JSONObject(s)
                    third = cmpListJson
                    val lastUpdated = cmpListJson.getString("lastUpdated")
                    // The pattern has no zone, so the time is read in the device's default zone.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", (second as Locale))
                    c6.e_2(
                        sdf.parse(lastUpdated)?.time,
                        parseCmpList(),
                    )
                } catch (e2: JSONException) {
                    // A malformed list yields an empty result rather than an exception.
                    ErrorLogger.log(7, 0, null, 30)
                    c6.e_2()
                }
            }

            else -> {
                try {
                    third = JSONObject(s)
                    AppConfig(
                        parsePremiumProperties(),
                        parseCoreConfig(),
                        parseNonIabVendors(),
                        ConsentProvider.parseUiLabels(s),
                        parseUiLabels(),
                        16,
                    )
                } catch (e: JSONException) {
                    (first as AdsConsentCallback?)?.b(4)
                    AppConfig(null, null, null, null, null, 63)
                }
            }
        }
    }

    override fun d(e: E_2?) {
        // Re-registering the same owner is a no-op and leaves the current value in second
        // untouched.
        if ((first as WeakReference<E_2>?)?.get() === e) return
        (second as q0_2?)?.d(null)
        when (e) {
            null -> first = null
            else -> {
                // Held weakly so this handler does not keep the owner alive.
                first = WeakReference(e)
                ((third as n).c as L6.h_2?)?.let {
                    (second as q0_2?)?.d(null)
                    // The previous value in second has d(null) called on it before it is replaced,
                    // so only one is held at a time.
                    second = A_2.q(j0.h(e), null, null, k_2(e, it, this, null), 3)
                }
            }
        }
    }

    fun parseCoreConfig(): ConsentSettings {
        val obj = (third as JSONObject).getJSONObject("coreConfig")
        return ConsentSettings(
            obj.optString("inmobiAccountId"),
            android.support.v4.media.session.a_2.e("privacyMode", obj),
            android.support.v4.media.session.a_2.e("uspJurisdiction", obj),
            obj.optString("uspLspact"),
            obj.optString("hashCode"),
            obj.optString("publisherCountryCode"),
            obj.optString("publisherName"),
            android.support.v4.media.session.a_2.b("vendorPurposeIds", obj),
            android.support.v4.media.session.a_2.b("vendorFeaturesIds", obj),
            android.support.v4.media.session.a_2.b("vendorPurposeLegitimateInterestIds", obj),
            android.support.v4.media.session.a_2.b("vendorSpecialFeaturesIds", obj),
            android.support.v4.media.session.a_2.b("vendorSpecialPurposesIds", obj),
            obj.optBoolean("googleEnabled"),
            obj.optString("consentScope"),
            obj.optString("lang_"),
            obj.optString("displayUi"),
            obj.optBoolean("initScreenRejectButtonShowing"),
            obj.optString("publisherLogo"),
            android.support.v4.media.session.a_2.b("publisherPurposeIds", obj),
            android.support.v4.media.session.a_2.b("publisherPurposeLegitimateInterestIds", obj),
            android.support.v4.media.session.a_2.b("publisherSpecialPurposesIds", obj),
            android.support.v4.media.session.a_2.b("publisherFeaturesIds", obj),
            android.support.v4.media.session.a_2.b("publisherSpecialFeaturesIds", obj),
            android.support.v4.media.session.a_2.b("publisherConsentRestrictionIds", obj),
            android.support.v4.media.session.a_2.b("publisherLIRestrictionIds", obj),
            android.support.v4.media.session.a_2.b("stacks", obj),
            obj.optInt("vendorListUpdateFreq"),
            obj.optString("thirdPartyStorageType"),
            obj.optBoolean("suppressCcpaLinks", false),
            obj.optString("uspDeleteDataLink"),
            obj.optString("uspAccessDataLink"),
            obj.optString("uspPrivacyPolicyLink"),
            obj.optInt("gvlVersion", 2),
            obj.optInt("totalVendors"),
            obj.optJSONObject("gbcConfig").let { gbc ->
                gbc?.let {
                    b7.c_2(
                        it.optBoolean("enabled", false),
                        android.support.v4.media.session.a_2.e("locations", it),
                        it.optJSONArray("applicablePurposes")?.let { applicablePurposes ->
                            List(applicablePurposes.length()) { index ->
                                applicablePurposes.getJSONObject(index).let { aPurpose ->
                                    b7.b_2(
                                        aPurpose.optInt("id"),
                                        GBCConsentValue.valueOf(aPurpose.optString("defaultValue")),
                                    )
                                }
                            }
                        } ?: ArrayList<b7.b_2>(),
                    )
                } ?: b7.c_2()
            },
        )
    }

    fun parseCmpList(): LinkedHashMap<String, V5.c_2> {
        val linkedHashMap = LinkedHashMap<String, V5.c_2>()
        val jSONObject = (third as JSONObject).getJSONObject("cmps")
        val jSONArray = jSONObject.names()
        val length = jSONArray?.length() ?: 0
        for (i2 in 0 until length) {
            val optString = jSONArray?.getString(i2) ?: "0"
            val jSONObject2 = jSONObject.getJSONObject(optString)
            // The results are discarded, but each getter throws JSONException when the field is
            // missing or has the wrong type, so a malformed entry fails the whole list.
            jSONObject2.getInt("id")
            jSONObject2.getString("name")
            jSONObject2.getBoolean("isCommercial")
            // LinkedHashMap keeps entries in the order names() returned them.
            linkedHashMap[optString] = V5.c_2(10)
        }
        return linkedHashMap
    }

    fun runNextTask() {
        // poll() returns null on an empty queue, which leaves third null and starts nothing.
        third = (second as ArrayDeque<l5.a_2>).poll()
        (third as l5.a_2?)?.executeOnExecutor(first as ThreadPoolExecutor)
    }

    fun parseNonIabVendors(): b7.e_2 {
        val nonIabVendors = (third as JSONObject).getJSONObject("nonIabVendorsInfo")
        val nonIABVendorList = nonIabVendors.optJSONArray("nonIabVendorList")
        val nonIabVendorss = mutableListOf<CategoryItem>()
        nonIABVendorList?.let {
            (0 until nonIABVendorList.length()).forEachIndexed { _, index ->
                nonIABVendorList.getJSONObject(index).let { mVendor ->
                    nonIabVendorss.add(
                        CategoryItem(
                            mVendor.optInt("vendorId"),
                            mVendor.optString("pCode"),
                            mVendor.optString("name"),
                            mVendor.optString("description", ""),
                            mVendor.optString("privacyPolicyUrl", ""),
                            android.support.v4.media.session.a_2.b("nonIabPurposeConsentIds", mVendor),
                            android.support.v4.media.session.a_2.b("nonIabPurposeLegitimateInterestIds", mVendor),
                        ),
                    )
                }
            }
        }
        return b7.e_2(
            nonIabVendors.optString("updateAt"),
            nonIabVendors.optString("nonIabVendorsHash"),
            nonIabVendorss,
        )
    }

    fun buildRequest(): j2.i_2 =
        if (first == null || third == null) {
            // With both missing the message reads "Missing required properties: backendName
            // priority".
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
            j2.i_2(first as String, second as ByteArray?, third as g2.d_2?)
        }

    fun buildWorkRequest(): o {
        val id = first as UUID
        val spec = second as t1.i_2
        val tags = third as HashSet<String>
        val builder = o()
        builder.a = id
        builder.b = spec
        builder.c = tags
        // Expedited specs may carry only network and storage constraints; any of these other
        // constraint values rejects the build.
        if (
            (second as t1.i_2).q &&
            (
                spec.j.h.a.size > 0 ||
                    spec.j.d ||
                    spec.j.b ||
                    spec.j.c
            )
        ) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // The built request keeps the old id and spec object. A new id and a copied spec are put
        // in place, so a later build from this same handler yields a distinct request and edits
        // here cannot reach the one already returned.
        first = UUID.randomUUID()
        // Copy the previous spec field by field so the next request starts from it.
        val previous = second as t1.i_2
        // These defaults are all overwritten from the previous spec below; only the fields not
        // copied keep them.
        val copy = t1.i_2()
        copy.b = 1
        copy.e = k1.f_2.c
        copy.f = k1.f_2.c
        copy.j = k1.c_2.i
        copy.l = 1
        copy.m = 30000L
        copy.p = -1L
        copy.r = 1
        copy.a = previous.a
        copy.c = previous.c
        copy.b = previous.b
        copy.d = previous.d
        // New objects are built from e and f instead of sharing the previous references.
        copy.e = k1.f_2(previous.e)
        copy.f = k1.f_2(previous.f)
        copy.g = previous.g
        copy.h = previous.h
        copy.i = previous.i
        val previousConstraints = previous.j
        val constraints = k1.c_2(0)
        constraints.a = 1
        constraints.f = -1L
        constraints.g = -1L
        constraints.h = k1.e_2()
        constraints.b = previousConstraints.b
        constraints.c = previousConstraints.c
        constraints.a = previousConstraints.a
        constraints.d = previousConstraints.d
        constraints.e = previousConstraints.e
        constraints.h = previousConstraints.h
        copy.j = constraints
        copy.k = previous.k
        copy.l = previous.l
        copy.m = previous.m
        copy.n_2 = previous.n_2
        copy.o = previous.o
        copy.p = previous.p
        copy.q = previous.q
        copy.r = previous.r
        second = copy
        // The copy takes the fresh id only after the copy is made, so it never carries the id of
        // the request already built.
        copy.a = (first as UUID).toString()
        return builder
    }

    fun parsePremiumProperties(): b7.g_2 {
        val obj = (third as JSONObject).getJSONObject("premiumProperties")
        return b7.g_2(
            android.support.v4.media.session.a_2.b("vendorBlacklist", obj),
            android.support.v4.media.session.a_2.b("vendorWhitelist", obj),
            android.support.v4.media.session.a_2.b("googleWhitelist", obj),
        )
    }

    fun parseUiLabels(): TextContent {
        val obj = third as JSONObject
        var premiumUiLabels: TextContent? = null
        obj.optJSONObject("premiumUiLabels")?.let { it ->
            val initScreenCustomLinks =
                it
                    .optJSONArray("initScreenCustomLinks")
                    ?.let { jsonArray ->
                        ArrayList<v7.o>().apply {
                            for (x in 0 until jsonArray.length()) {
                                jsonArray.optJSONObject(x).let {
                                    this.add(
                                        v7.o(
                                            it.optString("label"),
                                            it.optString("link"),
                                        ),
                                    )
                                }
                            }
                        }
                    } ?: arrayListOf()
            val uspDnsTitle = it.optString("uspDnsTitle")
            val uspDnsText = android.support.v4.media.session.a_2.e("uspDnsText", it)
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
        // With no premiumUiLabels object, a label set with every field null is returned.
        return premiumUiLabels ?: TextContent(null, null, null, null, null, null, null, null, null, null, 1023)
    }

    @Throws(IOException::class)
    fun encodeObject(
        obj: Any?,
        outputStream: ByteArrayOutputStream,
    ) {
        val encoders = first as Map<Class<*>, Any>
        val output =
            z4.f_2(
                outputStream,
                encoders,
                second as Map<Class<*>, Any>,
                third as w4.c_2<Any>?,
            )
        // The lookup uses the exact runtime class, so a subclass with no encoder of its own throws
        // EncodingException. obj must not be null.
        val encoder =
            encoders[obj!!.javaClass] as w4.c_2<Any>?
                ?: throw EncodingException("No encoder for ${obj.javaClass}")
        encoder.a(obj, output)
    }

    @Throws(IOException::class)
    fun fetchUrl(): E2.g_2 {
        val responseCode: Int
        var urlConnection: HttpsURLConnection? = null
        var inputStream: InputStream? = null
        var payload: Any? = null
        try {
            val urlString = buildQueryUrl(first as String, second as Map<String, String?>)
            val str = "GET Request URL: "
            // Level 2 is VERBOSE. The URL is logged only when that level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", str + urlString, null)
            }
            urlConnection = URL(urlString).openConnection() as HttpsURLConnection
            // Both reading and connecting give up after 10 seconds.
            urlConnection.readTimeout = 10000
            urlConnection.connectTimeout = 10000
            urlConnection.requestMethod = "GET"
            for (myEntry in (third as HashMap<String, String>).entries) {
                urlConnection.addRequestProperty(myEntry.key, myEntry.value)
            }
            urlConnection.connect()
            responseCode = urlConnection.responseCode
            // HttpsURLConnection throws IOException here for error status codes, so those
            // responses reach the caller as an exception rather than as a result.
            inputStream = urlConnection.inputStream
            if (inputStream != null) {
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                // The body is decoded as UTF-8 and read in 8192-char chunks until end of stream.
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
            return E2.g_2(responseCode, payload, 17)
        } finally {
            // The stream is closed before disconnecting, on every exit path including exceptions.
            inputStream?.close()
            urlConnection?.disconnect()
        }
    }

    fun executeInBackground(runnable: Runnable) = (first as u1.j_2).execute(runnable)

    fun getColorStateListAttr(i1: Int): ColorStateList? {
        val typedArray = (second as TypedArray)
        if (typedArray.hasValue(i1)) {
            // A resource id of 0 means the attribute holds no resource reference. It also falls
            // through when the lookup returns null.
            typedArray.getResourceId(i1, 0).takeIf { it != 0 }?.let {
                L.f_2.c((first as Context), it)?.let { list -> return list }
            }
        }
        return typedArray.getColorStateList(i1)
    }

    fun getDrawableAttr(i1: Int): Drawable? {
        val typedArray = (second as TypedArray)
        if (typedArray.hasValue(i1)) {
            typedArray.getResourceId(i1, 0).takeIf { it != 0 }?.let {
                // Unlike the color path, the resolved result is returned even when null, with no
                // fallback.
                return AppCompatResources.getDrawable((first as Context), it)
            }
        }
        return typedArray.getDrawable(i1)
    }

    fun getCachedDrawable(i1: Int): Drawable? {
        if ((second as TypedArray).hasValue(i1)) {
            (second as TypedArray).getResourceId(i1, 0).takeIf { it != 0 }?.let {
                r_2.a().apply {
                    return synchronized(this) {
                        a.f((first as Context), it, true)
                    }
                }
            }
        }
        return null
    }

    fun loadTypefaceAttr(
        i1: Int,
        i2: Int,
        s: S_2,
    ): Typeface? =
        (second as TypedArray).getResourceId(i1, 0).takeIf { it != 0 }?.let {
            // One TypedValue is created lazily and reused across calls through third.
            third ?: TypedValue().apply { third = this }
            // Restricted contexts cannot load resources, so no typeface is returned.
            return if ((first as Context).isRestricted) {
                null
            } else {
                M.o.b((first as Context), it, third as TypedValue, i2, s, true, false)
            }
        }

    fun findSystemIdInfo(s1: String?): t1.d_2? {
        var d: t1.d_2? = null
        Q0.s_2.a("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1).let {
            // Binds the single work_spec_id parameter, index 1.
            s1?.apply { it.D(this, 1) } ?: it.o(1)
            (first as q_2).b()
            val cursor: Cursor = (first as q_2).l(it, null)
            try {
                val columnIndexOrThrow = m7.l_2.m(cursor, "work_spec_id")
                val columnIndexOrThrow2 = m7.l_2.m(cursor, "system_id")
                // Only the first row is used; with no rows the result is null.
                if (cursor.moveToFirst()) {
                    d =
                        t1.d_2(
                            cursor.getString(columnIndexOrThrow),
                            cursor.getInt(columnIndexOrThrow2),
                        )
                }
            } finally {
                // The cursor is closed and the statement released even if a column lookup throws.
                cursor.close()
                it.f()
            }
            return d
        }
    }

    fun <T : p0_2> getViewModel(
        modelClass: E6.b_2<T>,
        key: String,
    ): T {
        val store = first as u0_2
        val viewModels = store.a
        val viewModel = viewModels[key] as p0_2?
        val jClass = (modelClass as z6.e_2).a
        // A non-null arity marks a function type, which needs its own instance test.
        val arity = (z6.e_2.b as Map<*, *>)[jClass] as Int?
        // Same test as KClass.isInstance, including function arities and primitives.
        val isInstance =
            if (arity != null) {
                v.d(arity, viewModel)
            } else {
                (if (jClass.isPrimitive) Z3.b_2.f(z6.s_2.a(jClass)) else jClass).isInstance(viewModel)
            }
        val factory = second as ViewModelProvider.Factory
        if (isInstance) {
            // An existing instance of the requested type is reused. A factory of type t0_2 is
            // still told about it through d().
            if (factory is t0_2) {
                factory.d(viewModel!!)
            }
            return viewModel as T
        }
        // The extras are copied before the key is added, so the shared extras stay unchanged.
        val extras: y0.c_2 = y0.d_2(third as y0.c_2)
        extras.a.put(z0.c_2.y, key)
        val created: T =
            try {
                factory.create(modelClass.java)
            } catch (e1: Error) {
                // If creation throws an Error, creation is retried once with empty extras.
                factory.create(modelClass, CreationExtras.Empty)
            }
        (viewModels.put(key, created) as p0_2?)?.h()
        return created
    }

    fun insertSystemIdInfo(d: t1.d_2) {
        (first as q_2).b()
        (first as q_2).c()
        // m() runs only if q(d) returns; j() runs on every exit.
        try {
            (second as t1.b_2).q(d)
            (first as q_2).m()
        } finally {
            (first as q_2).j()
        }
    }

    fun hasGlyphs(
        charSequence: CharSequence?,
        i2: Int,
        i3: Int,
        l_: p0.l_2,
    ): Boolean {
        // l_.c caches the answer: 0 means not yet computed, 1 means no, 2 means yes. The check
        // therefore runs once per l_.
        if (l_.c == 0) {
            val e: p0.f_2 = third as p0.f_2
            val c_ = l_.c()
            val offset = c_.a(8)
            if (offset != 0) {
                (c_.B as ByteBuffer).getShort(offset + c_.y)
            }
            val d_ = e as p0.d_2
            val builders = p0.d_2.b as ThreadLocal<StringBuilder>
            (builders.get() ?: StringBuilder().apply { builders.set(this) }).apply {
                setLength(0)
                for (i4 in i2 until i3) {
                    append(charSequence!![i4])
                }
            }.toString().let { str ->
                l_.c = if (N.d_2.a(d_.a, str)) 2 else 1
            }
        }
        return l_.c == 2
    }

    companion object {
        @JvmField
        var instance: ConsentConfigHandler? = null

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(
            url: String,
            queryParams: Map<String, String?>,
        ): String {
            val strBuilder = StringBuilder().apply {
                // queryParams must not be empty: first() throws NoSuchElementException on an empty
                // map.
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

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            iArray: IntArray,
            i1: Int,
            i2: Int,
        ) = context.obtainStyledAttributes(set, iArray, i1, i2)
            .let { ConsentConfigHandler(11, context, it) }

        @JvmStatic
        fun deleteSpanOnKey(
            editable: Editable,
            keyEvent: KeyEvent,
            backspace: Boolean,
        ): Boolean {
            // Only unmodified keys with a collapsed selection are handled. Anything else returns
            // false, so the default key handling runs.
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1) {
                    if (selectionEnd != -1) {
                        if (selectionStart == selectionEnd) {
                            val spans = editable.getSpans(selectionStart, selectionEnd, s_2::class.java)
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
                                        editable.delete(spanStart, spanEnd)
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false
        }
    }
}
