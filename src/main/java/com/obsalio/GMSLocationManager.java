/*
 * Keeps a bounded set of Google Play Services geofences registered around the device's last known
 * location, and turns geofence broadcasts into enter and exit events. performOperations records
 * whether geofences must be replaced and connects the GoogleApiClient. onConnected then settles
 * lastLocation from the field, the fused provider's cached fix or a one-shot update, before
 * continueWithAddRemove removes every registration and re-adds the nearest regions from AppConfig.
 * When there are more regions than activeGeofenceLimit, an extra controller region centred on the
 * device is added, and exiting it makes handleGeofenceTransition restart the cycle with
 * forceActivate. disconnectFromGooglePlayServices closes the client and clears lastLocation.
 */
package com.obsalio;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single instance matters because lastLocation, shouldUpdateGeofences and googleApiClient carry
 * state between performOperations, the connection callbacks and the Task listeners.
 */
@Singleton
class GMSLocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, NMLocationManager {
    /**
     * Upper bound on the regular geofences kept in one cycle; setActiveGeofenceLimit may replace
     * it with a value from 1 to 95.
     */
    private static final int DEFAULT_ACTIVE_GEOFENCE_LIMIT = 90;
    /**
     * handleGeofenceTransition matches exits against this id, so a configured geofence with the
     * same id would be treated as the controller region.
     */
    private static final String OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313";
    /**
     * Milliseconds a device must stay inside a region before a DWELL transition fires, and
     * handleGeofenceTransition reports DWELL as an enter.
     */
    private static final int LOITERING_DELAY = 20000;
    /**
     * Delay in milliseconds that Play Services may take to deliver a transition.
     */
    private static final int NOTIFICATION_RESPONSIVENESS = 20000;

    private final EventSender eventSender;
    /**
     * The same broadcast PendingIntent is used for every add and for the remove, so removing by it
     * clears all geofences this class registered, including the controller.
     */
    private final PendingIntent pendingIntentGeofence;
    private final StateManager stateManager;
    private GoogleApiClient googleApiClient;
    /**
     * Used to sort regions and to centre the controller. It is cleared on each disconnect and set
     * only through setAndSaveLastLocation, from a location fix or from a transition's triggering
     * location.
     */
    private Location lastLocation;
    private Context context;
    private int activeGeofenceLimit = DEFAULT_ACTIVE_GEOFENCE_LIMIT;
    /**
     * Written by performOperations before connecting and read by continueWithAddRemove once a
     * location is settled; when false, the cycle only refreshes the location and disconnects.
     */
    private boolean shouldUpdateGeofences;

    @Inject
    GMSLocationManager(Context context, final StateManager stateManager, final EventSender eventSender) {
        this.stateManager = stateManager;
        this.eventSender = eventSender;
        this.context = context;
        Intent pendingIntentGeofence = new Intent(context, ObsalioGeofenceReceiver.class);

        // A fixed request code of 313 with FLAG_UPDATE_CURRENT makes repeated construction resolve
        // to the same PendingIntent, so later removals match geofences added earlier.
        this.pendingIntentGeofence = PendingIntent.getBroadcast(context,
                313,
                pendingIntentGeofence,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Submits one request to the GeofencingClient; control only changes the success log line.
     * Success, failure and a thrown exception each end with disconnectFromGooglePlayServices.
     */
    private void addGeofenceToPlayServices(GeofencingRequest reg, final boolean control) {
        try {
            GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);

            // Registration needs at least one of fine or coarse location permission; when neither
            // check returns PERMISSION_GRANTED, only a log event is sent.
            if (androidx.core.a.a.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    androidx.core.a.a.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "addGeofenceToPlayServices failed. Reason :: Missing Permissions!"));
            } else {
                geofencingClient.addGeofences(reg, pendingIntentGeofence)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (control) {
                                    Obsalio.logger().d("GEOFENCES WERE ADDED FOR CHECK LOCATION");
                                } else {
                                    Obsalio.logger().d("NEW GEOFENCES WERE ADDED TO GMS");
                                }
                                disconnectFromGooglePlayServices();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Failures that are not an ApiException keep this generic text in
                                // the sent event, and only their toString is logged.
                                String errorMessage = context.getString(R.string.obsalio_geo_unknown_error);

                                if (e instanceof ApiException) {
                                    ApiException apiException = (ApiException) e;
                                    errorMessage = getErrorString(context, apiException.getStatusCode());
                                    Obsalio.logger().d("Geofences could not be added. \n" + errorMessage);
                                } else {
                                    Obsalio.logger().d("Geofences could not be added. \n" + e.toString());
                                }
                                eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "Add Geofence failure. " + errorMessage));

                                disconnectFromGooglePlayServices();
                            }
                        });
            }
        } catch (Exception exception) {
            Obsalio.logger().d("Geofence monitoring cannot be started. \n" + exception.toString());
            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "Add Geofence exception was caught. " + exception.getMessage()));
            disconnectFromGooglePlayServices();
        }
    }

    /**
     * Sorts the caller's list in place, since chosenObsalioGeofences is the same list object. With
     * no known location the order stays as received.
     */
    private void addGeofences(List<ObsalioGeofence> obsalioGeofences) {
        List<ObsalioGeofence> chosenObsalioGeofences = obsalioGeofences;
        List<Geofence> geofencesToAdd;
        GeofencingRequest geofencingRequest;

        sortGeofencesAccordingToTheDistanceToLastLocation(chosenObsalioGeofences);
        // The list is cut only when it is longer than the limit, keeping the order just sorted.
        // For example, 120 regions with the default limit of 90 keep indexes 0 to 89; with no
        // known location these are simply the first 90 received.
        if (chosenObsalioGeofences.size() > activeGeofenceLimit) {
            Obsalio.logger().d("Select nearest %d regions among total %d regions.", activeGeofenceLimit, chosenObsalioGeofences.size());

            // subList returns a view backed by the sorted list, not a copy.
            chosenObsalioGeofences = chosenObsalioGeofences.subList(0, activeGeofenceLimit);
            // The controller is sized from the kept regions only. The stored flag tells the next
            // performOperations call whether geofences must be replaced even when not forced.
            geofencingRequest = createControllerGeofence(chosenObsalioGeofences);
            if (geofencingRequest != null) {
                addGeofenceToPlayServices(geofencingRequest, true);
                stateManager.putHasControllerGeofence(true);
            } else {
                stateManager.putHasControllerGeofence(false);
            }
        }
        geofencesToAdd = new ArrayList<>();
        for (ObsalioGeofence geofence : chosenObsalioGeofences) {
            // Regions with a zero or negative radius are skipped. If all are skipped, no regular
            // request is sent, though a controller request may already have been submitted above.
            if (geofence.getRadius() <= 0) {
                continue;
            }

            // The configured id becomes the request id, which handleGeofenceTransition later
            // reports in enter and exit events.
            geofencesToAdd.add(new Geofence.Builder()
                    .setRequestId(geofence.getId())
                    .setCircularRegion(geofence.getLatitude(), geofence.getLongitude(), geofence.getRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT |
                            Geofence.GEOFENCE_TRANSITION_DWELL)
                    .setNotificationResponsiveness(NOTIFICATION_RESPONSIVENESS)
                    .setLoiteringDelay(LOITERING_DELAY)
                    .build());
        }
        if (geofencesToAdd.size() == 0) {
            return;
        }

        // INITIAL_TRIGGER_DWELL makes a region the device is already inside report a dwell, and so
        // an enter event, once the loitering delay has passed.
        geofencingRequest = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                .addGeofences(geofencesToAdd)
                .build();

        addGeofenceToPlayServices(geofencingRequest, false);
    }

    /**
     * The client is built once, with this object as its connection listeners, and reused; each
     * call to connect leads to onConnected on success.
     */
    private void connectToGooglePlayServices(Context context) {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        googleApiClient.connect();
    }

    /**
     * Runs only after lastLocation has been settled by onConnected or by a location update.
     */
    private void continueWithAddRemove(final AppConfig appConfig) {
        if (shouldUpdateGeofences) {
            // Old registrations are removed first so the new set replaces them instead of adding
            // to them. Only a successful removal goes on, and an empty geofence list just
            // disconnects.
            removeGeofencesFromPlayServices(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        List<ObsalioGeofence> obsalioGeofences = appConfig.getGeofences();
                        if (obsalioGeofences.isEmpty()) {
                            disconnectFromGooglePlayServices();
                        } else {
                            addGeofences(obsalioGeofences);
                        }
                    }
                }
            });
        } else {
            // With no update requested, the cycle ends after the location refresh.
            disconnectFromGooglePlayServices();
        }
    }

    /**
     * Builds one EXIT-only region centred on lastLocation. Its radius is the largest gap between
     * the device and a kept region's edge: a region 500 m away with radius 100 gives 400, one 1200
     * m away with radius 200 gives 1000, so the radius is 1000 m. Returns null with no location,
     * which addGeofences records as having no controller.
     */
    private GeofencingRequest createControllerGeofence(List<ObsalioGeofence> obsalioGeofences) {
        Geofence controller;
        float maxDistance;
        float distanceDifference;

        if (lastLocation == null) {
            Obsalio.logger().d("Controller region cannot be created because location is not known!");
            return null;
        }
        // Float.MIN_VALUE is the smallest positive float, not the most negative, so the radius
        // stays positive even if every gap is zero.
        maxDistance = Float.MIN_VALUE;
        for (ObsalioGeofence geofence : obsalioGeofences) {
            Location location = new Location("");

            location.setLatitude(geofence.getLatitude());
            location.setLongitude(geofence.getLongitude());

            // The absolute value also counts a device inside a region by its distance to the edge;
            // for example, 50 m from the centre of a 200 m region gives 150.
            distanceDifference = Math.abs(lastLocation.distanceTo(location) - geofence.getRadius());
            if (distanceDifference > maxDistance) {
                maxDistance = distanceDifference;
            }
        }
        controller = new Geofence.Builder()
                .setRequestId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
                .setCircularRegion(lastLocation.getLatitude(), lastLocation.getLongitude(), maxDistance)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();

        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                .addGeofence(controller)
                .build();
    }

    /**
     * lastLocation is cleared even when no client exists, so a later onConnected looks up a fresh
     * location unless a geofence transition has set one first.
     */
    private void disconnectFromGooglePlayServices() {
        lastLocation = null;
        if (googleApiClient == null) {
            return;
        }
        googleApiClient.disconnect();
    }

    /**
     * Maps the three GeofenceStatusCodes handled here to string resources; any other code falls
     * back to the unknown-error text.
     */
    private String getErrorString(Context context, int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return context.getString(R.string.obsalio_geo_not_available);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return context.getString(R.string.obsalio_geo_too_many_geofences);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return context.getString(R.string.obsalio_geo_too_many_pending_intents);
            default:
                return context.getString(R.string.obsalio_geo_unknown_error);
        }
    }

    /**
     * The caller's listener is told of completion for both success and failure, and this failure
     * listener also logs and disconnects. An exception thrown before the Task exists disconnects
     * without calling the caller's listener.
     */
    private void removeGeofencesFromPlayServices(OnCompleteListener onCompleteListener) {
        try {
            LocationServices.getGeofencingClient(context).removeGeofences(pendingIntentGeofence)
                    .addOnCompleteListener(onCompleteListener)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            String errorMessage = context.getString(R.string.obsalio_geo_unknown_error);

                            if (e instanceof ApiException) {
                                ApiException apiException = (ApiException) e;
                                errorMessage = getErrorString(context, apiException.getStatusCode());
                                Obsalio.logger().d("Geofence monitoring cannot be removed. \n" + errorMessage);
                            } else {
                                Obsalio.logger().d("Geofence monitoring cannot be removed. \n" + e.toString());
                            }
                            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "Geofence removing was failed. " + errorMessage));

                            disconnectFromGooglePlayServices();
                        }
                    });
        } catch (Exception exception) {
            Obsalio.logger().d("Geofence monitoring cannot be removed. \n" + exception.toString());
            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "Geofence removing was failed."));
            disconnectFromGooglePlayServices();
        }
    }

    /**
     * Fallback for when the fused provider has no cached fix. It asks for high-accuracy updates
     * every 10 s, at most every 2 s, and uses only the first result.
     */
    private void requestLocationUpdates(final AppConfig appConfig) {
        LocationRequest locationRequest;
        FusedLocationProviderClient locationProviderClient;

        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(2 * 1000);
        locationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        if (androidx.core.a.a.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                androidx.core.a.a.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Obsalio.logger().d("Last location was null, therefore requesting new location updates");
        // Looper.myLooper() binds the callbacks to the looper of the thread that calls this
        // method.
        locationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Obsalio.logger().i("Location update has just arrived");
                // Unregistering inside the first callback makes this a one-shot request, so later
                // fixes are not delivered.
                locationProviderClient.removeLocationUpdates(this);

                // A null location leaves lastLocation unset, and sendLocationEvent then skips the
                // null as well.
                setAndSaveLastLocation(locationResult.getLastLocation());
                if (appConfig.isLocationHistoryEnabled()) {
                    sendLocationEvent(lastLocation);
                }
                continueWithAddRemove(appConfig);
            }
        }, Looper.myLooper());
    }

    private void sendLocationEvent(Location location) {
        if (location == null) {
            return;
        }
        Obsalio.logger().d("Send location event.\n" + location.toString());
        eventSender.sendRequestEvent(new EventLocation(location));
    }

    /**
     * Keeps the cache and the persisted value in step. For example, latitude 41.5 and longitude
     * 29.25 are stored as "41.5,29.25"; null is ignored and leaves both unchanged.
     */
    private void setAndSaveLastLocation(Location location) {
        if (location == null) {
            return;
        }
        lastLocation = location;
        stateManager.setLastGeoLocation(location.getLatitude() + "," + location.getLongitude());
    }

    /**
     * Sorts ascending by the gap between lastLocation and each region's edge, the same measure
     * createControllerGeofence uses. For example, gaps of 300, 40 and 150 m sort to 40, 150, 300.
     */
    private void sortGeofencesAccordingToTheDistanceToLastLocation(List<ObsalioGeofence> obsalioGeofences) {
        if (lastLocation == null) {
            Obsalio.logger().d("Geofence regions cannot be sorted because location is not known!");
            return;
        }
        Collections.sort(obsalioGeofences, new Comparator<ObsalioGeofence>() {
            @Override
            public int compare(ObsalioGeofence geofence, ObsalioGeofence geofence2) {
                Location geofenceLocation, geofence2Location;
                float distance, distance2;

                geofenceLocation = new Location("");
                geofenceLocation.setLatitude(geofence.getLatitude());
                geofenceLocation.setLongitude(geofence.getLongitude());

                geofence2Location = new Location("");
                geofence2Location.setLatitude(geofence2.getLatitude());
                geofence2Location.setLongitude(geofence2.getLongitude());

                distance = Math.abs(lastLocation.distanceTo(geofenceLocation) - geofence.getRadius());
                distance2 = Math.abs(lastLocation.distanceTo(geofence2Location) - geofence2.getRadius());
                // Comparing explicitly instead of subtracting keeps the result exactly -1, 0 or 1
                // for float distances.
                if (distance > distance2) {
                    return 1;
                } else if (distance < distance2) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    @Override
    public void handleGeofenceTransition(Intent intent) {
        GeofencingEvent geofencingEvent;
        List<Geofence> triggeredGeofences;
        boolean isExitedControllerGeofence;

        geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            Obsalio.logger().d("Cannot handle geofence event");
            return;
        }

        if (geofencingEvent.hasError()) {
            String errorMessage = "Geofence transition failure! :: " + geofencingEvent.getErrorCode();
            Obsalio.logger().d(errorMessage);
            eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", errorMessage));

        } else {
            triggeredGeofences = geofencingEvent.getTriggeringGeofences();

            if (triggeredGeofences == null || triggeredGeofences.isEmpty()) {
                eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "Geofence transition failure! Reason: No matching geofence!"));
                Obsalio.logger().d("Geofence transition failure! Reason: No matching geofence!");
            } else {
                // Saving the triggering location before a restart lets onConnected skip the
                // location lookup and centre the new controller on the exit point.
                setAndSaveLastLocation(geofencingEvent.getTriggeringLocation());

                isExitedControllerGeofence = false;
                int transition = geofencingEvent.getGeofenceTransition();
                // Dwelling inside a region is reported as an enter event
                if (transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                    for (Geofence geofence : triggeredGeofences) {
                        Obsalio.logger().d("Send geofence ENTER event for id = " + geofence.getRequestId());
                        eventSender.sendRequestEvent(EventGeofence.instanceForEnter(geofence.getRequestId()));
                    }
                } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    for (Geofence geofence : triggeredGeofences) {
                        // TextUtils.equals also handles a null request id without throwing.
                        if (TextUtils.equals(geofence.getRequestId(), OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)) {
                            Obsalio.logger().d("Exited controller region. Restarting geofence monitoring!");
                            isExitedControllerGeofence = true;
                        } else {
                            Obsalio.logger().d("Send geofence EXIT event for id = " + geofence.getRequestId());
                            eventSender.sendRequestEvent(EventGeofence.instanceForExit(geofence.getRequestId()));
                        }
                    }
                    if (isExitedControllerGeofence) {
                        // Forcing sets shouldUpdateGeofences and bypasses the location-history
                        // check, so the geofence set is rebuilt around the new location.
                        performOperations(context, true);
                    }
                }
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        final AppConfig appConfig = stateManager.getAppConfig();

        if (lastLocation != null) {
            continueWithAddRemove(appConfig);
        } else {
            if (androidx.core.a.a.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    androidx.core.a.a.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "Last location cannot be retrieved. Reason :: Missing Permissions!"));
            } else {
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
                // The provider's cached fix is tried first; a null result falls back to the
                // one-shot update request.
                fusedLocationProviderClient.getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                if (location != null) {
                                    setAndSaveLastLocation(location);
                                    // A location event is sent only when location history is
                                    // enabled in AppConfig, even during a forced run.
                                    if (appConfig.isLocationHistoryEnabled()) {
                                        sendLocationEvent(lastLocation);
                                    }
                                    continueWithAddRemove(appConfig);
                                } else {
                                    requestLocationUpdates(appConfig);
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                eventSender.sendRequestEvent(new ObsalioLogEvent("geofenceGMS", "Retrieve last location failure, after GMS connected"));
                                disconnectFromGooglePlayServices();
                            }
                        });
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Obsalio.logger().d("Google play services connection failed!");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Obsalio.logger().d("Google play services connection suspended!");
    }

    @Override
    public void performOperations(Context context, boolean forceActivate) {
        shouldUpdateGeofences = forceActivate || stateManager.getHasControllerGeofence();
        if (!forceActivate && !stateManager.getAppConfig().isLocationHistoryEnabled()) {
            return;
        }
        connectToGooglePlayServices(context);
    }

    @Override
    public void setActiveGeofenceLimit(int geofenceLimit) {
        if (geofenceLimit < 1 || geofenceLimit > 95) {
            Obsalio.logger().d("Geofence active limit must be between 1 and 100");
            return;
        }
        activeGeofenceLimit = geofenceLimit;
    }
}
