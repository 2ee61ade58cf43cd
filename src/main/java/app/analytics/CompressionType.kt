/*
 * The two body encodings a POST request can report in its URL.
 */
package app.analytics

enum class CompressionType(val description: String) {
    UNCOMPRESSED("uncompressed"),
    GZIP("gzip");
}
