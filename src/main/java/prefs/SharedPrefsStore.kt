/*
 * Implements the preference contract on top of Android SharedPreferences. Each writer opens its
 * own editor, makes one change and persists it at once. Whether it persists with commit or apply
 * depends on commitImmediately, which is fixed at false here, so writes go through apply.
 */
package prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences

class SharedPrefsStore(val prefs: SharedPreferences) : PrefsStore {
    /**
     * When set to true, [SharedPreferences] are set
     * with the [SharedPreferences.Editor.commit] method
     * otherwise [SharedPreferences.Editor.apply].
     */
    val commitImmediately: Boolean = false

    override fun getBoolean(key: String?, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    override fun getLong(key: String?, default: Long): Long {
        return prefs.getLong(key, default)
    }

    override fun getString(key: String?, default: String): String {
        // SharedPreferences.getString is nullable on the platform side, so the elvis keeps the
        // non-null contract by returning default.
        return prefs.getString(key, default) ?: default
    }

    override fun getReceivedPromoCount(): Int = prefs.getInt("key_received_promo_count", 0)

    override fun putBoolean(key: String?, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply {
            // Inside the scope function, apply() resolves to the Editor member rather than the
            // Kotlin extension, so this call persists the edit.
            if (commitImmediately) commit() else apply()
        }
    }

    override fun putDouble(key: String?, value: Double) {
        // The double is stored as its raw IEEE 754 bits in a long slot, so reading it back needs
        // getLong followed by Double.fromBits.
        prefs.edit().putLong(key, value.toRawBits()).apply {
            if (commitImmediately) commit() else apply()
        }
    }

    override fun putFloat(key: String?, value: Float) {
        prefs.edit().putFloat(key, value).apply {
            if (commitImmediately) commit() else apply()
        }
    }

    override fun putInt(value: Int, key: String?) {
        prefs.edit().putInt(key, value).apply {
            if (commitImmediately) commit() else apply()
        }
    }

    override fun putLong(key: String?, value: Long) {
        prefs.edit().putLong(key, value).apply {
            if (commitImmediately) commit() else apply()
        }
    }

    override fun putString(key: String?, value: String) {
        prefs.edit().putString(key, value).apply {
            if (commitImmediately) commit() else apply()
        }
    }

    override fun remove(key: String?) {
        prefs.edit().remove(key).apply {
            if (commitImmediately) commit() else apply()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun clear() {
        val editor = prefs.edit()
        // Removes every current key through one editor, so all removals are persisted in a single
        // write.
        prefs.all.keys.forEach { key ->
            editor.remove(key)
        }

        editor.apply {
            if (commitImmediately) commit() else apply()
        }
    }
}
