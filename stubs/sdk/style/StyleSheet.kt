// Stand-in for the consent SDK's style sheet: optional colours read from the JSON style resource that
// ChoiceStylesResources names (the night one in night mode when the theme mode is AUTO or DARK); a colour that is
// absent keeps the screens' defaults. A resource that is not valid JSON reports error 10 (INVALID_STYLE_SHEET).
package style

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import com.inmobi.cmp.data.model.ChoiceStylesResources
import com.inmobi.cmp.data.model.ThemeMode
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject

class StyleSheet(json: JSONObject) {
    @JvmField val toolbarColor = color(json, "toolbarColor")
    @JvmField val toolbarTintColor = color(json, "toolbarTintColor")
    @JvmField val searchBackgroundColor = color(json, "searchBackgroundColor")
    @JvmField val searchTextColor = color(json, "searchTextColor")
    @JvmField val backgroundColor = color(json, "backgroundColor")
    @JvmField val textColor = color(json, "textColor")
    @JvmField val accentColor = color(json, "accentColor")
    @JvmField val primaryColor = color(json, "primaryColor")
    @JvmField val secondaryColor = color(json, "secondaryColor")
    @JvmField val topItemColor = color(json, "topItemColor")
    @JvmField val borderColor = color(json, "borderColor")
    @JvmField val linkColor = color(json, "linkColor")
    @JvmField val switchColor = color(json, "switchColor")
    @JvmField val switchTrackColor = color(json, "switchTrackColor")
    @JvmField val buttonColor = color(json, "buttonColor")
    @JvmField val buttonTextColor = color(json, "buttonTextColor")
    @JvmField val buttonBackground = buttonColor
    @JvmField val buttonText = buttonTextColor
    @JvmField val buttonTintEnabled = color(json, "buttonTintEnabled")
    @JvmField val buttonTintDisabled = color(json, "buttonTintDisabled")
    @JvmField val buttonTextEnabled = color(json, "buttonTextEnabled")
    @JvmField val buttonTextDisabled = color(json, "buttonTextDisabled")

    companion object {
        private fun color(json: JSONObject, key: String): Int? = json.optString(key).takeIf { it.isNotEmpty() }?.let(Color::parseColor)

        /** The style sheet of [styles] for the context's night mode, or null when no style resource is set. */
        @JvmStatic
        fun load(context: Context, styles: ChoiceStylesResources?): StyleSheet? {
            val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val id = when {
                styles == null -> null
                styles.themeMode == ThemeMode.DARK || (styles.themeMode == ThemeMode.AUTO && night) -> styles.styleIdNight ?: styles.styleId
                else -> styles.styleId
            } ?: return null
            return try {
                StyleSheet(JSONObject(context.resources.openRawResource(id).bufferedReader().use { it.readText() }))
            } catch (e: JSONException) {
                ErrorLogger.log(10, 0, e, 14)
                null
            } catch (e: IllegalArgumentException) {
                ErrorLogger.log(10, 0, e, 14)
                null
            }
        }
    }
}
