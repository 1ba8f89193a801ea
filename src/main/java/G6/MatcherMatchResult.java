package G6;

import java.util.regex.Matcher;

/** kotlin.text.MatcherMatchResult under the name WebViewBindingsKt uses: its matcher (a) and its group values (c). */
public final class MatcherMatchResult {
    public final Matcher a;
    public d_2 c;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.a = matcher;
    }
}
