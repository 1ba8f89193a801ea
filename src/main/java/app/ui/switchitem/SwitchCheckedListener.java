/*
 * Reacts to a switch toggle by writing the new state into its SwitchItem, notifying the owning
 * holder's listener, and then refreshing the switch's text.
 */
package app.ui.switchitem;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

import switchitem.SwitchItemHolder;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchItem switchItem;
    public final SwitchItemHolder owner;
    public final String tag;

    public SwitchCheckedListener(SwitchItem switchItem, SwitchItemHolder ref, String tag) {
        this.switchItem = switchItem;
        this.owner = ref;
        this.tag = tag;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(switchItem, "$switchItem");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(tag, "$tag");

        // The model is updated before the listener runs so it sees the new checked state.
        switchItem.checked = checked;
        owner.listener.onItemUpdated(this.switchItem);

        SwitchCompat switchCompat = owner.switchCompat;
        // The tag shows only when the switch is unchecked and the item enabled; for example
        // unchecked and disabled gives empty text.
        switchCompat.setText((switchCompat.isChecked() || !switchItem.enabled) ? "" : tag);
    }
}
