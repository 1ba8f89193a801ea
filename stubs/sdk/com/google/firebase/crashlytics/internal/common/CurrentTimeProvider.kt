// Stand-in for Crashlytics' CurrentTimeProvider.
package com.google.firebase.crashlytics.internal.common

interface CurrentTimeProvider {
    fun getCurrentTimeMillis(): Long
}
