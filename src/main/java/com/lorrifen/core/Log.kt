package com.lorrifen.core

import timber.log.Timber

// The repositories' short log calls, on Timber.

internal fun i(message: String) = Timber.i(message)

internal fun w(message: String) = Timber.w(message)

internal fun e(throwable: Throwable, message: String) = Timber.e(throwable, message)
