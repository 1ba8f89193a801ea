/*
 * Callbacks that receive a SwitchItem when it changes or is updated.
 */
package app.ui.switchitem;

public interface SwitchActionListener {
    void onItemChanged(SwitchItem switchItem);

    void onItemUpdated(SwitchItem switchItem);
}
