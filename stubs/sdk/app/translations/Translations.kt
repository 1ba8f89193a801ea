// Stand-in for the consent SDK's translation texts: the US-privacy screen texts (TextContent), the first screen's
// button texts, section texts, and the sets the view-model factory builds from them.
package app.translations

class LinkItem(@JvmField val label: String, @JvmField val url: String?)

class TextContent(
    @JvmField val title: String = "",
    @JvmField val paragraphs: List<String> = emptyList(),
    @JvmField val primaryLabel: String = "",
    @JvmField val secondaryLabel: String = "",
    @JvmField val tertiaryLabel: String = "",
    @JvmField val links: List<LinkItem> = emptyList(),
)

class ButtonTexts(
    @JvmField val heading: String = "",
    @JvmField val manage: String = "",
    @JvmField val reject: String = "",
    @JvmField val accept: String = "",
    @JvmField val save: String = "",
    @JvmField val back: String = "",
    @JvmField val caption: String = "",
)

class SectionTexts(@JvmField val descriptions: List<String> = emptyList())

/** The SDK's own texts for the locale, used where the publisher's texts are empty. */
class TranslationsRoot(
    @JvmField val textContent: TextContent = TextContent(),
    @JvmField val buttonTexts: ButtonTexts = ButtonTexts(),
    @JvmField val sectionTexts: SectionTexts = SectionTexts(),
)

/** The first screen's texts. */
class ConsentTexts(
    @JvmField val heading: String,
    @JvmField val description: String,
    @JvmField val manage: String,
    @JvmField val reject: String,
    @JvmField val accept: String,
    @JvmField val save: String,
    @JvmField val policyUrl: String,
    @JvmField val back: String,
)

class LabelBundle(@JvmField val caption: String, @JvmField val extraLabel: String)
