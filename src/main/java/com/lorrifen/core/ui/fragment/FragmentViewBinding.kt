package com.lorrifen.core.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The binding of this fragment's view, made by binder on first use and dropped with the view. */
fun <T : ViewBinding> Fragment.viewBinding(binder: (View) -> T): FragmentAutoClearedValueBinding<Fragment, T> =
    FragmentAutoClearedValueBinding(binder)
