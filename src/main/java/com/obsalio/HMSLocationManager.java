/*
 * Keeps the app's configured geofences registered with the Huawei location service and reports
 * location and geofence events. performOperations checks permission and location settings.
 * startHuaweiLocation then fetches the last known location, or asks for a single fresh update when
 * none exists; the location is saved, optionally sent as a location event, and passed to
 * continueWithAddRemove. That step deletes everything registered under the shared geofence
 * PendingIntent and, once the delete succeeds, registers the configured geofences nearest first,
 * capped at activeGeofenceLimit. When the cap cuts the list, an extra controller geofence around
 * the device is added, and leaving it reruns the whole cycle through handleGeofenceTransition.
 */
package com.obsalio;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.a.a;

import com.huawei.hmf.tasks.c;
import com.huawei.hmf.tasks.d;
import com.huawei.hmf.tasks.e;
import com.huawei.hmf.tasks.f;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceData;
import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class HMSLocationManager implements NMLocationManager {

    @Inject
    HMSLocationManager(Context context, StateManager stateManager, EventSender eventSender) {
        this.stateManager = stateManager;
        this.eventSender = eventSender;
        this.context = context;

        // The same PendingIntent is passed to both createGeofenceList and deleteGeofenceList, so a
        // delete removes every geofence this class registered, the controller included;
        // FLAG_UPDATE_CURRENT makes a matching existing intent be reused with its extras replaced.
        Intent intent = new Intent(context, ObsalioGeofenceReceiver.class);
        intent.setAction("OBSALIO_GEOFENCE_ACTION");
        pendingIntentGeofence = PendingIntent.getBroadcast(context,
                313, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        appConfig = stateManager.getAppConfig();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    }

    private static final int LOITERING_DELAY = 20000;
    private static final int NOTIFICATION_RESPONSIVENESS = 20000;
    private static final int DEFAULT_ACTIVE_GEOFENCE_LIMIT = 90;
    /**
     * handleGeofenceTransition uses this id to tell the controller geofence apart from configured
     * ones, so a configured geofence carrying the same id would be handled as the controller.
     */
    private static final String OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313";
    private final StateManager stateManager;
    private final EventSender eventSender;
    private final PendingIntent pendingIntentGeofence;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private AppConfig appConfig;
    /**
     * Location shared by the asynchronous steps: set from getLastLocation, a one-shot update or a
     * transition, read when sorting and when centring the controller, and reset to null after a
     * successful add or when there is nothing to add.
     */
    private Location lastLocation;
    /**
     * Decided in performOperations and read later in continueWithAddRemove, after the location
     * callbacks have completed.
     */
    private boolean shouldUpdateGeofences;
    /**
     * setActiveGeofenceLimit accepts only values from 1 to 95.
     */
    private int activeGeofenceLimit = DEFAULT_ACTIVE_GEOFENCE_LIMIT;
    private Context context;


    /**
     * Registers the request asynchronously; control only selects which success message is logged.
     * Both listeners are attached to the same task, and an exception thrown while getting the
     * service or creating the task is caught and reported as a log event.
     */
    void addGeofenceToHMS(GeofenceRequest geofenceRequest, final boolean control) {
        try {

            f<Void> task =
                    LocationServices.getGeofenceService(context)
                            .createGeofenceList(geofenceRequest, pendingIntentGeofence);


            task.a(new e<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                            if (control)
                                Obsalio.logger().d("GEOFENCES WERE ADDED FOR CHECK LOCATION");
                            else
                                Obsalio.logger().d("NEW GEOFENCES WERE ADDED TO HMS");

                            // Each successful registration clears lastLocation, so the next cycle
                            // needs a fresh location before it can sort or build a controller.
                            clearLocationSettings();
                        }
                    });

            task.a(new d() {
                @Override
                public void onFailure(Exception e) {
                    // For a failure that is not an ApiException, this generic text goes into the
                    // log event, while the local log gets the exception itself.
                    String errorString = context.getString(R.string.obsalio_geo_unknown_error);
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        errorString = getErrorString(context, apiException.getStatusCode());

                        Obsalio.logger().d("Geofences could not be added. \n" + errorString);

                    } else {
                        Obsalio.logger().d("Geofences could not be added. \n" + e.toString());
                    }

                    eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceHMS", "Add Geofence failure. " + errorString));
                }
            });
        } catch (Exception ex) {
            Obsalio.logger().d("Geofence monitoring cannot be started. \n" + ex.toString());
            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceHMS", "Add Geofence exception was caught. " + ex.getMessage()));
        }
    }


    /**
     * Maps the status codes 1000, 1001 and 1002 to their own string resources; any other code,
     * such as 0 or 1003, yields the unknown-error string.
     */
    private String getErrorString(Context context, int errorCode) {
        String errorString;
        switch (errorCode) {
            case 1000:
                errorString = context.getString(R.string.obsalio_geo_not_available);
                break;
            case 1001:
                errorString = context.getString(R.string.obsalio_geo_too_many_geofences);
                break;
            case 1002:
                errorString = context.getString(R.string.obsalio_geo_too_many_pending_intents);
                break;
            default:
                errorString = context.getString(R.string.obsalio_geo_unknown_error);
                break;
        }
        return errorString;
    }

    /**
     * The listener runs only if the delete call is actually issued; if getting the service throws,
     * it never runs, so no geofences are added in that cycle.
     */
    void removeGeofencesFromHMS(c<Void> voidOnCompleteListener) {
        try {
            LocationServices.getGeofenceService(context)
                    .deleteGeofenceList(pendingIntentGeofence).a(voidOnCompleteListener);
        } catch (Exception ex) {
            Obsalio.logger().d("Geofence monitoring cannot be removed. \n" + ex.toString());
            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceHMS", "Geofence removing was failed."));
        }
    }

    /**
     * Sorting happens in place on the caller's list before the cut, so with limit 90 and 120
     * geofences, the 90 nearest to their edges are kept. Without a known location, the list keeps
     * its given order, the first 90 are kept and no controller is created.
     */
    private void addGeofences(List<ObsalioGeofence> geofences) {

        sortGeofencesAccordingToTheDistanceToLastLocation(geofences);
        // The controller flag is written only when the cap applies; if the list fits, the stored
        // flag keeps its previous value.
        if (geofences.size() > activeGeofenceLimit) {
            Obsalio.logger().d("Select nearest %d regions among total %d regions.", activeGeofenceLimit, geofences.size());
            //select the nearest geofences according to the limit
            geofences = geofences.subList(0, activeGeofenceLimit);
            //prepare the controller geofence
            GeofenceRequest controllerGeofenceRequest = createControllerGeofence(geofences);
            if (controllerGeofenceRequest != null) {
                //add controller geofence
                addGeofenceToHMS(controllerGeofenceRequest, true);
                //save state
                stateManager.putHasControllerGeofence(true);
            } else {
                //save state
                stateManager.putHasControllerGeofence(false);
            }

        }
        List<Geofence> geofenceList = new ArrayList<>();
        for (ObsalioGeofence geofence : geofences) {

            // Geofences with a radius of zero or below are skipped, and if every one is skipped,
            // no request is sent at all.
            if (geofence.getRadius() <= 0)
                //skip invalid geofences
                continue;

            Geofence geofenceItem = new Geofence
                    .Builder()
                    .setUniqueId(geofence.getId())
                    .setRoundArea(geofence.getLatitude(), geofence.getLongitude(), geofence.getRadius())
                    .setValidContinueTime(-1L)
                    .setConversions(6)
                    .setNotificationInterval(NOTIFICATION_RESPONSIVENESS)
                    .setDwellDelayTime(LOITERING_DELAY)
                    .build();
            geofenceList.add(geofenceItem);
        }

        if (geofenceList.size() == 0)
            return;

        // Main registration request. Its success clears lastLocation through addGeofenceToHMS, as
        // does the controller request sent before it.
        GeofenceRequest geofenceRequest = new GeofenceRequest.Builder()
                .setInitConversions(4)
                .createGeofenceList(geofenceList)
                .build();
        addGeofenceToHMS(geofenceRequest, false);
    }

    /**
     * Creates a controller geofence centered on the current location of the device, with the distance to the farthest
     * region in the given region list as its radius. Exiting this geofence restarts geofence monitoring.
     *
     * @param geofences List of obsalio geofences in the app
     * @return Controller geofence request, or null if the location is not known
     */
    private GeofenceRequest createControllerGeofence(List<ObsalioGeofence> geofences) {
        // The controller cannot be centred without a location; the caller then stores the
        // controller flag as false.
        if (lastLocation == null) {
            Obsalio.logger().d("Controller region cannot be created because location is not known!");
            return null;
        }

        // Starts at the smallest positive float, so an empty list would leave the radius at that
        // value.
        float farthestDist = Float.MIN_VALUE;
        for (ObsalioGeofence geofence : geofences) {

            Location geofenceLocation = new Location("");
            geofenceLocation.setLatitude(geofence.getLatitude());
            geofenceLocation.setLongitude(geofence.getLongitude());
            float radius = geofence.getRadius();

            // Distance from the device to the region's edge. A device 500 m from the centre of a
            // 200 m region gives 300; a device 50 m from that centre, inside the region, gives
            // 150. The controller radius is the largest such value among the kept geofences.
            float dist = Math.abs(lastLocation.distanceTo(geofenceLocation) - radius);

            if (dist > farthestDist)
                farthestDist = dist;
        }

        // Conversions 2 matches the value handleGeofenceTransition handles as an exit, where this
        // id triggers the restart.
        Geofence geofenceItem = new Geofence
                .Builder()
                .setUniqueId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
                .setRoundArea(lastLocation.getLatitude(), lastLocation.getLongitude(), farthestDist)
                .setValidContinueTime(-1L)
                .setConversions(2)
                .build();

        GeofenceRequest geofenceRequest = new GeofenceRequest.Builder()
                .setInitConversions(4)
                .createGeofence(geofenceItem)
                .build();

        return geofenceRequest;
    }

    @Override
    public void handleGeofenceTransition(Intent intent) {
        // A null result, a failure or an empty geofence list ends handling early with only logs
        // and log events, and none of these saves the location.
        GeofenceData geofenceData = GeofenceData.getDataFromIntent(intent);

        if (geofenceData == null) {
            Obsalio.logger().d("Cannot handle geofence event");
            return;
        }

        if (geofenceData.isFailure()) {
            String msg = "Geofence transition failure! :: " + geofenceData.getErrorCode();
            Obsalio.logger().d(msg);
            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceHMS",  msg));
            return;
        }


        List<Geofence> geofenceList = geofenceData.getConvertingGeofenceList();
        if (geofenceList == null || geofenceList.isEmpty()) {
            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceHMS", "Geofence transition failure! Reason: No matching geofence!"));
            Obsalio.logger().d("Geofence transition failure! Reason: No matching geofence!");
            return;
        }

        //save last location
        Location location = geofenceData.getConvertingLocation();
        // The location is saved before branching, so a transition with any conversion value still
        // updates lastLocation and the stored string.
        setAndSaveLastLocation(location);

        int conversion = geofenceData.getConversion();
        // Value 4 sends one ENTER event per geofence in the list, 2 sends EXIT events, and any
        // other value sends nothing.
        if (conversion == 4) {
            for (Geofence geofence : geofenceList) {
                Obsalio.logger().d("Send geofence ENTER event for id = " + geofence.getUniqueId());
                eventSender.sendRequestEvent(EventGeofence.instanceForEnter(geofence.getUniqueId()));
            }
        } else if (conversion == 2) {
            boolean isControllerGeofenceExited = false;
            for (Geofence geofence : geofenceList) {
                if (TextUtils.equals(geofence.getUniqueId(), OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)) {
                    Obsalio.logger().d("Exited controller region. Restarting geofence monitoring!");
                    isControllerGeofenceExited = true;
                } else {
                    Obsalio.logger().d("Send geofence EXIT event for id = " + geofence.getUniqueId());
                    eventSender.sendRequestEvent(EventGeofence.instanceForExit(geofence.getUniqueId()));
                }
            }
            if (isControllerGeofenceExited) {
                // Passing true forces shouldUpdateGeofences, so the cycle deletes and re-registers
                // around the new position.
                performOperations(context, true);
            }
        }
    }

    /**
     * Orders ascending by distance to each region's edge, the same measure used for the controller
     * radius; edge distances 300, 50 and 120 sort as 50, 120, 300. Ties compare as equal, and
     * Collections.sort keeps their original order.
     */
    private void sortGeofencesAccordingToTheDistanceToLastLocation(List<ObsalioGeofence> geofences) {
        if (lastLocation == null) {
            Obsalio.logger().d("Geofence regions cannot be sorted because location is not known!");
            return;
        }

        Collections.sort(geofences, new Comparator<ObsalioGeofence>() {
            @Override
            public int compare(ObsalioGeofence o1, ObsalioGeofence o2) {

                Location first = new Location("");
                first.setLatitude(o1.getLatitude());
                first.setLongitude(o1.getLongitude());

                Location second = new Location("");
                second.setLatitude(o2.getLatitude());
                second.setLongitude(o2.getLongitude());

                float f1 = Math.abs(lastLocation.distanceTo(first) - o1.getRadius());
                float f2 = Math.abs(lastLocation.distanceTo(second) - o2.getRadius());

                if (f1 > f2)
                    return 1;
                else if (f1 < f2)
                    return -1;

                return 0;
            }
        });
    }

    @Override
    public void setActiveGeofenceLimit(int activeGeofenceLimit) {
        // Values outside 1 to 95 leave the current limit unchanged and are only logged.
        if (activeGeofenceLimit < 1 || activeGeofenceLimit > 95) {
            Obsalio.logger().d("Geofence active limit must be between 1 and 100");
            return;
        }
        this.activeGeofenceLimit = activeGeofenceLimit;

    }

    /**
     * A null location is ignored, so both the field and the stored value stay as they were;
     * otherwise the location is stored as "latitude,longitude", such as "41.0,29.0".
     */
    private void setAndSaveLastLocation(Location lastLocation) {
        if (lastLocation != null) {
            this.lastLocation = lastLocation;
            stateManager.setLastGeoLocation(lastLocation.getLatitude() + "," + lastLocation.getLongitude());
        }

    }

    @Override
    public void performOperations(final Context context, boolean performGeofence) {
        boolean hasLocationPermission = ObsalioUtils.doesHaveLocationPermission(context);

        // Both the permission and the device's location setting are required; otherwise nothing
        // runs and shouldUpdateGeofences keeps its old value.
        if (!hasLocationPermission || !ObsalioUtils.isLocationSettingOn(context)) {
            Obsalio.logger().d("Could not perform location operations. Check following requirements:\n" +
                    "- App has location permission\n" +
                    "- Device's location services is on\n- Huawei location library is included in app dependencies");
            return;
        }

        // A stored controller flag also forces a geofence refresh, so a cycle started only for
        // location history still rebuilds the geofences.
        this.shouldUpdateGeofences = performGeofence || stateManager.getHasControllerGeofence();

        //if no geofence operation is requested and location history is disabled, do nothing
        if (!performGeofence && !this.stateManager.getAppConfig().isLocationHistoryEnabled())
            return;

        startHuaweiLocation();
    }

    private void startHuaweiLocation() {

        // Reads the configuration fresh for this run and passes the same object on to the update
        // and add steps.
        final AppConfig appConfig = stateManager.getAppConfig();
        f<Location> lastLocationTask = fusedLocationProviderClient.getLastLocation();
        lastLocationTask.a(new c<Location>() {
            @Override
            public void onComplete(f<Location> task) {
                // Only a successful task moves on; a failed task, like the empty failure listener
                // below, ends the cycle without adding geofences.
                if (task.e()) {
                    // The field is overwritten even by a null result, which then leads to the
                    // one-shot update request.
                    lastLocation = task.b();
                    if (lastLocation != null) {
                        //lastLocation is not null, then send event and start geofence monitoring
                        setAndSaveLastLocation(lastLocation);

                        if (appConfig.isLocationHistoryEnabled())
                            sendLocationEvent(lastLocation);

                        continueWithAddRemove(appConfig);
                    } else {
                        //if last location is null
                        requestLocationUpdates(appConfig);
                    }
                }
            }
        });

        lastLocationTask.a(new d() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void clearLocationSettings() {
        lastLocation = null;
    }

    /**
     * Asks for high-accuracy updates with interval 10000 and fastest interval 2000, and uses only
     * the first result. If neither fine nor coarse location permission is granted, it returns
     * without a request and the cycle ends there.
     */
    private void requestLocationUpdates(final AppConfig appConfig) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);

        // Check if a location permission has been granted
        if (a.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                a.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Obsalio.logger().i("Last location was null, therefore requesting new location updates");
        // Looper.myLooper() returns the looper of the thread running the getLastLocation
        // completion listener, since this method is called from there.
        fusedLocationProviderClient
                .requestLocationUpdates(locationRequest, new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        Obsalio.logger().i("Location update has just arrived");
                        // Removing the callback on the first result makes this a one-time request,
                        // so the later steps run once.
                        fusedLocationProviderClient.removeLocationUpdates(this);
                        setAndSaveLastLocation(locationResult.getLastLocation());

                        if (appConfig.isLocationHistoryEnabled()) {
                            // Uses the field, which setAndSaveLastLocation has updated unless the
                            // result was null; sendLocationEvent skips a null location.
                            sendLocationEvent(lastLocation);
                        }

                        continueWithAddRemove(appConfig);
                    }
                }, Looper.myLooper());
    }

    /**
     * With geofences to update, deletes everything under the shared PendingIntent first and adds
     * the configured list only after the delete succeeds; a failed delete adds nothing.
     */
    private void continueWithAddRemove(final AppConfig appConfig) {
        if (shouldUpdateGeofences) {

            removeGeofencesFromHMS(new c<Void>() {
                @Override
                public void onComplete(f<Void> task) {
                    if (task.e()) {

                        List<ObsalioGeofence> geofences = appConfig.getGeofences();
                        // An empty configured list leaves no geofences registered and only clears
                        // the location.
                        if (geofences.isEmpty()) {
                            clearLocationSettings();
                        } else {
                            addGeofences(geofences);
                        }
                    }
                }
            });
        } else {
            clearLocationSettings();
        }
    }

    /**
     * A null location is skipped; otherwise one EventLocation goes to the event sender.
     */
    private void sendLocationEvent(Location location) {
        if (location == null)
            return;

        Obsalio.logger().d("Send location event.\n" + location.toString());

        EventLocation eventLocation = new EventLocation(location);
        eventSender.sendRequestEvent(eventLocation);
    }
}
