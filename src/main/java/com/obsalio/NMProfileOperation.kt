/*
 * Lists the profile change kinds; fromRawName matches the raw string exactly and case-sensitively,
 * or returns null.
 */
package com.obsalio

enum class NMProfileOperation(val rawName: String) {
    ADD("ADD"),
    REMOVE("REMOVE"),
    SET("SET"),
    UNSET("UNSET"),
    ;

    companion object {
        @JvmStatic
        fun fromRawName(rawName: String): NMProfileOperation? {
            return values().firstOrNull { it.rawName == rawName }
        }
    }
}
