// Stand-in for Crashlytics' CurrentTimeProvider.
package settings

interface ConfigContext {
    fun getCurrentTimeMillis(): Long
}
