// Stand-in for the consent SDK's Google-basic-consent notice holder: the text appended to the screens' bodies while
// Google basic consent is on (suffix.value, filled once the texts are loaded).
package adtext

class CoroutineContextHolder {
    @JvmField
    val suffix = Text()

    class Text {
        @JvmField
        var value: String = ""
    }
}
