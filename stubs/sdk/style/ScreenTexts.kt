// Stand-in for the consent SDK's stack-dialog texts.
package style

class ScreenTexts(
    @JvmField val title: String = "",
    @JvmField val closeDescription: String = "",
    @JvmField val toggleAllText: String = "",
    @JvmField val detailTitle: String = "",
    @JvmField val detailSubtitle: String = "",
)
