/*
 * Maps language codes to constants. The lookup is case-sensitive and falls back to TR for null or
 * unknown codes, so "EN" gives TR.
 */
package com.lorrolix.main.model

enum class Language(val value: String) {
    TR("tr"),
    EN("en");

    companion object{
        fun getFromString(value: String?): Language{
            Language.values().forEach {
                if (it.value.equals(value)){
                    return it
                }
            }
            return Language.TR
        }
    }
}
