/*
 * Receives the OneSignal tag set and resumes a waiting coroutine with a map from each tag key to a
 * Boolean. A null tag object resumes with an empty map. Otherwise the keys are kept in the
 * JSONObject's iteration order in a LinkedHashMap. The coroutine is resumed only after every key
 * has been read.
 */
package com.lorrifen.onesignal;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import com.onesignal.OneSignal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.jvm.internal.Intrinsics;

final class OneSignalQuizStorage$get$2$1 implements OneSignal.OSGetTagsHandler {

    /**
     * The continuation suspended in getQuizzes; each path through tagsAvailable resumes it at most
     * once.
     */
    public final Continuation continuation;

    public OneSignalQuizStorage$get$2$1(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void tagsAvailable(JSONObject tags) {
        try {
            Continuation continuation = this.continuation;
            if (tags == null) {
                continuation.resumeWith(MapsKt.emptyMap());
                return;
            }
            Iterator<String> keysIterator = tags.keys();
            Intrinsics.checkNotNullExpressionValue(keysIterator, "data\n                .keys()");
            Sequence sequence = SequencesKt.asSequence(keysIterator);
            // Keeps only String keys, so the cast when reading each value cannot fail.
            Sequence filtered = SequencesKt.filterIsInstance(sequence, String.class);
            Map tagStates = new LinkedHashMap<>();
            Iterator iterator = filtered.iterator();
            // Each tag key maps to whether its stored value is "true", in any case ("True" as written).
            while (iterator.hasNext()) {
                Object key = iterator.next();
                tagStates.put(key, StringsKt.equals(tags.getString((String) key), "true", true));
            }
            continuation.resumeWith(tagStates);
        } catch (Throwable th) {
            // Any failure, such as a JSONException from getString, is rethrown unchanged rather
            // than wrapped, and the continuation is then not resumed.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws the given throwable as it is; the unchecked cast to T lets a checked exception leave
     * a method without a throws clause, and the return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
