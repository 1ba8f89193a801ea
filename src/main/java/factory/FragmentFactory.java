/*
 * Packs the dialog's texts and numbers into an arguments bundle under fixed keys and returns a new
 * ItemDetailDialog carrying it.
 */
package factory;

import android.os.Bundle;

/** Builds the item detail dialog of the consent screens (tag "j"). */
public final class FragmentFactory {
    private FragmentFactory() {
    }

    /** open and mask are the builder's unused flag and default-argument mask. */
    public static ItemDetailDialog create(String title, String description, String details, String detailTitle, String backLabel,
            int id, int itemType, boolean open, int mask) {
        // These keys must match the ones ItemDetailDialog reads back. A null string is stored as
        // null and read back as null.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("details", details);
        args.putString("detail_title", detailTitle);
        args.putString("back_label", backLabel);
        args.putInt("id", id);
        args.putInt("item_type", itemType);
        ItemDetailDialog dialog = new ItemDetailDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
