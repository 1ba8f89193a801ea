package G6;

import java.util.AbstractList;

/** The group values of a MatcherMatchResult under the name WebViewBindingsKt uses (g() is the size). */
public final class d_2 extends AbstractList<String> {
    private final MatcherMatchResult result;

    public d_2(MatcherMatchResult result) {
        this.result = result;
    }

    public int g() {
        return size();
    }

    @Override
    public int size() {
        return result.a.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = result.a.group(index);
        return group == null ? "" : group;
    }
}
