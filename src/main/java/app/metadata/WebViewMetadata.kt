/*
 * Carries a single web view URL string, compared by value.
 */
package app.metadata

data class WebViewMetadata(
    val url: String
)
