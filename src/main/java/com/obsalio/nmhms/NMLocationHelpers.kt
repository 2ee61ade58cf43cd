/*
 * Runs HMS Location Kit geofence monitoring for a configured list of regions. It gets a device
 * location, keeps only the regions nearest to it up to a limit, and registers them with the
 * geofence service through one broadcast PendingIntent aimed at ObsalioGeofenceReceiver.
 * performOperations starts a cycle: it tries the last known location first and falls back to a
 * one-shot high-accuracy update. Both paths then remove the previously registered list and add the
 * new one only if that removal succeeded. When regions are cut by the limit, a controller geofence
 * around the last location is also registered. handleGeofenceTransition turns receiver intents
 * into ENTER and EXIT events and restarts the cycle when the controller is exited, with results
 * and errors reported through the LocationOperationResult passed in.
 */
package com.obsalio.nmhms

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceData
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import java.util.ArrayList
import java.util.Collections

/**
 * One client and one PendingIntent are created per instance, and every asynchronous HMS callback
 * reads and writes the same mutable fields below.
 */
class NMLocationHelpers(private val context: Context){

    /**
     * Upper bound on how many configured regions are registered at once; setActiveGeofenceLimit
     * may replace it with any value from 1 to 95.
     */
    private val DEFAULT_ACTIVE_GEOFENCE_LIMIT = 90
    /**
     * 20 * 1000 = 20000 ms, passed to setNotificationInterval for each region geofence.
     */
    private val NOTIFICATION_RESPONSIVENESS = 20 * 1000
    /**
     * 20000 ms the device must stay inside a region before a DWELL conversion fires, which
     * handleGeofenceTransition reports as ENTER.
     */
    private val LOITERING_DELAY = 20 * 1000
    /**
     * Unique ID of the controller geofence; handleGeofenceTransition compares exit IDs against it
     * to tell a controller exit from a region exit.
     */
    private val OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313"
    /**
     * 10000 ms and 2000 ms intervals, used only by requestLocationUpdates.
     */
    private val UPDATE_INTERVAL: Long = 10 * 1000 /* 10 secs */
    private val FASTEST_INTERVAL: Long = 2000 /* 2 sec */
    private var activeGeofenceLimit = DEFAULT_ACTIVE_GEOFENCE_LIMIT
    private var nmAppMem = NMAppMem(context)

    /**
     * Codes embedded in the fallback error text when an add or a remove fails with something other
     * than an ApiException.
     */
    private val addGeofenceToSystemErrorCode = "01_hms"
    private val removeGeofencesFromSystem = "02_hms"
    
    /**
     * Set only by performOperations and never reset here; continueWithAddRemove does nothing while
     * it is false.
     */
    private var shouldUpdateGeofences = false
    /**
     * Last fix that passed validation, written only by setAndSaveLastLocation. While it is null,
     * sorting and the controller geofence are skipped. Once it is set, later cycles reuse it
     * without a new location lookup.
     */
    private var lastLocation: Location? = null
    private var client: FusedLocationProviderClient? = null
    private var pendingIntentGeofence: PendingIntent? = null

    /**
     * Both Exception and Error are caught, so a missing HMS runtime class leaves client and
     * pendingIntentGeofence null instead of failing construction.
     */
    init {
        try {
            client = LocationServices.getFusedLocationProviderClient(context)
            // Both branches use the same request code and target intent, so adds and removes
            // always address one PendingIntent. FLAG_UPDATE_CURRENT reuses an existing one, and
            // the mutable flag lets the service attach event data for
            // GeofenceData.getDataFromIntent.
            pendingIntentGeofence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    context, 313,
                    Intent(context, ObsalioGeofenceReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

            } else {
                PendingIntent.getBroadcast(
                    context, 313,
                    Intent(context, ObsalioGeofenceReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        } catch (ex: Error){
            ex.printStackTrace()
        }
    }

    /**
     * Registers one GeofenceRequest asynchronously. Success only logs, with isController choosing
     * the message. An asynchronous failure and a synchronous exception from getting the service or
     * creating the task are both reported through locationOperationResult.onFailure.
     */
    @SuppressLint("MissingPermission")
    private fun addGeofenceToSystem(
        geofenceRequest: GeofenceRequest,
        isController: Boolean,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        try {
            val geofenceService = LocationServices.getGeofenceService(context)
            val addGeofenceTask =
                geofenceService.createGeofenceList(geofenceRequest, pendingIntentGeofence)

            addGeofenceTask.addOnSuccessListener(OnSuccessListener {
                if (isController) {
                    logger.i("Control geofence was added!")
                } else {
                    logger.i("New geofence list was added to the OS.")
                }
            })

            addGeofenceTask.addOnFailureListener { e ->
                // Geofences could not be added.
                var errorStr = "${context.getString(R.string.obsalio_geo_unknown_error)} code:$addGeofenceToSystemErrorCode, ${e.javaClass.simpleName}"

                // ApiException status codes are turned into text by getErrorString; any other
                // failure keeps the generic text with code 01_hms and the exception class name.
                if (e is ApiException) {

                    errorStr = getErrorString(context, e.statusCode)
                    logger.e("${errorStr}Geofences could not be added. Check for background permissions.\n")
                } else {
                    logger.e("${e.localizedMessage}Geofences could not be added. \n ")
                }

                locationOperationResult.onFailure("${errorStr}Add Geofence failure. ")
            }
        } catch (e: Exception) {
            locationOperationResult.onFailure("${e.localizedMessage}Geofence monitoring cannot be started.\nAdd Geofence exception was caught. ")
        }
    }

    /**
     * Sorts the caller's list in place, trims it to activeGeofenceLimit and builds the region
     * request. For example, with 120 regions and a limit of 90, the nearest 90 are kept, a
     * controller is built from them and the stored flag becomes true. With 50 regions no
     * controller is added and the stored flag is left unchanged.
     */
    private fun addGeofences(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ){
        // The sort must run before subList so that the kept prefix holds the nearest regions. With
        // no last location, it reports a non-fatal failure and the order stays as given.
        sortGeofencesAccordingToTheDistanceToLastLocation(configGeofenceList, locationOperationResult)  // sort according to distance to NonNull Last Location
        var selectedGeofenceList = configGeofenceList

        // select nearest regions
        val totalRegionNumber = selectedGeofenceList.count()
        if(selectedGeofenceList.size > activeGeofenceLimit){
            logger.i("Select nearest $activeGeofenceLimit regions among total $totalRegionNumber regions.")
            selectedGeofenceList = selectedGeofenceList.subList(0, activeGeofenceLimit)

            // add controller geofence
            val controllerGeoRequest = createControllerGeofence(selectedGeofenceList, locationOperationResult)

            // The controller request is null only when lastLocation is unknown, which is also
            // recorded in NMAppMem.
            if (controllerGeoRequest != null) {
                addGeofenceToSystem(controllerGeoRequest, true, logger, locationOperationResult)
                nmAppMem.putHasControllerGeofence(true)
            } else {
                nmAppMem.putHasControllerGeofence(false)
            }

        }

        val geofenceList = ArrayList<Geofence>()

        // Regions with a radius of zero or less are skipped silently. Each kept region fires on
        // EXIT and on DWELL.
        selectedGeofenceList.forEach { nmGeofence ->
            if (nmGeofence.radius > 0) {
                val builder = Geofence.Builder()
                val geofence = builder.setUniqueId(nmGeofence.id)
                    .setRoundArea(nmGeofence.latitude, nmGeofence.longitude, nmGeofence.radius)
                    .setValidContinueTime(Geofence.GEOFENCE_NEVER_EXPIRE )
                    .setConversions(Geofence.EXIT_GEOFENCE_CONVERSION or Geofence.DWELL_GEOFENCE_CONVERSION)
                    .setNotificationInterval(NOTIFICATION_RESPONSIVENESS)
                    .setDwellDelayTime(LOITERING_DELAY).build()
                geofenceList.add(geofence)
            }
        }

        // For example, if every radius is zero, nothing is registered and no failure is reported.
        if (geofenceList.size == 0) { // no content to add geofences..
            return
        }

        // DWELL_INIT_CONVERSION asks for a dwell trigger at registration for regions the device is
        // already inside.
        val geofenceRequest = GeofenceRequest.Builder()
            .setInitConversions(GeofenceRequest.DWELL_INIT_CONVERSION)
            .createGeofenceList(geofenceList).build()

        // add geofences to geo kit
        addGeofenceToSystem(geofenceRequest, false, logger, locationOperationResult)
    }

    /**
     * On Android 10 and later without background location permission, this stops after logging,
     * with no onFailure call. Otherwise the old list is removed before the new one is added, so
     * repeated cycles replace the registration instead of stacking on it.
     */
    private fun continueWithAddRemove(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !doesHaveBackgroundLocationPermission()) {
            // no permission
            logger.e("Geofences could not be added. Check for background permissions.")
            return
        }

        // Adding runs only inside the removal callback, only if removal succeeded and the config
        // is non-empty. An empty config therefore just clears the registered geofences.
        if(shouldUpdateGeofences){ // remove and add
            // remove
            removeGeofencesFromSystem(OnCompleteListener<Void> { task ->
                if(task.isSuccessful && configGeofenceList.isNotEmpty()){ // task is successful. => add operation
                    addGeofences(configGeofenceList, logger, locationOperationResult)
                }
            }, logger, locationOperationResult)
        }
    }

    /**
     * The radius is the largest |distance to centre − region radius| over the kept regions. For
     * example, region A is 1000 m away with radius 200, giving 800, and region B is 3000 m away
     * with radius 500, giving 2500. The controller is then a 2500 m circle around the last
     * location that fires only on exit.
     */
    private fun createControllerGeofence(
        selectedGeofenceList: List<ObsalioGeofence>,
        locationOperationResult: LocationOperationResult
    ): GeofenceRequest? {
        if(lastLocation == null){
            locationOperationResult.onFailure("Controller region cannot be created because location is not known!", false)
            return null
        }

        // *** calculate radius
        var largestDeviation = Float.MIN_VALUE

        selectedGeofenceList.forEach { obsalioGeofence ->
            val location = Location("") //provider name is unecessary
            location.latitude = obsalioGeofence.latitude
            location.longitude = obsalioGeofence.longitude
            // Distance to the centre minus the radius is the distance to the region's edge; abs
            // keeps the value positive when the device is inside the region.
            val geofenceDeviation = Math.abs(lastLocation!!.distanceTo(location) - obsalioGeofence.radius)
            if (geofenceDeviation > largestDeviation) {
                largestDeviation = geofenceDeviation
            }
        }

        // *** create
        val builder = Geofence.Builder()
        val geofence = builder.setUniqueId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
            .setRoundArea(lastLocation!!.latitude, lastLocation!!.longitude, largestDeviation)  // controller geofence around last location..
            .setValidContinueTime(Geofence.GEOFENCE_NEVER_EXPIRE )
            .setConversions(Geofence.EXIT_GEOFENCE_CONVERSION).build()

        return GeofenceRequest.Builder()
            .setInitConversions(GeofenceRequest.DWELL_INIT_CONVERSION)
            .createGeofence(geofence).build()
    }

    /**
     * Checked only from API 29, the level that introduced ACCESS_BACKGROUND_LOCATION.
     */
    private fun doesHaveBackgroundLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    // Maps HMS geofence status codes to readable messages.
    private fun getErrorString(context: Context, errorCode: Int): String {
        // A listed code gives " code:<n>" followed by its resource text. Any other code gives only
        // the unknown-error text, without the number. Codes 10201, 10202 and 10204 share one
        // message.
        return when (errorCode) {
            10200 -> " code:10200${context.getString( R.string.nmhms_geo_not_available)}"
            10201 -> " code:10201${context.getString( R.string.nmhms_geo_too_many_pending_intents)}"
            10202 -> " code:10202${context.getString( R.string.nmhms_geo_too_many_pending_intents)}"
            10204 -> " code:10204${context.getString( R.string.nmhms_geo_too_many_pending_intents)}"
            10205 -> " code:10205${context.getString( R.string.nmhms_geo_too_many_geofences)}"
            else -> context.getString(R.string.nmhms_geo_unknown_error)
        }
    }

    // Removes the old geofence and waits to be removed successfully.
    private fun removeGeofencesFromSystem(
        onSuccessListener: OnCompleteListener<Void>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ){

        // The complete listener runs on both success and failure, so the caller checks
        // isSuccessful. The failure listener additionally logs the error and reports it.
        try {
            val geofenceService = LocationServices.getGeofenceService(context)
            val task = geofenceService.deleteGeofenceList(pendingIntentGeofence)
            task.addOnCompleteListener(onSuccessListener)
            task.addOnFailureListener { e ->
                var errorStr = "${context.getString(R.string.obsalio_geo_unknown_error)} code:$removeGeofencesFromSystem, ${e.javaClass.simpleName}"
                if (e is ApiException) {
                    errorStr = getErrorString(context, e.statusCode)
                    logger.e("${errorStr}Geofence monitoring cannot be removed. \n")
                } else {
                    logger.e("${e}Geofence monitoring cannot be removed. \n")
                }

                locationOperationResult.onFailure("${errorStr}Geofence removing was failed. ")
            }
        } catch (e: Exception) {
            locationOperationResult.onFailure("${e.localizedMessage}Geofence monitoring cannot be removed. \nGeofence removing was failed. ")
        }
    }

    /**
     * One-shot update: the callback unregisters itself on the first result, validates and saves
     * the fix, emits a location event and continues the add/remove step. Nothing happens if client
     * is null.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = UPDATE_INTERVAL
        mLocationRequest.fastestInterval = FASTEST_INTERVAL
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        if(client !=null){
            client?.requestLocationUpdates(mLocationRequest, object: LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    client?.removeLocationUpdates(this)
                    setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                    locationOperationResult.prepareLocationEvent(locationResult.lastLocation)
                    continueWithAddRemove(configGeofenceList, logger, locationOperationResult)
                }
            }, Looper.myLooper())
        }
    }

    /**
     * Rejects null or out-of-range coordinates; for example, latitude 91 leaves lastLocation
     * unchanged and calls no listener.
     */
    private fun setAndSaveLastLocation(
        location: Location?,
        locationOperationResult: LocationOperationResult
    ){
        if(location == null || location.latitude <-90 || location.latitude>90 || location.longitude<-180 || location.longitude>180){
            return
        } // invalid location

        lastLocation = location
        locationOperationResult.onLocationShouldBeSet(location)
    }

    /**
     * Sorts in place by distance to the region edge, nearest first. For example, deviations of 800
     * and 2500 compare as -1, so the 800 m region comes first.
     */
    private fun sortGeofencesAccordingToTheDistanceToLastLocation(
        configGeofenceList: List<ObsalioGeofence>,
        locationOperationResult: LocationOperationResult
    ) {
        if(lastLocation == null){
            locationOperationResult.onFailure("Geofence regions cannot be sorted because location is not known!", false)
            return
        }

        Collections.sort(configGeofenceList, Comparator<ObsalioGeofence>{ geofence1,  geofence2 ->

            val location1 = Location("") //provider name is unecessary
            location1.latitude = geofence1.latitude
            location1.longitude = geofence1.longitude
            val gf1Deviation = Math.abs(lastLocation!!.distanceTo(location1) - geofence1.radius)

            val location2 = Location("") //provider name is unecessary
            location2.latitude = geofence2.latitude
            location2.longitude = geofence2.longitude
            val gf2Deviation = Math.abs(lastLocation!!.distanceTo(location2) - geofence2.radius)

            when {
                gf1Deviation > gf2Deviation -> 1
                gf1Deviation < gf2Deviation -> -1
                else -> 0
            }
        })
    }

    /**
     * Uses the cached lastLocation directly when present. Otherwise it queries the provider's last
     * known location, and a null result falls back to requestLocationUpdates. With a null client
     * nothing runs and nothing is reported.
     */
    private fun startHuaweiLocation(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ){
        if(lastLocation == null){
            if(client !=null){
                // Make a request for the last known location.
                val task: Task<Location>? = client?.lastLocation

                task?.addOnSuccessListener(OnSuccessListener{ location -> // Invoked if the task is successfully completed
                    if(location != null){
                        setAndSaveLastLocation(location, locationOperationResult)
                        // Passes lastLocation rather than location, so a fix rejected by
                        // validation yields the earlier value, which is null here.
                        locationOperationResult.prepareLocationEvent(lastLocation)
                        continueWithAddRemove(configGeofenceList, logger, locationOperationResult)
                        return@OnSuccessListener
                    }

                    // no last location is known, request location updates
                    requestLocationUpdates(configGeofenceList, logger, locationOperationResult)
                })

                task?.addOnFailureListener { e -> // Invoked if the task fails
                    locationOperationResult.onFailure("${e.localizedMessage}Last location cannot be retrieved. Reason :: ")
                }
            }
        }else{
            continueWithAddRemove(configGeofenceList, logger, locationOperationResult)
        }
    }

    /**
     * Parses the geofence broadcast. A missing event, a failed event or an empty trigger list is
     * reported and stops here. The event location is saved before any events are sent, so a
     * restart below sorts against it.
     */
    fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // get geofence event
        val geofenceData: GeofenceData? = GeofenceData.getDataFromIntent(intent)

        if (geofenceData == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }

        if (geofenceData.isFailure) {
            locationOperationResult.onFailure("${geofenceData.errorCode}Geofence transition failure! :: ")
            return
        }

        // find matching geofence Id
        val geofenceList: List<Geofence>? =  geofenceData.convertingGeofenceList

        if (geofenceList.isNullOrEmpty()) {
            locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
            return
        }

        // set location to memory
        setAndSaveLastLocation(geofenceData.convertingLocation, locationOperationResult)


        // get transition type
        val geofenceTransition = geofenceData.conversion
        when (geofenceTransition) {
            // Region geofences do not request ENTER conversions, so a DWELL conversion is what
            // gets reported as ENTER.
            Geofence.DWELL_GEOFENCE_CONVERSION -> {
                geofenceList.forEach { geofence ->
                    logger.i("${geofence.uniqueId}Send geofence ENTER event for id = ")
                    locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.ENTER)
                }
            }

            Geofence.EXIT_GEOFENCE_CONVERSION -> {

                // Collected across the whole loop, so a batch holding both controller and region
                // exits sends every region EXIT and restarts monitoring only once.
                var shouldRecover = false
                geofenceList.forEach { geofence ->

                    if(TextUtils.equals(geofence.uniqueId, OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)){  // controller geofence is out
                        shouldRecover = true
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                    }else{
                        logger.i("${geofence.uniqueId}Send geofence EXIT event for id = ")
                        locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.EXIT)
                    }
                }

                if(shouldRecover){
                    // Uses the full geofences parameter rather than the trimmed list, so the
                    // nearest regions are chosen again from all of them.
                    performOperations(geofences, logger,  locationOperationResult)
                }
            }
        }
    }

    /**
     * Public entry point; the flag must be set before the lookup so that continueWithAddRemove
     * actually removes and adds.
     */
    fun performOperations(configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult){
        shouldUpdateGeofences = true
        startHuaweiLocation(configGeofenceList, logger, locationOperationResult)
    }

    /**
     * One-shot high-accuracy update that only saves the location, with no geofence work and no
     * location event. An Error, such as a missing HMS class, is reported with a fixed message, and
     * other exceptions are reported with their message.
     */
    @SuppressLint("MissingPermission")
    fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult){
        try {
            val mLocationRequest = LocationRequest.create()
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            if(client !=null){
                client?.requestLocationUpdates(mLocationRequest, object: LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        client?.removeLocationUpdates(this)
                        setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                    }
                }, Looper.myLooper())
            }
        }catch (err: Error){
            locationOperationResult.onFailure("java.lang.NoClassDefFoundError: Failed resolution of: Lcom/huawei/hms/location/LocationRequest", false)
        }catch (err: Exception){
            locationOperationResult.onFailure(err.message ?: "undefined exception", false)
        }
    }

    /**
     * Values outside 1 to 95 are logged and ignored. A valid value takes effect at the next
     * addGeofences call.
     */
    fun setActiveGeofenceLimit(activeGeofenceLimit:Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult){
        if(activeGeofenceLimit <1 || activeGeofenceLimit > 95){
            logger.i("Geofence active limit must be between 1 and 95")
            return
        }

        this.activeGeofenceLimit = activeGeofenceLimit
    }

}
