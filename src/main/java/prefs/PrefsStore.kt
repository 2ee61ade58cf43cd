/*
 * Declares a key-value preference contract: typed getters that fall back to a supplied default,
 * typed writers, single-key removal, full clearing, and a promo counter read.
 */
package prefs

interface PrefsStore {
    fun getBoolean(key: String?, default: Boolean): Boolean
    fun getLong(key: String?, default: Long): Long
    fun getString(key: String?, default: String): String
    fun getReceivedPromoCount(): Int
    fun putBoolean(key: String?, value: Boolean)
    fun putDouble(key: String?, value: Double)
    fun putFloat(key: String?, value: Float)
    fun putInt(value: Int, key: String?)
    fun putLong(key: String?, value: Long)
    fun putString(key: String?, value: String)
    fun remove(key: String?)
    fun clear()
}
