package packageinfo

import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import android.util.LruCache
import com.huawei.secure.android.common.util.SafeString
import logging.AppLogger
import app.receiver.ListenerRegistry
import app.receiver.PackageChangeListener
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * provides cached access to frequently queried package data and will synchronously retrieve the requested information if not already in cache
 */
internal object PackageInfoCache {

    /**
     * The cache holds at most four packages and evicts the least recently used one.
     */
    private const val MAX_CACHE_SIZE = 4
    private const val GET_UID = 1
    private const val GET_SIGNATURE_HASH = 64
    private const val GET_VERSION_CODE = 16384

    /**
     * Created lazily on the first lookup with a package name. The invalidation listener
     * skips it while it is still null.
     */
    private var cache: LruCache<String, PackageInfoEntry>? = null

    /**
     * cleanup cache when a packet changes
     */
    private class CacheInvalidationListener : PackageChangeListener {
        override fun onPackageAdded(packageName: String) {}
        override fun onPackageReplaced(packageName: String) {
            // Cached values become stale once a package is replaced or removed. The next lookup
            // then reloads them.
            if (cache?.get(packageName) != null) {
                cache!!.remove(packageName)
            }
        }

        override fun onPackageRemoved(packageName: String) {
            if (cache?.get(packageName) != null) {
                cache!!.remove(packageName)
            }
        }
    }

    class PackageInfoEntry() {
        var uid = 0
        var signatureHash: String? = null
        var versionName: String? = null
        var versionCode: Long = -1
        var targetSdkVersion = 0
    }

    init {
        // initialize listener for cache invalidation
        ListenerRegistry.getInstance().registerListener(CacheInvalidationListener())
    }

    /**
     * Retrieves PackageInfo from cache and loads missing information if flags mismatch
     * @param flags if set to GET_UID or 1, the userId of the given packageName is retrieved
     * if set to GET_SIGNATURE_HASH or 64, the SHA-256 hash value of the package signature is retrieved
     * if set to GET_VERSION_CODE or 16384, the version name, version code and target sdk version are retrieved
     * @param packageName the packageName to look up the packageInfo
     * @return PackageInfoEntry that matches the given packageName, an entry with default values if no package information was found
     */
    @Synchronized
    fun getPackageInfo(
        flags: Int,
        packageName: String?
    ): PackageInfoEntry {
        // A null or empty name returns a fresh entry with defaults: uid 0, versionCode -1, and
        // null strings.
        if (packageName == null || TextUtils.isEmpty(packageName)) {
            AppLogger.log()
            return PackageInfoEntry()
        }
        if (cache == null) {
            cache = LruCache(MAX_CACHE_SIZE)
        }
        val info = cache!![packageName]
        if (info != null) {
            AppLogger.log()
            // reload only if the requested information is missing in the cached entry
            when (flags) {
                GET_UID -> return if (info.uid <= 0) loadPackageInfo(info, packageName, flags) else info
                GET_SIGNATURE_HASH -> return if (TextUtils.isEmpty(info.signatureHash)) loadPackageInfo(info, packageName, flags) else info
                GET_VERSION_CODE -> return if (info.versionCode <= 0L) loadPackageInfo(info, packageName, flags) else info
            }
        }
        return loadPackageInfo(info, packageName, flags)
    }

    private fun loadPackageInfo(
        info: PackageInfoEntry?,
        packageName: String,
        flags: Int
    ): PackageInfoEntry {
        // load the package info or get default
        var info = info
        val packageManager = kotlin.jvm.internal.j_2.Q().packageManager
        // An existing cached entry is filled in place, so fields loaded under other flags are
        // kept.
        info = info ?: PackageInfoEntry()
        try {
            AppLogger.log()
            val packageInfo = packageManager.getPackageInfo(packageName, flags) ?: return info
            when (flags) {
                GET_UID -> info.uid = packageInfo.applicationInfo.uid
                GET_VERSION_CODE -> {
                    info.versionName = packageInfo.versionName
                    info.versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                    info.targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion
                }
                GET_SIGNATURE_HASH -> {
                    val signatures = packageInfo.signatures
                    if (!signatures.isNullOrEmpty()) {
                        val sig = signatures[0]
                    }
                    info.signatureHash = computeSignatureHash(signatures)
                }
            }
            // don't cache signature hash
            if (flags != GET_SIGNATURE_HASH) {
                cache!!.put(packageName, info)
            }
        }
        catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            AppLogger.log()
        }
        catch (ex: Exception) {
            AppLogger.log()
        }
        // On any lookup failure the entry is returned as it was before the call, and it is not
        // cached.
        return info
    }

    fun computeSignatureHash(signatures: Array<Signature>?): String? {
        // A null or empty array yields null rather than a hash.
        if (signatures.isNullOrEmpty()) {
            AppLogger.log()
            return null
        }
        try {
            // Only the first signature is hashed. The result is 64 uppercase hex characters.
            val signature = signatures[0].toByteArray()
            val sha256 = MessageDigest.getInstance("SHA256").digest(signature)
            val strBuffer = StringBuilder()
            var i = 0
            while (i < sha256.size) {
                // Adding 0x100 keeps two hex digits. For example, byte 0x0A gives "10a",
                // characters 1 to 3 give "0a", and uppercasing gives "0A".
                val hex = Integer.toHexString(0x0100 + (sha256[i].toInt() and 0x00FF))
                strBuffer.append(com.huawei.secure.android.common.util.SafeString.substring(hex, 1, 3).uppercase(Locale.ROOT))
                i++
            }
            return strBuffer.toString()
        }
        catch (e: NoSuchAlgorithmException) {
            // no SHA256 available
        }
        AppLogger.log()
        return null
    }

    /**
     * Looks up the uid of a package
     * @param packageName the package to look up the uid for
     * @return the uid of the package or -1 if no package name is given
     */
    fun getUid(packageName: String?): Int {
        // A non empty name that is not found still yields 0, the entry default, not -1.
        return if (!packageName.isNullOrEmpty()) {
            getPackageInfo(GET_UID, packageName).uid
        }
        else {
            AppLogger.log()
            -1
        }
    }

    fun getVersionCode(packageName: String?): Long {
        // A null or empty name, or a failed lookup, yields -1.
        return getPackageInfo(GET_VERSION_CODE, packageName).versionCode
    }

}
