/*
 * Startup kinds, each mapped to a lowercase string value.
 */
package startup

enum class AppStartupType(val value: String) {
    COLD("cold"),
    WARM("warm"),
    HOT("hot");
}
