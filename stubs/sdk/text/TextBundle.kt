// Stand-in for the consent SDK's texts for the current language: the publisher's texts (textContent,
// buttonTexts, sectionTexts) with the SDK's own translations as fallback (translationsText), the options-screen,
// stack-dialog, partner-detail and Google-basic-consent texts. Read from a JSON object (see assets/cmp/texts.json).
package text

import app.translations.ButtonTexts
import app.translations.LinkItem
import app.translations.SectionTexts
import app.translations.TextContent
import app.translations.TranslationsRoot
import labels.LabelSet
import org.json.JSONArray
import org.json.JSONObject
import style.ScreenTexts

class TextBundle(json: JSONObject = JSONObject()) {
    @JvmField val textContent: TextContent = textContent(json.optJSONObject("textContent"))
    @JvmField val buttonTexts: ButtonTexts = buttonTexts(json.optJSONObject("buttonTexts"))
    @JvmField val sectionTexts = SectionTexts(strings(json.optJSONObject("sectionTexts")?.optJSONArray("descriptions")))
    @JvmField val translationsText: TranslationsRoot? = json.optJSONObject("translations")?.let {
        TranslationsRoot(textContent(it.optJSONObject("textContent")), buttonTexts(it.optJSONObject("buttonTexts")),
            SectionTexts(strings(it.optJSONObject("sectionTexts")?.optJSONArray("descriptions"))))
    }

    /** Options-screen texts by name. */
    @JvmField val options: Map<String, String> = map(json.optJSONObject("options"))

    /** Google basic consent texts: "suffix" and the purpose names by id. */
    @JvmField val googleBasicConsent: Map<String, String> = map(json.optJSONObject("googleBasicConsent"))

    private val labels = json.optJSONObject("labels") ?: JSONObject()
    private val stack = json.optJSONObject("stack") ?: JSONObject()
    private val extraLabel = json.optString("extraLabel")

    fun extraLabel(): String = extraLabel

    fun getLabels() = LabelSet(
        labels.optString("text"), labels.optString("contentDescription"), labels.optString("addressFormat"),
        labels.optString("phoneFormat"), labels.optString("actionLabel"), labels.optString("nameText"),
        labels.optString("hoursText"), labels.optString("websiteText"), labels.optString("emailText"),
        labels.optString("phoneText"), labels.optString("footerText"), labels.optString("linkText"),
    )

    fun getTexts() = ScreenTexts(
        stack.optString("title"), stack.optString("closeDescription"), stack.optString("toggleAllText"),
        stack.optString("detailTitle"), stack.optString("detailSubtitle"),
    )

    private companion object {
        fun strings(array: JSONArray?): List<String> = if (array == null) emptyList() else List(array.length()) { array.getString(it) }

        fun map(json: JSONObject?): Map<String, String> = json?.keys()?.asSequence()?.associateWith { json.getString(it) } ?: emptyMap()

        fun textContent(json: JSONObject?): TextContent {
            if (json == null) return TextContent()
            val links = json.optJSONArray("links")
            return TextContent(
                json.optString("title"), strings(json.optJSONArray("paragraphs")), json.optString("primaryLabel"),
                json.optString("secondaryLabel"), json.optString("tertiaryLabel"),
                if (links == null) emptyList() else List(links.length()) {
                    LinkItem(links.getJSONObject(it).optString("label"), links.getJSONObject(it).optString("url"))
                },
            )
        }

        fun buttonTexts(json: JSONObject?): ButtonTexts = if (json == null) ButtonTexts() else ButtonTexts(
            json.optString("heading"), json.optString("manage"), json.optString("reject"), json.optString("accept"),
            json.optString("save"), json.optString("back"), json.optString("caption"),
        )
    }
}
