// Stand-in for Crashlytics' Settings.FeatureFlagData.
package flags

class ConfigFlags(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
