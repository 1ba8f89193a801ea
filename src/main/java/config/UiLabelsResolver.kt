// The consent SDK's JSON resolver as ConsentProvider implements it for the UI labels (JsonResolver under the method
// name ConsentProvider gives it).
package config

interface UiLabelsResolver {
    fun parseLabels(rawLabels: String): Any
}
