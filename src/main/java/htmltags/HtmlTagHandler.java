/*
 * Handles custom list tags during Html.fromHtml. Opening a list pushes a record onto a stack.
 * Opening an item notes where its text starts and numbers it when the list is ordered. Closing an
 * item spans that text with an indent or a bullet. The stack and itemStart are per-instance state
 * carried from one tag to the next.
 */
package htmltags;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/** Draws the consent texts' lists: customUl items with bullets, customOl items numbered. */
public final class HtmlTagHandler implements Html.TagHandler {
    /**
     * Each record is {ordered flag, items numbered so far}, with the innermost open list on top.
     */
    private final Deque<int[]> lists = new ArrayDeque<>();
    private int itemStart;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("customUl") || tag.equalsIgnoreCase("customOl")) {
            if (opening) {
                lists.push(new int[]{tag.equalsIgnoreCase("customOl") ? 1 : 0, 0});
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
            newLine(output);
        } else if (tag.equalsIgnoreCase("customLi")) {
            if (opening) {
                newLine(output);
                itemStart = output.length();
                int[] list = lists.peek();
                if (list != null && list[0] == 1) {
                    list[1]++;
                    // Example: the third item of an ordered list gets the prefix "3. ".
                    output.append(String.valueOf(list[1])).append(". ");
                }
            } else {
                newLine(output);
                int[] list = lists.peek();
                // Ordered items are indented 24 pixels per open list, so 48 inside a nested list.
                // Other items get a bullet with a 16-pixel gap.
                Object span = list != null && list[0] == 1 ? new LeadingMarginSpan.Standard(24 * lists.size()) : new BulletSpan(16);
                output.setSpan(span, itemStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static void newLine(Editable output) {
        // Adds a line break only when there is text that doesn't already end with one, so repeated
        // calls never stack empty lines.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
