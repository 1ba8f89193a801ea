/*
 * Maps a footer button's number to a fixed menu entry on click and passes that entry to the
 * holder's listener. The number is fixed at construction, with one listener per button.
 */
package listeners;

import android.view.View;

import com.lorrifen.ui.drawer.MenuButtonsViewHolder;
import com.lorrifen.ui.drawer.MenuEntry;

/**
 * Click listener of the drawer footer's buttons: hands the holder's listener the entry of the
 * button's number (Instagram 0, settings 1, Twitter 2, Facebook 3).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MenuButtonsViewHolder holder;
    public final int button;

    public ButtonClickListener(MenuButtonsViewHolder holder, int button) {
        this.holder = holder;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        MenuEntry entry;
        switch (button) {
            case 0:
                entry = MenuEntry.Buttons.Instagram.INSTANCE;
                break;
            case 1:
                entry = MenuEntry.Buttons.Settings.INSTANCE;
                break;
            case 2:
                entry = MenuEntry.Buttons.Twitter.INSTANCE;
                break;
            // Any number other than 0, 1 or 2 falls through to this entry, such as 3 or -1.
            default:
                entry = MenuEntry.Buttons.Facebook.INSTANCE;
                break;
        }
        // The listener is read from the holder on every click.
        holder.listener.invoke(entry);
    }
}
