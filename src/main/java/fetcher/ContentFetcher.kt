// The consent SDK's UI-label parser interface that ConsentProvider implements.
package fetcher

interface ContentFetcher {
    fun parseLabels(rawLabels: String): Any
}
