/*
 * Wraps one delegate object picked by the constructor and records its kind as an integer tag, and
 * each method casts delegate to the type it needs. requestLocation expects the network provider of
 * kind 13, remove and getAll expect the storage kinds 9, 10 or 11, transcode expects the Resources
 * of kind 4, and createStamp expects the Clock of kind 6. A delegate of another type throws at the
 * cast, and a null delegate stops at the !! in remove and getAll.
 */
package app.ui

import android.content.res.Resources
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import app.crash2.Clock
import app.events.Result
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class LocationProvider : transcoding.Transcoder {
    private companion object {
        private const val NETWORK = "network"
    }

    /**
     * Tells which delegate type the instance was built with; remove and getAll branch on it.
     */
    @JvmField val kind: Int
    /**
     * The object every method works through; its runtime type follows from kind, and the
     * two-argument constructor leaves it null.
     */
    @JvmField var delegate: Any?

    constructor(kind: Int, intValue: Int) {
        this.kind = kind
        this.delegate = null
    }

    constructor(kind: Int) {
        this.kind = kind

        // Kinds 1, 5, 12 and 13 each get their own new delegate; every other kind, including 0,
        // gets an empty ArrayDeque.
        if (kind == 1) {
            this.delegate = HashMap<Any, Any>()
        } else if (kind == 5) {
            this.delegate = state.StateStore()
        } else if (kind == 12) {
            this.delegate = ConcurrentHashMap<Any, Any>()
        } else if (kind == 13) {
            this.delegate = network.NativeNetworkProvider()
        } else {
            this.delegate = ArrayDeque<Any>()
        }
    }

    constructor(param: storage.DataJobStorage) {
        kind = 9
        this.delegate = param
    }

    constructor(param: storage.InventoryStorage) {
        kind = 10
        this.delegate = param
    }

    constructor(param: storage.SessionStorage) {
        kind = 11
        this.delegate = param
    }

    constructor(param: Clock) {
        kind = 6
        this.delegate = param
    }

    constructor(viewGroup: ViewGroup) {
        kind = 2
        this.delegate = viewGroup.overlay
    }

    constructor(resources: Resources) {
        kind = 4
        this.delegate = resources
    }

    /**
     * Needs a kind-13 instance; logs and returns early when the pending request has no inner
     * request, otherwise tries to start updates and then registers the inner request even if
     * nothing was started.
     */
    fun requestLocation(request: requests.PendingLocationRequest) {
        if (request.request == null) {
            logging.AppLogger.info("NLPProvider", "locationRequest is invalid")
            return
        } else {
            logging.AppLogger.info("NLPProvider", "requestLocation, LocationRequest is " + request.request.locationRequest.toString())
        }


        val locationManagerAdapter = this.delegate as network.NativeNetworkProvider
        val updatesRequest = request.request
        val locationListener = request.listener
        // Calls on the same provider are serialized on its monitor; the registration at the end
        // runs after the lock is released.
        synchronized(locationManagerAdapter) {
            // A missing listener also makes locationRequest null here, which only logs an error
            // and skips the request.
            val locationRequest = if (updatesRequest != null && locationListener != null) updatesRequest.locationRequest else null
            if (locationRequest == null) {
                logging.AppLogger.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument")
            } else {
                val priority = locationRequest.priority

                // Priorities 100, 102, 104 and 300 all map to the network provider; any other
                // value, for example 105, yields an empty name, so no updates are requested.
                val providerName = if (priority != 100) {
                    if (priority != 102) {
                        if (priority != 104) {
                            if (priority == 300) {
                                NETWORK
                            } else {
                                ""
                            }
                        } else {
                            NETWORK
                        }
                    } else {
                        NETWORK
                    }
                } else {
                    NETWORK
                }
                if (!TextUtils.isEmpty(providerName)) {
                    val interval: Long = locationRequest.interval
                    val minTime = java.lang.Math.min(interval, Long.MAX_VALUE)
                    val smallestDisplacement: Float = locationRequest.smallestDisplacement
                    val minDistance = java.lang.Math.min(smallestDisplacement, Float.MAX_VALUE)
                    var nativeError: String? = null
                    // The first five exception types set nativeError and lead to the fallback
                    // below; SecurityException and any other exception are only logged, with no
                    // fallback.
                    try {
                        locationManagerAdapter.requestByNative(locationListener, locationRequest, providerName, minTime, minDistance)
                    } catch (ex: ClassNotFoundException) {
                        nativeError = "requestLocationByNative ClassNotFoundException"
                    } catch (ex2: IllegalAccessException) {
                        nativeError = "requestLocationByNative IllegalAccessException"
                    } catch (ex3: InstantiationException) {
                        nativeError = "requestLocationByNative InstantiationException"
                    } catch (ex4: NoSuchMethodException) {
                        nativeError = "requestLocationByNative NoSuchMethodException"
                    } catch (ex5: InvocationTargetException) {
                        nativeError = "requestLocationByNative InvocationTargetException"
                    } catch (ex6: SecurityException) {
                        logging.AppLogger.error("NativeNetworkProvider", "requestLocationByNative SecurityException")
                    } catch (ex7: Exception) {
                        logging.AppLogger.error("NativeNetworkProvider", "requestLocationByNative other exception")
                    }

                    // Reflective native request failed; fall back to the platform location manager.
                    if (nativeError != null) {
                        logging.AppLogger.error("NativeNetworkProvider", nativeError)
                        logging.AppLogger.info("NativeNetworkProvider", "requestLocationByAPI: provider: " + providerName + ", minTime: " + minTime + ", minDistance: " + minDistance)
                        val requestLocationManager = locationManagerAdapter.locationManager

                        try {
                            // The fallback registers the listener directly with the platform
                            // manager, with callbacks on the main looper; its failures are logged,
                            // not rethrown.
                            requestLocationManager.requestLocationUpdates(providerName, minTime, minDistance, locationListener, Looper.getMainLooper())
                        } catch (ex2: SecurityException) {
                            logging.AppLogger.error("LocationManagerAdapter", "deratedRequest SecurityException")
                        } catch (ex3: IllegalArgumentException) {
                            logging.AppLogger.error("LocationManagerAdapter", "deratedRequest IllegalArgumentException")
                        } catch (ex4: Exception) {
                            logging.AppLogger.error("LocationManagerAdapter", "deratedRequest other exception")
                        }
                    }
                }
            }
        }

        registry.RequestRegistry.getInstance().register(request.request)
    }

    /**
     * Kind 9 goes to DataJobStorage and kind 10 to InventoryStorage; every other kind is treated
     * as SessionStorage, so a delegate of another type throws at the cast.
     */
    fun remove(locationListener: String) {
        if (kind == 9) {
            val sessionCore = delegate as storage.DataJobStorage?
            sessionCore!!.remove(locationListener)
            return
        }

        if (kind == 10) {
            val inventoryV2 = delegate as storage.InventoryStorage?
            inventoryV2!!.remove(locationListener)
            return
        }

        var mmkv: storage.SessionStorage? = this.delegate as storage.SessionStorage?
        mmkv!!.remove(locationListener)
        return
    }

    /**
     * Uses the delegate as Resources (kind 4) to wrap a non-null drawable in a LazyDrawable; a
     * null input returns null.
     */
    override fun transcode(param: resource.Drawable?, list: options.TranscodeOptions?): resource.Drawable? {
        val context = delegate as Resources?
        if (param == null) {
            return null
        } else {
            return drawables.LazyDrawable(context, param)
        }
    }

    /**
     * Kind 10 reads from InventoryStorage; every other kind, kind 9 included, is read as
     * SessionStorage.
     */
    fun getAll(): Result {
        if (kind == 10) {
            val inventoryV2 = delegate as storage.InventoryStorage?
            return inventoryV2!!.getAll()
        }

        val mmkv: storage.SessionStorage? = this.delegate as storage.SessionStorage?
        return mmkv!!.getAll()
    }

    /**
     * Needs the kind-6 Clock; pairs the current diagnostics log level with the clock's now()
     * value.
     */
    fun createStamp(): stamps.Stamp {
        val param = (delegate as Clock).now()
        val level = diagnostics.Logger.getLevel()
        return stamps.Stamp(level, param)
    }
}
