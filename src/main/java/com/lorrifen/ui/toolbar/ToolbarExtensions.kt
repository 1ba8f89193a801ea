/*
 * Each helper passes the fragment as the first argument to a top-level function and returns its
 * result unchanged.
 */
package com.lorrifen.ui.toolbar

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

// The toolbar helpers in the extension form the Kotlin screens call them in.

fun Fragment.injectCloseButtonMenuProvider() =
    CloseButtonMenuProviderKt.injectCloseButtonMenuProvider(this)

/**
 * The spread passes the elements on as separate vararg arguments, in the order given.
 */
fun Fragment.setMenuAndTitleVisibility(vararg elements: ToolbarElement) =
    ToolbarMenuAndTitleVisibilityKt.setMenuAndTitleVisibility(this, *elements)

fun Fragment.setClickListener(owner: LifecycleOwner, clickAction: () -> Unit) =
    ToolbarActionsHandlerKt.setClickListener(this, owner, clickAction)

fun Fragment.getActionBarSize(): Int = ToolbarDimensionsKt.getActionBarSize(this)
