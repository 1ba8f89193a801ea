// Stand-in for Crashlytics' settings types that ConsentProvider's dead copy of the default-settings builder uses:
// SettingsJsonTransform (ConfigFactory) and Settings (BackoffConfig).
package backoff

import flags.ConfigFlags
import org.json.JSONObject
import ranges.Range
import settings.ConfigContext

interface ConfigFactory {
    fun createBackoffConfig(context: ConfigContext, data: JSONObject): BackoffConfig
}

class BackoffConfig(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: Range,
    @JvmField val featureFlags: ConfigFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)
