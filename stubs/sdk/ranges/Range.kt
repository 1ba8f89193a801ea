// Stand-in for Crashlytics' Settings.SessionData (event and session limits).
package ranges

class Range(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int)
