/*
 * Bundles several unrelated helpers behind four interfaces. The instance's only state is the
 * constructor's mode, which picks the single flag that getFlagValue reads. The fetchers run a
 * blocking URL read on the IO dispatcher, then turn any failure into an integer code that is
 * logged and rethrown as FetchException. resolve and buildFromJson hand off to companion helpers
 * that parse label JSON into ButtonTexts and build fixed Settings. The remaining stateless helpers
 * binary-search a sorted newline-separated label list, convert hex or UTF-8 text to ByteData, and
 * delete text around a collapsed cursor only when an EmojiSpan is involved.
 */
package consent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection

import com.google.android.gms.internal.measurement.Feature0
import com.google.android.gms.internal.measurement.Feature0Flags
import com.google.android.gms.internal.measurement.Feature0PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature1
import com.google.android.gms.internal.measurement.Feature1Flags
import com.google.android.gms.internal.measurement.Feature1PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature2
import com.google.android.gms.internal.measurement.Feature2Flags
import com.google.android.gms.internal.measurement.Feature2PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature3
import com.google.android.gms.internal.measurement.Feature3Flags
import com.google.android.gms.internal.measurement.Feature3PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature4
import com.google.android.gms.internal.measurement.Feature4Flags
import com.google.android.gms.internal.measurement.Feature4PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature5
import com.google.android.gms.internal.measurement.Feature5Flags
import com.google.android.gms.internal.measurement.Feature5PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature6
import com.google.android.gms.internal.measurement.Feature6Flags
import com.google.android.gms.internal.measurement.Feature6PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature7
import com.google.android.gms.internal.measurement.Feature7Flags
import com.google.android.gms.internal.measurement.Feature7PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature8
import com.google.android.gms.internal.measurement.Feature8Flags
import com.google.android.gms.internal.measurement.Feature8PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature9
import com.google.android.gms.internal.measurement.Feature9Flags
import com.google.android.gms.internal.measurement.Feature9PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature10
import com.google.android.gms.internal.measurement.Feature10Flags
import com.google.android.gms.internal.measurement.Feature10PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature11
import com.google.android.gms.internal.measurement.Feature11Flags
import com.google.android.gms.internal.measurement.Feature11PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature12
import com.google.android.gms.internal.measurement.Feature12Flags
import com.google.android.gms.internal.measurement.Feature12PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature13
import com.google.android.gms.internal.measurement.Feature13Flags
import com.google.android.gms.internal.measurement.Feature13PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature15
import com.google.android.gms.internal.measurement.Feature15Flags
import com.google.android.gms.internal.measurement.Feature15PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature18
import com.google.android.gms.internal.measurement.Feature18Flags
import com.google.android.gms.internal.measurement.Feature18PhenotypeFlags
import com.google.android.gms.internal.measurement.Feature19
import com.google.android.gms.internal.measurement.Feature19Flags
import com.google.android.gms.internal.measurement.Feature19PhenotypeFlags

import errors.FetchException
import logging.ErrorLogger
import androidx.emoji2.text.EmojiSpan
import hex.HexUtil
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import bytes.ByteData
import labels.ButtonTexts
import config.JsonResolver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.MalformedURLException
import java.net.URL
import java.net.SocketException
import java.io.FileNotFoundException
import java.nio.charset.StandardCharsets
import java.security.cert.CertificateException

import javax.net.ssl.SSLHandshakeException

import kotlin.math.max
import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

/**
 * mode is fixed at construction and is read only by getFlagValue, so one instance always reports
 * the same flag.
 */
class ConsentProvider(@JvmField val mode: Int) : MenuPresenter.Callback, FlagSource, SettingsJsonTransform, JsonResolver {

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // Always false, whatever the menu.
        return false
    }

    /**
     * Deliberately empty: the class keeps no menu state that would need resetting when a menu
     * closes.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {

    }

    /**
     * The value of each when branch is its last expression, so the flag read is returned and the
     * supplier result is discarded. The return type is Any? because not every branch yields a
     * Boolean.
     */
    override fun getFlagValue(): Any? {
        // Modes 0 to 19 each have a branch; every other Int, including negatives, goes to else.
        return when (mode) {
            0 -> {
                // In each branch the value from supplier.get() is cast before the flag is read, so a
                // value of another type throws ClassCastException first.
                Feature0.supplier.get() as Feature0Flags
                Feature0PhenotypeFlags.flag.get() as Boolean
            }
            1 -> {
                Feature1.supplier.get() as Feature1Flags
                Feature1PhenotypeFlags.flag.get() as Boolean
            }
            2 -> {
                Feature2.supplier.get() as Feature2Flags
                Feature2PhenotypeFlags.flag.get() as Boolean
            }
            3 -> {
                Feature3.supplier.get() as Feature3Flags
                Feature3PhenotypeFlags.flag.get() as Boolean
            }
            4 -> {
                Feature4.supplier.get() as Feature4Flags
                Feature4PhenotypeFlags.flag.get() as Boolean
            }
            5 -> {
                Feature5.supplier.get() as Feature5Flags
                Feature5PhenotypeFlags.flag.get() as Boolean
            }
            6 -> {
                Feature6.supplier.get() as Feature6Flags
                Feature6PhenotypeFlags.flag.get() as Boolean
            }
            7 -> {
                Feature7.supplier.get() as Feature7Flags
                // Only mode 7 returns a String?, which may be null, so callers cannot assume a
                // Boolean result.
                Feature7PhenotypeFlags.flag.get() as String?
            }
            8 -> {
                Feature8.supplier.get() as Feature8Flags
                Feature8PhenotypeFlags.flag.get() as Boolean
            }
            9 -> {
                Feature9.supplier.get() as Feature9Flags
                Feature9PhenotypeFlags.flag.get() as Boolean
            }
            10 -> {
                Feature10.supplier.get() as Feature10Flags
                Feature10PhenotypeFlags.flag.get() as Boolean
            }
            11 -> {
                Feature11.supplier.get() as Feature11Flags
                Feature11PhenotypeFlags.flag.get() as Boolean
            }
            12 -> {
                Feature12.supplier.get() as Feature12Flags
                Feature12PhenotypeFlags.flag.get() as Boolean
            }
            13 -> {
                Feature13.supplier.get() as Feature13Flags
                Feature13PhenotypeFlags.flag13.get() as Boolean
            }
            // Modes 13, 14, 16 and 17 all read the Feature13 supplier but differ in which
            // Feature13PhenotypeFlags field they return.
            14 -> {
                Feature13.supplier.get() as Feature13Flags
                Feature13PhenotypeFlags.flag14.get() as Boolean
            }
            15 -> {
                Feature15.supplier.get() as Feature15Flags
                Feature15PhenotypeFlags.flag.get() as Boolean
            }
            16 -> {
                Feature13.supplier.get() as Feature13Flags
                Feature13PhenotypeFlags.flag16.get() as Boolean
            }
            17 -> {
                Feature13.supplier.get() as Feature13Flags
                Feature13PhenotypeFlags.flag17.get() as Boolean
            }
            18 -> {
                Feature18.supplier.get() as Feature18Flags
                Feature18PhenotypeFlags.flag.get() as Boolean
            }
            19 -> {
                Feature19.supplier.get() as Feature19Flags
                Feature19PhenotypeFlags.flag19.get() as Boolean
            }
            else -> {
                // Reached for any mode outside 0..19 and reads a different Feature19 field than
                // mode 19 does.
                Feature19.supplier.get() as Feature19Flags
                Feature19PhenotypeFlags.otherModesFlag.get() as Boolean
            }
        }
    }

    /**
     * Suspends while fetchResource runs on Dispatchers.IO, so the caller's thread is not blocked.
     * Every failure, including the Bitmap cast, reaches the catch below and leaves as
     * FetchException.
     */
    suspend fun fetchBitmap(url: String): Bitmap {
        return try {
            withContext(Dispatchers.IO) {
                // Type 1 asks fetchResource to decode an image. The cast to Bitmap happens back on
                // the caller's dispatcher, after withContext returns.
                fetchResource(1, url)
            } as Bitmap
        } catch (e: Exception) {
            // The first matching branch wins. Connection, TLS, URL and null-pointer failures share
            // code 8, a missing resource gets 13, and everything else gets 12.
            val errorType = when (e) {
                is SSLHandshakeException -> 8
                is SocketException -> 8
                is CertificateException -> 8
                is MalformedURLException -> 8

                is NullPointerException -> 8

                is FileNotFoundException -> 13

                else -> 12
            }

            // The original exception reaches only the logger. FetchException carries just the
            // integer code, so callers cannot recover the cause from it.
            ErrorLogger.log(errorType, 0, e, 14)
            throw FetchException(errorType)
        }
    }

    /**
     * Follows fetchBitmap's path with type 0 for text. It differs only in giving code 6 instead of
     * 8 to the connection group.
     */
    suspend fun fetchString(url: String): String {
        return try {
            withContext(Dispatchers.IO) {
                fetchResource(0, url)
            } as String
        } catch (e: Exception) {
            val errorType = when (e) {
                is SSLHandshakeException -> 6
                is SocketException -> 6
                is CertificateException -> 6
                is MalformedURLException -> 6
                is NullPointerException -> 6
                is FileNotFoundException -> 13
                else -> 12
            }
            ErrorLogger.log(errorType, 0, e, 14)
            throw FetchException(errorType)
        }
    }

    /**
     * Blocking GET of [url]: type 0 gives the body as UTF-8 text, type 1 the decoded image (null when it is not one).
     * A missing file throws FileNotFoundException, like any HTTP error status.
     */
    private fun fetchResource(type: Int, url: String): Any? {
        // openConnection does not connect yet, so the timeouts must be set before getInputStream,
        // which opens the connection.
        val connection = URL(url).openConnection()
        // Both limits are 10000 ms: one bounds connecting and the other each blocking read.
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        // use closes the stream on both success and exception. Text mode reads the whole body into
        // memory before decoding it as UTF-8.
        return connection.getInputStream().use { input ->
            if (type == 0) input.readBytes().toString(Charsets.UTF_8) else BitmapFactory.decodeStream(input)
        }
    }

    /**
     * Delegates unchanged to parseUiLabels, so malformed input yields a default ButtonTexts
     * instead of throwing.
     */
    override fun resolve(json: String): Any {
        return parseUiLabels(json)
    }

    /**
     * The result comes from defaultSettings alone; nothing in json changes it.
     */
    override fun buildFromJson(currentTimeProvider: CurrentTimeProvider, json: JSONObject): Settings {
        return defaultSettings(currentTimeProvider)
    }

    companion object {

        /**
         * Binary search over the newline-separated entries of [domainLabels] for the labels of [rule],
         * starting at [labelIndex] and joined by dots. Returns the matching entry or null.
         */
        @JvmStatic
        fun searchRules(domainLabels: ByteArray, rule: Array<ByteArray>, labelIndex: Int): String? {
            // Preconditions: entries are sorted bytewise ascending, each is non-empty and ends in
            // '\n' (including the last), and labels from labelIndex onward are non-empty.
            // Otherwise indexing can run past an array.
            var begin = 0
            var end = domainLabels.size

            while (begin < end) {
                // The midpoint may land inside an entry, so the loop below walks back to the
                // newline that starts it. If it passes index 0, lineBreak becomes -1 and the entry
                // starts at 0.
                var lineBreak = (begin + end) / 2

                // Move back to the newline that precedes the middle entry
                while (lineBreak > -1 && domainLabels[lineBreak] != '\n'.code.toByte()) {
                    lineBreak--
                }
                val entryStart = lineBreak + 1

                var next: Int
                // Starting at offset 1 assumes the entry has at least one byte. An empty entry's
                // terminating newline would be skipped and the scan would run into the next entry.
                var offset = 1
                while (true) {
                    next = entryStart + offset
                    if (domainLabels[next] == '\n'.code.toByte()) break
                    offset++
                }
                // Trace: in "com\nnet\norg\n", the midpoint 6 backs up to 3, so the entry starts
                // at 4, next is 7 and partLength is 3.
                val partLength = next - entryStart

                var compareResult: Int
                var expectDot = false
                var ruleIndex = labelIndex
                var ruleByteIndex = 0
                var entryByteIndex = 0

                // Compares the rule, read as rule[labelIndex], '.', rule[labelIndex+1] and so on,
                // byte by byte against the entry. For example, rule ["b","a"] compares as "b.a".
                while (true) {
                    val ruleByte: Int
                    if (expectDot) {
                        ruleByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned 0..255, so UTF-8 bytes
                        // above 127 sort after ASCII.
                        ruleByte = rule[ruleIndex][ruleByteIndex].toInt() and 0xff
                    }

                    compareResult = ruleByte - (domainLabels[entryStart + entryByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }

                    entryByteIndex++
                    ruleByteIndex++
                    if (entryByteIndex == partLength) {
                        break
                    }

                    // At the end of the current label, a following label makes the next compared
                    // byte a dot. If no label follows, the rule is used up.
                    if (rule[ruleIndex].size == ruleByteIndex) {
                        if (ruleIndex == rule.size - 1) {
                            break
                        }
                        ruleIndex++
                        expectDot = true
                        // Set to -1 because the increment after the dot comparison brings it back
                        // to 0 for the next label's first byte.
                        ruleByteIndex = -1
                    }
                }

                // A positive difference means the rule sorts after this entry, so the search
                // continues above the entry's newline.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        begin = next + 1
                        continue
                    }

                    // Dots are not counted here, but only zero versus non-zero matters: both sides
                    // at zero is an exact match.
                    val entryBytesLeft = partLength - entryByteIndex
                    var ruleBytesLeft = rule[ruleIndex].size - ruleByteIndex
                    for (k in ruleIndex + 1 until rule.size) {
                        ruleBytesLeft += rule[k].size
                    }

                    // ruleBytesLeft larger means the entry is a proper prefix of the rule, so the
                    // rule sorts later and the search goes above. Equal counts (both zero) return
                    // the entry. Tracing "net" against "net" gives 0 and 0 and returns "net".
                    if (ruleBytesLeft >= entryBytesLeft) {
                        if (ruleBytesLeft <= entryBytesLeft) {
                            return String(domainLabels, entryStart, partLength, StandardCharsets.UTF_8)
                        }
                        begin = next + 1
                        continue
                    }
                }
                // A negative difference, or a rule that is a proper prefix of the entry, sorts
                // before the entry, so the upper bound drops to the entry's preceding newline.
                end = lineBreak
            }

            // Reached once the range is empty, meaning no entry equals the joined rule.
            return null
        }

        @JvmStatic
        fun parseUiLabels(raw: String): ButtonTexts {
            return try {
                val root = JSONObject(raw)
                // getJSONObject throws JSONException when coreUiLabels is absent or not an object,
                // which sends control to the fallback below.
                val ui = root.getJSONObject("coreUiLabels")
                // Arguments are positional, so their order must match ButtonTexts' constructor.
                // optString does not throw on a missing key, so absent labels do not trigger the
                // fallback.
                ButtonTexts(
                    ui.optString("initScreenTitle"),
                    ui.optString("agreeButton"),
                    ui.optString("agreeAllButton"),
                    ui.optString("initScreenRejectButton"),
                    ui.optString("initScreenSettingsButton"),
                    util.JsonLists.strings("summaryScreenBodyNoRejectService", ui),
                    util.JsonLists.strings("summaryScreenBodyNoRejectGlobal", ui),
                    util.JsonLists.strings("summaryScreenBodyNoRejectGroup", ui),
                    util.JsonLists.strings("summaryScreenBodyRejectService", ui),
                    util.JsonLists.strings("summaryScreenBodyRejectGlobal", ui),
                    util.JsonLists.strings("summaryScreenBodyRejectGroup", ui),
                    ui.optString("initScreenBodyGlobal"),
                    ui.optString("initScreenBodyService"),
                    ui.optString("initScreenBodyGroup"),
                    ui.optString("specialPurposesAndFeatures"),
                    ui.optString("saveAndExitButton"),
                    ui.optString("purposeScreenVendorLink"),
                    ui.optString("legitimateInterestLink"),
                    ui.optString("specialPurposesLabel"),
                    ui.optString("specialFeaturesLabel"),
                    ui.optString("featuresLabel"),
                    ui.optString("dataDeclarationLabel"),
                    ui.optString("back"),
                    ui.optString("onLabel"),
                    ui.optString("offLabel"),
                    ui.optString("multiLabel"),
                    ui.optString("legalDescription"),
                    ui.optString("showPartners"),
                    ui.optString("hidePartners"),
                    ui.optString("vendorScreenBody"),
                    ui.optString("privacyPolicyLabel"),
                    ui.optString("descriptionLabel"),
                    ui.optString("legitimateScreenBody"),
                    ui.optString("legitimateInterestPurposesLabel"),
                    ui.optString("legitimateInterestVendorLabel"),
                    ui.optString("legitimateScreenObject"),
                    ui.optString("legitimateScreenObjected"),
                    ui.optString("legitimateScreenAccept"),
                    ui.optString("objectAllButton"),
                    ui.optString("persistentConsentLinkLabel"),
                    ui.optString("nonIabVendorsNotice"),
                    ui.optString("googlePartners"),
                    ui.optString("purposesLabel"),
                    ui.optString("cookieMaxAgeLabel"),
                    ui.optString("daysLabel"),
                    ui.optString("secondsLabel"),
                    ui.optString("cookieAccessLabel"),
                    ui.optString("yesLabel"),
                    ui.optString("noLabel"),
                    ui.optString("storageDisclosureLabel")
                )
            } catch (e: JSONException) {
                // Malformed JSON or a missing coreUiLabels object yields ButtonTexts() with no
                // labels read from raw.
                ButtonTexts()
            }
        }

        @JvmStatic
        fun hexToBytes(str: String): ByteData {
            // An odd length throws IllegalArgumentException whose message includes the input. An
            // empty string yields an empty ByteData.
            require(str.length % 2 == 0) { "Unexpected hex string: $str" }
            val byteCount = str.length / 2
            val buffer = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                // The even-index character supplies the high four bits. If HexUtil.digit gives 1
                // for '1' and 15 for 'f', then "1f" becomes 16 + 15 = 31.
                val highNibble = HexUtil.digit(str[i * 2]) shl 4
                val lowNibble = HexUtil.digit(str[i * 2 + 1])
                buffer[i] = (lowNibble + highNibble).toByte()
            }
            return ByteData(buffer)
        }

        /**
         * Returns the same fixed values on every call. Only the expiry time changes between calls.
         */
        @JvmStatic
        fun defaultSettings(currentTimeProvider: CurrentTimeProvider): Settings {
            val sessionData = SessionData(8, 14)
            val featureFlagData = FeatureFlagData(true, false, false)

            currentTimeProvider::class.java

            // The expiry is one hour (3600000 ms) after the system clock's current time, not after
            // a time read from currentTimeProvider.
            val expiresAtMillis = System.currentTimeMillis() + 3600000L

            // Arguments are positional, so their order must follow the Settings constructor.
            return Settings(
                expiresAtMillis,
                sessionData,
                featureFlagData,
                10.0,
                1.2,
                60
            )
        }

        /**
         * The bytes are the UTF-8 encoding of str, so a non-ASCII character adds several bytes
         * while text keeps the original string.
         */
        @JvmStatic
        fun fromString(str: String): ByteData {
            return ByteData(str.toByteArray(Charsets.UTF_8)).apply {
                // Runs inside apply, after construction, so the returned object carries both the
                // bytes and the source string.
                text = str
            }
        }

        /**
         * Finds the range to delete around the cursor, widens it over any overlapping EmojiSpan,
         * and deletes inside one batch edit. Returns true only after deleting.
         */
        @JvmStatic
        fun deleteSurroundingSpans(
            inputConnection: InputConnection?,
            editable: Editable?,
            deleteBefore: Int,
            deleteAfter: Int,
            updateImmediately: Boolean
        ): Boolean {
            // False always means nothing was deleted: a null editable or connection, a negative
            // count, no cursor, a selection that is not collapsed, a failed code-point walk, or no
            // EmojiSpan in range.
            if (editable == null || inputConnection == null || deleteBefore < 0 || deleteAfter < 0) {
                return false
            }
            // Both ends are -1 when the editable has no selection. The code requires a collapsed
            // cursor, so it treats the cursor as a single position.
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var deleteFrom: Int
            var deleteTo: Int
            // In this mode the counts are code points, so one emoji stored as a surrogate pair
            // counts as one.
            if (updateImmediately) {
                // Walk back by code points; a surrogate pair counts as one, a broken pair gives -1
                deleteFrom = -1
                var remainingBefore = max(deleteBefore, 0)
                var index = selectionStart
                // The cursor must lie within 0..length. Otherwise deleteFrom stays -1 and the
                // method returns false.
                if (index >= 0 && editable.length >= index && remainingBefore >= 0) {
                    var expectHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            deleteFrom = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Reaching the start with a pending low surrogate means a pair lacks
                            // its high half, so deleteFrom stays -1.
                            if (!expectHighSurrogate) {
                                deleteFrom = 0
                            }
                            break
                        }
                        val ch = editable[index]
                        // Trace: in "a😀b" with the cursor at 3 and deleteBefore 1, index 2 is a
                        // low surrogate, so the loop expects a high one at index 1. Finding it
                        // makes remainingBefore 0, which gives deleteFrom 1.
                        if (expectHighSurrogate) {
                            if (!Character.isHighSurrogate(ch)) {
                                break
                            }
                            remainingBefore--
                            expectHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(ch)) {
                            // A high surrogate met first when walking backwards has no low half
                            // after it, which counts as a broken pair.
                            break
                        } else {
                            expectHighSurrogate = true
                        }
                    }
                }

                // Walk forward by code points in the same way
                deleteTo = -1
                var remainingAfter = max(deleteAfter, 0)
                val length = editable.length
                var end = selectionEnd
                if (end >= 0 && length >= end && remainingAfter >= 0) {
                    var expectLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            deleteTo = end
                            break
                        }
                        // Running off the end with a high surrogate still unpaired leaves deleteTo
                        // at -1.
                        if (end >= length) {
                            if (!expectLowSurrogate) {
                                deleteTo = length
                            }
                            break
                        }
                        val ch = editable[end]
                        if (expectLowSurrogate) {
                            if (!Character.isLowSurrogate(ch)) {
                                break
                            }
                            remainingAfter--
                            end++
                            expectLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(ch)) {
                            // A low surrogate met first when walking forwards has no high half
                            // before it, so the walk stops with deleteTo -1.
                            break
                        } else {
                            end++
                            expectLowSurrogate = true
                        }
                    }
                }
                // Either walk failing aborts before any span lookup, so malformed surrogates never
                // cause a deletion.
                if (deleteFrom == -1 || deleteTo == -1) {
                    return false
                }
            } else {
                // Here the counts are UTF-16 units, clamped to the text. With the cursor at 3,
                // deleteBefore 5 gives 0, and deleteAfter 10 in a 6-character text gives 6.
                val max = max(selectionStart - deleteBefore, 0)
                deleteFrom = max
                deleteTo = min(selectionEnd + deleteAfter, editable.length)
            }
            // Nothing is deleted unless getSpans returns at least one EmojiSpan for the range;
            // otherwise the text is left unchanged.
            val spans = editable.getSpans(deleteFrom, deleteTo, EmojiSpan::class.java) ?: return false
            // An empty result means no emoji overlaps the range, and the text is left untouched.
            if (spans.size <= 0) {
                return false
            }
            var spanFrom = deleteFrom
            var spanTo = deleteTo
            // Widens the range to cover each returned emoji span whole, so a span is removed
            // entirely rather than cut: deleting 5..6 inside a span at 3..8 deletes 3..8.
            for (emojiSpan in spans) {
                spanFrom = min(editable.getSpanStart(emojiSpan), spanFrom)
                spanTo = max(editable.getSpanEnd(emojiSpan), spanTo)
            }
            // Clamping keeps the widened range within 0..length before deleting.
            val clampedFrom = max(spanFrom, 0)
            val clampedTo = min(spanTo, editable.length)
            // Deletion acts on the editable directly. The batch brackets it so the input
            // connection can treat it as one change.
            inputConnection.beginBatchEdit()
            editable.delete(clampedFrom, clampedTo)
            inputConnection.endBatchEdit()
            return true
        }
    }
}
