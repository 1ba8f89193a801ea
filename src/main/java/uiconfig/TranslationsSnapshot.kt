// The US-privacy screen's texts: title, body paragraphs, the accept, close and opt-out labels, and an extra label.
package uiconfig

/**
 * All six fields are required and non-null; bodyTexts keeps the paragraphs in the order given, one
 * entry each.
 */
class TranslationsSnapshot(
    @JvmField val title: String,
    @JvmField val bodyTexts: List<String>,
    @JvmField val acceptLabel: String,
    @JvmField val closeLabel: String,
    @JvmField val optOutLabel: String,
    @JvmField val extraLabel: String,
)
