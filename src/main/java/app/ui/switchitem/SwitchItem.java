/*
 * One mutable switch-list row: data, kind, text and count are fixed at construction, while checked
 * and enabled may be changed later. A null checked makes SwitchAdapter draw a plain row instead of
 * a switch row.
 */
package app.ui.switchitem;

import vendorlist.ItemData;

/**
 * One row of a switch list: the vendor-list entry, its choice (null: no switch), its item type (5 purpose, 8
 * special feature), the row's vendor-count text and count, and whether the switch can be changed.
 */
public final class SwitchItem {
    public final ItemData data;
    public Boolean checked;
    public final int kind;
    public final String text;
    public final Integer vendorCount;
    /**
     * Items start enabled; the constructor never sets it.
     */
    public boolean enabled = true;

    /** flags and mask are the builder's unused position and default-argument mask. */
    public SwitchItem(ItemData data, Boolean checked, int flags, int kind, String text, Integer vendorCount, int mask) {
        this.data = data;
        this.checked = checked;
        this.kind = kind;
        this.text = text;
        this.vendorCount = vendorCount;
    }
}
