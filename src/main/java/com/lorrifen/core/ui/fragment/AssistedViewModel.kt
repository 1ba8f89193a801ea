/*
 * Gives a fragment a lazily created view model through a factory that ignores the requested class
 * and returns whatever create builds. The result is cast unchecked to that class, so a wrong type
 * fails only where it is used.
 */
@file:JvmName("AssistedViewModels")

package com.lorrifen.core.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A fragment-scoped view model made by create, for view models built by an assisted factory. */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(crossinline create: () -> VM): Lazy<VM> =
    viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
        }
    })
