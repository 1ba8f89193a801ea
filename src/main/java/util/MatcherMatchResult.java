/*
 * Keeps the matcher a match came from, so that MatchGroupValues can read its groups.
 */
package util;

import java.util.regex.Matcher;

/** A regex match as kotlin.text's (internal) MatcherMatchResult holds it: its matcher and its group values, made on first use. */
public final class MatcherMatchResult {
    public final Matcher matcher;
    public MatchGroupValues groupValues;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }
}
