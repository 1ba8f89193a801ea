package G6;

import D6.IntProgression;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the files use: e0 = replaceRange(text, range, replacement). */
public final class j_2 {
    private j_2() {
    }

    public static CharSequence e0(CharSequence text, IntProgression range, CharSequence replacement) {
        return StringsKt.replaceRange(text, new IntRange(range.y, range.z), replacement);
    }
}
