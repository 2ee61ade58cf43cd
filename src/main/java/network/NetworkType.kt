/*
 * Transport kinds. NONE means no active network, and OTHER means an unlisted transport.
 */
package network

enum class NetworkType {
    WIFI, CELLULAR, ETHERNET, OTHER, NONE
}
