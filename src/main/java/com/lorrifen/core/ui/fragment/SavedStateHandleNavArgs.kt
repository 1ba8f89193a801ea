@file:JvmName("SavedStateHandleNavArgs")

package com.lorrifen.core.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/** Navigation arguments of type A read from a view model's SavedStateHandle. */
@Suppress("UNCHECKED_CAST")
inline fun <reified A : NavArgs> navArgs(handle: SavedStateHandle): NavArgsLazy<A> =
    NavArgsLazy(A::class, `SavedStateHandleNavArgsKt$navArgs$1`(handle) as () -> Bundle)
