/*
 * Turns each click into one of several unrelated actions, picked by an integer chosen at
 * construction. The two stored objects are untyped, and onClick casts them to whatever its branch
 * needs. So a kind built with the wrong pair of objects fails only when clicked, with a
 * ClassCastException. Three branches open a link through an ACTION_VIEW intent, one shows a stack
 * switch dialog, one forwards a switch item to its holder's listener, and the rest report the
 * clicked adapter position to a callback.
 */
package app.partnerdetail;

import choice.ChoiceItemFragment;

import app.ui.switchitem.SwitchItem;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lorrifen.core.ui.list.ItemViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.translations.LinkItem;
import model.StackItem;

import kotlin.jvm.functions.Function1;

import app.usprivacy.ConsentDialogFragment;

import app.ui.stack.StackSwitchDialog;

import switchitem.SwitchItemHolder;

// Shared click listener; kind selects which action runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 4 pick their own branch and every other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, cast in onClick to the type its kind expects and kept referenced for
     * as long as this listener is.
     */
    public final Object target;
    public final Object payload;

    /**
     * Parameters arrive as owner, kind, argument, an order that differs from the field
     * declarations, so callers must pass the owner first.
     */
    public ActionClickListener(Object owner, int type, Object argument) {
        kind = type;
        target = owner;
        payload = argument;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 takes a PartnerDetailFragment and a String, 1 a ConsentDialogFragment and a
        // String, 2 a Context and a LinkItem, 3 a ChoiceItemFragment and a StackItem, 4 a
        // SwitchItemHolder and a SwitchItem, and any other value an ItemViewHolder and a Function1.
        switch (kind) {
            case 0 -> {
                PartnerDetailFragment fragment = (PartnerDetailFragment) target;
                String link = (String) payload;
                Context context = fragment.getContext();
                // With no context the click is dropped silently; a link no app opens is logged.
                if (context != null) {
                    try {
                        // Only an ActivityNotFoundException is caught, so a link with no handling
                        // app is logged rather than ending the click with an exception.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("b", "No a valid URL has been passed");
                    }
                }
            }
            case 1 -> {
                ConsentDialogFragment consentFragment = (ConsentDialogFragment) target;
                String url = (String) payload;
                try {
                    // An empty url opens nothing and logs nothing.
                    if (url.length() > 0) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // Starts the intent through the fragment itself rather than through a
                        // Context.
                        consentFragment.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("b", "No a valid URL has been passed");
                }
            }
            case 2 -> {
                 Context context = (Context) target;
                LinkItem linkItem = (LinkItem) payload;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The link comes from the item's url field, unlike the two branches above, which
                // receive the link string directly.
                intent.setData(Uri.parse(linkItem.url));
                context.startActivity(intent);
            }
            case 3 -> {
                ChoiceItemFragment choiceFragment = (ChoiceItemFragment) target;
                StackItem stackItem = (StackItem) payload;
                Fragment fragment = choiceFragment.fragment;
                // Each break dialog leaves this labeled block, skipping the dialog without
                // returning from onClick.
                dialog:
                {
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity is null while the fragment is detached, so nothing is shown
                    // then.
                    if (activity == null) break dialog;
                    // the stack dialog is shown only once
                    if (activity.getSupportFragmentManager().findFragmentByTag("d6.b") != null) break dialog;

                    StackSwitchDialog dialog = new StackSwitchDialog();
                    Bundle argumentsBundle = new Bundle();
                    // The stack id travels in the fragment arguments under stack_id, which the
                    // framework keeps when it recreates the dialog.
                    argumentsBundle.putInt("stack_id", stackItem.stackId);
                    dialog.setArguments(argumentsBundle);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    // The tag must equal the one looked up above, or the guard against a second
                    // dialog stops working.
                    transaction.add(dialog,
                            "d6.b");
                    transaction.commit();

                }
            }
            case 4 -> {
                SwitchItemHolder switchItemHolder = (SwitchItemHolder) target;
                SwitchItem item = (SwitchItem) payload;
                // Passes the item unchanged to the holder's listener; nothing is changed here
                // first.
                switchItemHolder.listener.onItemChanged(item);
            }
            default -> {
                int DEFAULT_VIEW_TYPE = ItemViewHolder.DEFAULT_VIEW_TYPE;

                ItemViewHolder holder = (ItemViewHolder) target;
                Function1 function = (Function1) payload;
                // NO_POSITION is returned while the holder is not bound to an adapter item, for
                // example just after its item was removed.
                int position = holder.getBindingAdapterPosition();
                // Skipping NO_POSITION keeps the callback from receiving -1 as a position.
                if (position != RecyclerView.NO_POSITION) function.invoke(position);
            }
        }
    }
}
