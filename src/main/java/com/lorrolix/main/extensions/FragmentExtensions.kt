/*
 * Fragment helpers for opening links and the dialer, running lifecycle-bound coroutines, showing
 * PlatinumDialog popups, requesting runtime permissions and detecting a rooted device. The root
 * check chains RootBeer's library checks with inline shell and native probes, stops at the first
 * positive one, and reports through a callback together with a ready-made popup.
 * showPopupOrRequestPermission reuses showPopup for the rationale case. rootBeerConstant reads
 * RootBeer's path lists by reflection, so the inline probes use the library's own lists.
 */
package com.lorrolix.main.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.scottyab.rootbeer.RootBeerNative
import com.lorrolix.main.getBoolProperty
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.ui.dialog.PlatinumDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.util.QLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner

/**
 * Any failure to start the view intent, such as no app to handle the URI, is only logged, so the
 * caller gets no signal.
 */
fun Fragment.redirectBrowser(externalLink: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalLink)))
    } catch (e: Exception) {
        Log.e("redirectBrowser", e.message.toString())
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no call
 * permission is needed; failures are logged and swallowed.
 */
fun Fragment.actionCall(number: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    } catch (e: Exception) {
        Log.e("actionCall", e.message.toString())
    }
}

/**
 * Cancels block each time the view lifecycle drops below minActiveState and restarts it when the
 * view returns to that state; it ends when the view is destroyed. Must be called while the view
 * exists, because viewLifecycleOwner throws otherwise.
 */
inline fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

/**
 * Returns null and shows nothing when popup is null; otherwise builds the dialog with up to two
 * optional buttons, sets the click callbacks, shows it in the child fragment manager and returns
 * it.
 */
fun Fragment.showPopup(
    popup: PopUp?,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null
): PlatinumDialog? {
    return popup?.let {
        return PlatinumDialog.newInstance(
            it.title,
            it.description,
            popup.button?.title,
            popup.button?.url,
            popup.button2?.title,
            popup.button2?.url
        )
            .apply {
                this.onPositiveClick = onPositiveClick
                this.onNegativeClick = onNegativeClick
                show(this@showPopup.childFragmentManager, null)
            }
    }
}

/**
 * Calls rooted with (false, null) when the remote switch is explicitly false or no check fires,
 * and with (true, popup) otherwise. Every probe, including the shell commands, runs synchronously
 * on the calling thread.
 */
fun Fragment.checkDeviceRoot(rooted: (Boolean, PopUp?) -> Unit) {
    if (getBoolProperty("android.root.control.switch") == false) {
        rooted(false, null)
    } else {
        val rootDetector = RootBeer(context)

        // Root checks, stopping at the first positive one
        val isRooted =
            rootDetector.detectRootManagementApps() ||
                rootDetector.detectPotentiallyDangerousApps() ||
                rootDetector.checkForBinary("su") ||
                run {
                    // Dangerous system properties
                    val dangerousProps = HashMap<String, String>()
                    // A property counts only when one line contains both the key and the bracketed
                    // value; for example, "[ro.secure]: [0]" matches ro.secure with "[0]".
                    dangerousProps["ro.debuggable"] = "1"
                    dangerousProps["ro.secure"] = "0"
                    var lines: List<String>? = null
                    try {
                        val inputStream = Runtime.getRuntime().exec("getprop").inputStream
                        if (inputStream != null) {
                            // The \\A delimiter makes next() return the whole output as one token;
                            // empty output throws NoSuchElementException, which leaves lines null,
                            // so this check reports false.
                            lines = Scanner(inputStream).useDelimiter("\\A").next().split("\n")
                                .dropLastWhile { it.isEmpty() }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: NoSuchElementException) {
                        e.printStackTrace()
                    }
                    var found = false
                    if (lines != null) {
                        for (line in lines) {
                            for (key in dangerousProps.keys) {
                                if (line.contains(key)) {
                                    val badValue = "[${dangerousProps[key]}]"
                                    if (line.contains(badValue)) {
                                        QLog.i("$key = $badValue detected!")
                                        found = true
                                    }
                                }
                            }
                        }
                    }
                    found
                } ||
                run {
                    // System paths mounted read-write
                    var mountLines: List<String>?
                    try {
                        val inputStream = Runtime.getRuntime().exec("mount").inputStream
                        mountLines = if (inputStream != null) {
                            Scanner(inputStream).useDelimiter("\\A").next().split("\n")
                                .dropLastWhile { it.isEmpty() }
                        } else {
                            null
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        mountLines = null
                    } catch (e: NoSuchElementException) {
                        e.printStackTrace()
                        mountLines = null
                    }
                    var found = false
                    if (mountLines != null) {
                        val sdkInt = Build.VERSION.SDK_INT
                        for (line in mountLines) {
                            val args = line.split(" ").dropLastWhile { it.isEmpty() }
                            // For API 24 and later, a line such as "dev on /system type ext4
                            // (ro,seclabel)" splits into mount point args[2] and options args[5];
                            // older output uses indices 1 and 3. Lines with too few fields are
                            // logged and skipped.
                            if (sdkInt <= 23 && args.size < 4 || sdkInt > 23 && args.size < 6) {
                                QLog.e("Error formatting mount line: $line")
                            } else {
                                val mountPoint: String
                                var mountOptions: String
                                if (sdkInt > 23) {
                                    mountPoint = args[2]
                                    mountOptions = args[5]
                                } else {
                                    mountPoint = args[1]
                                    mountOptions = args[3]
                                }
                                val readOnlyPaths = rootBeerConstant("pathsThatShouldNotBeWritable")
                                // Compares the mount point against the first seven entries of
                                // RootBeer's list of paths that should not be writable.
                                for (i in 0 until 7) {
                                    val path = readOnlyPaths[i]
                                    if (mountPoint.equals(path, ignoreCase = true)) {
                                        if (Build.VERSION.SDK_INT > 23) {
                                            // Stripping the parentheses lets "(rw,seclabel)" split
                                            // into "rw" and "seclabel"; without it, the first
                                            // option would read "(rw" and never match.
                                            mountOptions = mountOptions.replace("(", "").replace(")", "")
                                        }
                                        for (option in mountOptions.split(",")) {
                                            if (option.equals("rw", ignoreCase = true)) {
                                                QLog.i("$path path is mounted with rw permissions! $line")
                                                found = true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    found
                } ||
                Build.TAGS?.contains("test-keys") == true ||
                run {
                    // "which su" finds a binary
                    var process: Process? = null
                    // Any line of output from "which su" means a binary was found; any throwable
                    // counts as not found. The process is destroyed on both paths.
                    val suFound = try {
                        process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                        BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                    } catch (e: Throwable) {
                        process?.destroy()
                        return@run false
                    }
                    process?.destroy()
                    suFound
                } ||
                run {
                    // Native check of the su paths
                    if (!RootBeerNative().wasNativeLibraryLoaded()) {
                        QLog.e("We could not load the native library to test for root")
                        false
                    } else {
                        val paths = rootBeerConstant("getPaths")
                        // Appends "su" directly to each path prefix from RootBeer's list, without
                        // adding a separator.
                        val suPaths = Array(paths.size) { paths[it] + "su" }
                        val rootBeerNative = RootBeerNative()
                        try {
                            rootBeerNative.setLogDebugMessages(true)
                            // A positive count from the native scan means at least one su path
                            // exists; an UnsatisfiedLinkError from the native call counts as not
                            // rooted.
                            rootBeerNative.checkForRoot(suPaths) > 0
                        } catch (e: UnsatisfiedLinkError) {
                            false
                        }
                    }
                } ||
                rootDetector.checkForMagiskBinary()

        if (isRooted) {
            // A FAIL popup with one button and no URL; its texts come from remote properties.
            val popup = PopUp(
                title = getValue("client.malware.popup.title"),
                description = getValue("client.malware.popup.desc"),
                type = "FAIL",
                button = Button(
                    title = getValue("client.malware.popup.button"),
                    url = null
                ),
            )

            rooted(true, popup)
        } else {
            rooted(false, null)
        }
    }
}

fun Fragment.showPopupOrRequestPermission(
    permission: String,
    popup: PopUp,
    activityResultLauncher: ActivityResultLauncher<String>,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
) {
    // An already granted permission runs onPermissionGranted with no UI. When a rationale is due,
    // the popup's positive button launches the request and its negative button calls
    // onPermissionDenied. Otherwise the request launches directly, and its result goes only to the
    // launcher's own callback.
    when {
        ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED -> {
            onPermissionGranted.invoke()
        }

        shouldShowRequestPermissionRationale(permission) -> {
            showPopup(popup, { activityResultLauncher.launch(permission) }, onPermissionDenied)
        }

        else -> {
            activityResultLauncher.launch(permission)
        }
    }
}

/** RootBeer's lists (its package-private `Const`): the field or the method of that name. */
private fun rootBeerConstant(name: String): Array<String> {
    // Looks first for a static field of that name and falls back to a no-argument static method;
    // either is made accessible and read with a null receiver. Throws if the class or member is
    // missing or the value is not a string array.
    val constants = Class.forName("com.scottyab.rootbeer.Const")
    @Suppress("UNCHECKED_CAST")
    return (constants.declaredFields.firstOrNull { it.name == name }?.apply { isAccessible = true }?.get(null)
        ?: constants.getDeclaredMethod(name).apply { isAccessible = true }.invoke(null)) as Array<String>
}
