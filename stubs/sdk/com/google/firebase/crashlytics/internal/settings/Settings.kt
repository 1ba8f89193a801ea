// Stand-in for Crashlytics' Settings, with its SessionData (event and session limits) and FeatureFlagData, as
// ConsentProvider's dead copy of the default-settings builder makes them.
package com.google.firebase.crashlytics.internal.settings

class Settings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: SessionData,
    @JvmField val featureFlagData: FeatureFlagData,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
) {
    class SessionData(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int)

    class FeatureFlagData(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
}
