/*
 * Presents a match's groups as a read-only list view that reads the matcher on each access instead
 * of copying the groups.
 */
package util;

import java.util.AbstractList;

/** The group values of a MatcherMatchResult, the whole match first; a group that matched nothing reads as "". */
public final class MatchGroupValues extends AbstractList<String> {
    private final MatcherMatchResult result;

    public MatchGroupValues(MatcherMatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        // Index 0 is the whole match, so a pattern with two groups gives size 3.
        return result.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = result.matcher.group(index);
        return group == null ? "" : group;
    }
}
