/*
 * Checks at runtime that the optional nmfcm and nmhms libraries, when present, meet minimum
 * versions. A library counts as present when its provider class loads, and its version is read by
 * reflection from a string field on its BuildConfig, then parsed into SDKVersion for comparison.
 * Unexpected reflection or parse failures set the shared somethingWentWrong flag, which makes
 * checkCompatibility stay silent on a mismatch. A mismatch throws only when the host app's
 * BuildConfig.DEBUG is true. The flag is never reset here, so once set it holds for later calls.
 */
package com.obsalio

internal object NMVersionChecker {

    // Set when version detection failed unexpectedly
    private var somethingWentWrong = false
    /**
     * Both minimums are 4.5.0.
     */
    internal class MinimumSdkVersions{
        val fcmMinimum = SDKVersion(4, 5, 0)
        val hmsMinimum = SDKVersion(4, 5, 0)
    }

    fun checkCompatibility() {
        val minimumSdkVersions = MinimumSdkVersions()
        // Null when the class, the field or a parseable version string is missing.
        val fcmVersion = getVersionFromBuildConfig("com.obsalio.nmfcm.BuildConfig")
        val hmsVersion = getVersionFromBuildConfig("com.obsalio.nmhms.BuildConfig")
        val fcmDetected = isLibraryPresent("com.obsalio.nmfcm.NMFCMProvider")
        val hmsDetected = isLibraryPresent("com.obsalio.nmhms.NMHMSProvider")

        //Log detected versions
        if (fcmDetected) {
            fcmVersion?.let {
                NMSDKModule.logger.i("Detected nmfcm SDK version: $it")
            }
        }
        else NMSDKModule.logger.i("nmfcm library not present")
        if (hmsDetected) {
            hmsVersion?.let {
                NMSDKModule.logger.i("Detected nmhms SDK version: $it")
            }
        }
        else NMSDKModule.logger.i("nmhms library not present")

        // A missing version passes here; for example 4.4.9 against 4.5.0 fails on the minor part.
        var fcmVersionOk = fcmVersion?.isAtLeast(minimumSdkVersions.fcmMinimum) ?: true
        var hmsVersionOk = hmsVersion?.isAtLeast(minimumSdkVersions.hmsMinimum) ?: true

        // A library that exists but whose version is not detected counts as incompatible.
        if (fcmDetected && fcmVersion == null) fcmVersionOk = false
        // Version present but provider class absent leaves the Ok flag as computed, so a low
        // version still fails without a per-library log line.
        if (hmsDetected && hmsVersion == null) hmsVersionOk = false

        // Final compatibility check - all versions must be compatible
        val compatible = fcmVersionOk && hmsVersionOk

        if (!compatible) {
            // The flag may have been set during this same call, for example by parsing "4.5",
            // which has fewer than three parts.
            if (somethingWentWrong)
                return // Detection failed, skip further logs

            NMSDKModule.logger.e("!!! Incompatible SDK versions detected !!!")

            if (fcmDetected && !fcmVersionOk)
                NMSDKModule.logger.e("nmfcm: expected >= ${minimumSdkVersions.fcmMinimum}")
            if (hmsDetected && !hmsVersionOk)
                NMSDKModule.logger.e("nmhms: expected >= ${minimumSdkVersions.hmsMinimum}")

            // Crash it only if debugg versions.
            // To prevent the crashes on release builds.
            if (isDebugMode())
                // Thrown to the caller of checkCompatibility.
                throw IllegalStateException(
                    "DEBUG CRASH.\nIncompatible Obsalio SDK versions detected. Please use compatible versions to prevent crashes on release builds.\nCheck logs for details."
                )
        }
    }

    /**
     * Tries to read the obsalioSdkVersion field of the given BuildConfig class.
     */
    private fun getVersionFromBuildConfig(className: String): SDKVersion? {
        return try {
            val clazz = Class.forName(className)
            val field = clazz.getDeclaredField("obsalioSdkVersion")
            // get(null) reads a static field; a value that isn't a String counts as no version.
            val versionString = field.get(null) as? String
            versionString?.let { SDKVersion.fromString(it) }
        }
        // Library does not exists on classpath. So no need to log it.
        catch (_: ClassNotFoundException) { null }
        // BuildConfig does not have field obsalioSdkVersion.
        catch (_: NoSuchFieldException) { null }
        // Something went wrong. Flag it but do not break.
        catch (_: Throwable) {
            // Covers other failures such as security or linkage errors raised while loading the
            // class.
            somethingWentWrong = true
            null
        }
    }

    /**
     * Lets you know if the calling app is on developer mode.
     */
    private fun isDebugMode(): Boolean {
        return try {
            // Looks for BuildConfig under the app's package name; if it lives elsewhere or can't
            // be read, the result is false and nothing is thrown.
            val buildConfigClass = Class.forName("${NMMainModule.getContext().packageName}.BuildConfig")
            val debugField = buildConfigClass.getField("DEBUG")
            debugField.getBoolean(null)
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Lets you know if the calling app's dependencies contains specific library.
     */
    private fun isLibraryPresent(className: String): Boolean {
        return try {
            // Loading also runs the class's static initializer, whose failures land in the
            // Throwable branch.
            Class.forName(className)
            true
        } catch (_: ClassNotFoundException) {
            false
        } catch (_: Throwable) {
            somethingWentWrong = true
            false
        }
    }

    /**
     * Compares versions part by part: major, then minor, then patch.
     */
    internal class SDKVersion(private val major: Int, private val minor: Int, private val patch: Int) {
        fun isAtLeast(other: SDKVersion): Boolean {
            // 5.0.0 passes against 4.5.0 on major alone; 4.4.9 fails on minor; 4.5.0 passes
            // because patch 0 >= 0.
            return if (major > other.major) true
            else if (major == other.major) {
                if (minor > other.minor) true
                else if (minor == other.minor) patch >= other.patch
                else false
            } else false
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SDKVersion) return false

            if (major != other.major) return false
            if (minor != other.minor) return false
            if (patch != other.patch) return false

            return true
        }

        /**
         * Combines the same three parts equals compares, so equal versions hash alike.
         */
        override fun hashCode(): Int {
            var result = major
            result = 31 * result + minor
            result = 31 * result + patch
            return result
        }

        override fun toString(): String {
            return "$major.$minor.$patch"
        }

        companion object {
            fun fromString(version: String): SDKVersion? {
                val parts = version.split(".")
                return if (parts.size >= 3) {
                    val major = parts[0].toIntOrNull()
                    val minor = parts[1].toIntOrNull()
                    val patch = parts[2].toIntOrNull()
                    if (major != null && minor != null && patch != null)
                        SDKVersion(major, minor, patch)
                    else {
                        somethingWentWrong = true
                        null
                    }
                } else {
                    somethingWentWrong = true
                    null
                }
            }
        }
    }
}
