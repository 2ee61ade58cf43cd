package com.sysabex.lib.mapkit.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sysabex.lib.mapkit.MapMarker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the maker's map kit view over Google or Huawei maps (not in the repository, not
 * served; no map renderer is rebuilt here): it keeps the markers, the bounds they span and the
 * camera position, and answers getMapAsync with itself as the map. No map is drawn, so no marker
 * is tapped; the device's location is not known here, so requestMyLocation answers nothing.
 */
public class HuaweiGoogleMapView extends FrameLayout {

    public interface OnMarkerClickListener {
        void onMarkerClick(MapMarker marker);
    }

    public interface LocationListener {
        void onLocation(double latitude, double longitude);
    }

    private final List<MapMarker> markers = new ArrayList<>();
    private double minLat = Double.MAX_VALUE;
    private double maxLat = -Double.MAX_VALUE;
    private double minLng = Double.MAX_VALUE;
    private double maxLng = -Double.MAX_VALUE;
    private float cameraLat;
    private float cameraLng;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;

    public HuaweiGoogleMapView(Context context) {
        super(context);
    }

    public HuaweiGoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        markers.clear();
    }

    public void onLowMemory() {
    }

    public void getMapAsync(Function1<? super HuaweiGoogleMapView, Unit> callback) {
        callback.invoke(this);
    }

    public void setMyLocationEnabled(Context context, boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public List<MapMarker> getMarkerList() {
        return markers;
    }

    /** Widens the bounds that fitBounds shows to take in the point. */
    public void includeInBounds(String latitude, String longitude) {
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);
        minLat = Math.min(minLat, lat);
        maxLat = Math.max(maxLat, lat);
        minLng = Math.min(minLng, lng);
        maxLng = Math.max(maxLng, lng);
    }

    /** Centres the camera on the bounds of the points taken in. */
    public void fitBounds(int padding) {
        if (minLat <= maxLat) {
            moveCamera((float) ((minLat + maxLat) / 2), (float) ((minLng + maxLng) / 2));
        }
    }

    public void moveCamera(float latitude, float longitude) {
        cameraLat = latitude;
        cameraLng = longitude;
    }

    public void requestMyLocation(Context context, LocationListener listener) {
    }

    public void addMarker(double latitude, double longitude, boolean draggable, String title, Bitmap icon) {
        markers.add(new MapMarker(markers.size(), latitude, longitude, title, icon));
    }

    public void setMarkerTag(int index, Object tag) {
        markers.get(index).setTag(tag);
    }

    public void setMarkerIcon(int index, Bitmap icon) {
        markers.get(index).setIcon(icon);
    }
}
