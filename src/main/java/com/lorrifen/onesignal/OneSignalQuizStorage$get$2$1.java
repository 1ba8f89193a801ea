package com.lorrifen.onesignal;

import sequences.FilteredSequence;
import sequences.Sequence;
import sequences.SequenceIterator;
import sequences.SequencesKt;

import text.JsonValues;

import com.onesignal.o1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.EmptyMap;

import org.json.JSONObject;

import coroutines.Continuation;
import coroutines.SafeContinuation;

import runtime.Intrinsics;

/**
 * Callback for OneSignal.getTags that resumes the waiting getQuizzes continuation with a tag map.
 */
final class OneSignalQuizStorage$get$2$1 implements o1_2 {

    public final Continuation continuation;

    public OneSignalQuizStorage$get$2$1(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void a(JSONObject object) {
        try {
            Continuation continuation = this.continuation;
            // Null tag data resolves to an empty map instead of failing.
            if (object == null) {
                continuation.resumeWith(EmptyMap.INSTANCE);
                return;
            }
            Iterator<String> keysIterator = object.keys();
            Intrinsics.checkNotNullExpressionValue("data\n                .keys()", keysIterator);
            Sequence sequence = SequencesKt.asSequence(keysIterator);
            FilteredSequence filtered = new FilteredSequence(sequence);
            // LinkedHashMap keeps the keys in the order the JSON object iterates them.
            Map value = new LinkedHashMap<>();
            SequenceIterator iterator = new SequenceIterator(filtered);
            // Each tag key maps to whether its stored value is "true".
            while (iterator.hasNext()) {
                Object key = iterator.next();
                // Any other value, such as "1", maps to false.
                value.put(key, JsonValues.equalsText(object.getString((String) key), "true"));
            }
            continuation.resumeWith(value);
        } catch (Throwable th) {
            // Checked exceptions such as JSONException escape unwrapped, because this callback
            // method cannot declare them.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast is erased, so the original throwable is thrown unchanged. The return type only lets
     * callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
