/*
 * Shows an article's locations as markers on a map, with the article's info fragment in a
 * container beside it, and lets the user open driving directions to the selected location in
 * another app. setupViews reads the article from the arguments and places the info fragment. It
 * then waits for the map to load before setting up the my-location layer according to permissions,
 * creating one marker per location and fitting the camera around them. selectedIndex is shared by
 * the marker click handler, updateMarker and the route button, and stays -1 until a location is
 * flagged as selected or a marker is tapped. The lifecycle overrides forward each callback to the
 * map view, which setupViews assigns.
 */
package com.sysabex.platinum.fragment.map;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.maps.android.ui.IconGenerator;
import com.sysabex.lib.mapkit.MapMarker;
import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView;
import com.sysabex.platinum.R;
import com.sysabex.platinum.event.PinSelectEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.fragment.contentdetail.ArticleFragment;
import com.sysabex.platinum.util.AppDiagnostics;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.FragmentUtils;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.Location;

import java.util.List;

public class MapViewFragment extends BaseFragment {
    @Bind(R.id.image_view_my_location)
    ImageView imageViewMyLocation;

    @Bind(R.id.button_route)
    PlatinumButton buttonRoute;

    /**
     * Found by id in setupViews rather than bound by ButterKnife, so it is null before that; the
     * location click checks for this.
     */
    private HuaweiGoogleMapView mapView;
    private IconGenerator iconGenerator;
    /**
     * Index into article.getLocations(). It is also used as the marker index, which works because
     * markers are added in location order.
     */
    private int selectedIndex = -1;
    private Article article;

    @Bind(R.id.container_info_layout)
    FrameLayout containerInfoLayout;

    @OnClick(R.id.image_view_my_location)
    public void onMyLocationClick() {
        if (mapView != null && getContext() != null) {
            // The reported coordinates are narrowed to float before the camera moves to them.
            mapView.requestMyLocation(getContext(), (lat, lng) -> this.mapView.moveCamera((float) lat, (float) lng));
        }
    }

    @OnClick(R.id.button_route)
    public void onRouteButtonClick() {
        // With nothing selected, the click is only logged and no directions are opened.
        if (selectedIndex == -1) {
            AppDiagnostics.logException("MapViewFragment", new Exception("onRouteButtonClick(), selectedIndex = -1, probably no pin on map."));
        }
        else {
            // The destination is the selected location as "latitude,longitude"; latitude 41.0 and
            // longitude 29.0 give a URL ending in daddr=41.0,29.0.
            String uriBegin = "http://maps.google.com/maps?f=d&hl=tr&&daddr=";
            String subURL = article.getLocations().get(selectedIndex).getLatitude() + "," +
                    article.getLocations().get(selectedIndex).getLongitude();
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uriBegin + subURL));
            // Checking resolveActivity first means nothing is started when no installed app can
            // handle the URL. The chooser title is the location's title followed by a localized
            // prompt.
            if (getLifecycleActivity() != null && intent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, article.getLocations().get(selectedIndex).getTitle() + " "+AppUtils.getLocalizedString("asist.map.choose.app")));
            }
        }
    }

    public static MapViewFragment newInstance(Article article) {
        MapViewFragment fragment = new MapViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key.article", article);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mapview;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void setupViews(View view) {
        prepareView();

        Bundle args = getArguments();
        article = (Article) args.getSerializable("key.article");
        // The generator renders the inflated marker layout into icons; updateMarker reuses it for
        // every marker.
        iconGenerator = new IconGenerator(getContext());

        // This must run after the article is read, because the info fragment is created from it.
        showInfoFragment();

        buttonRoute.setText(AppUtils.getLocalizedString("app.rotation.start"));

        mapView = view.findViewById(R.id.mapView);
        // An empty Bundle is passed, so no saved map state is restored.
        mapView.onCreate(new Bundle());
        mapView.getMapAsync(map -> {
            if (map != null && getContext() != null) {
                int fineLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                // The layer and the custom button are enabled only when both fine and coarse
                // location are granted; if either is missing, the button is hidden.
                boolean locationPermissionGranted = fineLocationPermission == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (locationPermissionGranted) {
                    imageViewMyLocation.setVisibility(View.VISIBLE);
                    map.setMyLocationEnabled(getContext(), true);
                }
                else {
                    imageViewMyLocation.setVisibility(View.GONE);
                    map.setMyLocationEnabled(getContext(), false);
                }
                // The map's built-in button is turned off because imageViewMyLocation takes its
                // place.
                map.setMyLocationButtonEnabled(false);

                // The tapped marker is found by id in the map's marker list, and its position
                // there is taken as the location index. Every marker is then redrawn, so only the
                // tapped one is shown large. If no id matches, the previous selection is kept.
                map.setOnMarkerClickListener(marker -> {
                    List<MapMarker> allMarkers = map.getMarkerList();
                    for (int i = 0; i < allMarkers.size(); i++) {
                        if (allMarkers.get(i).getId() == marker.getId()) {
                            selectedIndex = i;
                        }
                    }

                    for (int i = 0; i < allMarkers.size(); i++) {
                        updateMarker(i, false);
                    }
                });

                // A location flagged as selected sets selectedIndex before its own marker is
                // drawn, so that marker is created with the large icon.
                for (int i = 0; i < article.getLocations().size(); i++) {
                    Location location = article.getLocations().get(i);
                    if (location.isSelected()) {
                        selectedIndex = i;
                    }
                    map.includeInBounds(location.getLatitude(), location.getLongitude());
                    updateMarker(i, true);
                }

                // Applies the bounds padding after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The context is checked again because the fragment may have been detached
                        // during the 500 ms delay. The padding is 40 dp converted to pixels.
                        if (getContext() != null) {
                            int padding = (int) AppUtils.dpToPx(40, getContext());
                            mapView.fitBounds(padding);
                        }
                    }
                }, 500);
            }
            else {
                // A null map shows a generic error, and no markers are added.
                showError(AppUtils.getMessageText("platinum.common.error"));
            }
            return null;
        });
    }

    private void showInfoFragment() {
        BaseFragment fragment = ArticleFragment.newInstance(article);
        FragmentUtils.replaceFragment(getChildFragmentManager(), containerInfoLayout.getId(), fragment, fragment.getFragmentTag());
    }

    /**
     * A fresh marker layout is inflated on each call and filled with the location's title, using
     * empty text when the title is null or empty. The large or small icon and its colour are
     * chosen by comparing index with selectedIndex. When markerCreate is true, a marker is added
     * at the parsed coordinates and tagged with its index; otherwise the icon of the existing
     * marker at that index is replaced.
     */
    private void updateMarker(int index, boolean markerCreate) {
        Location location = article.getLocations().get(index);

        View markerView = getLayoutInflater().inflate(R.layout.item_marker, null, false);
        ImageView imageViewMarker = (ImageView) markerView.findViewById(R.id.image_marker_icon);
        PlatinumTextView textViewMarker = (PlatinumTextView) markerView.findViewById(R.id.text_marker_name);
        if (!TextUtils.isEmpty(location.getTitle())) {
            textViewMarker.setText(location.getTitle());
        }
        else {
            textViewMarker.setText("");
        }

        if (index == selectedIndex) {
            imageViewMarker.setImageResource(R.drawable.marker_big);
            textViewMarker.setTextColor(ContextCompat.getColor(getContext(), R.color.c_3f5262));
        }
        else {
            imageViewMarker.setImageResource(R.drawable.marker_small);
            textViewMarker.setTextColor(ContextCompat.getColor(getContext(), R.color.c_6e8897));
        }

        iconGenerator.setContentView(markerView);
        // Clearing the background draws only the inflated view, without the generator's default
        // bubble.
        iconGenerator.setBackground(null);

        if (markerCreate) {
            // Latitude and longitude are stored as strings, so parseDouble throws if either value
            // is not numeric.
            mapView.addMarker(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()), false, "", iconGenerator.makeIcon());
            mapView.setMarkerTag(index, index);
        }
        else {
            mapView.setMarkerIcon(index, iconGenerator.makeIcon());
        }
    }

    /**
     * This forwarding and the lifecycle overrides below it assume setupViews has already assigned
     * mapView.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * Only the INFO_PIN action is handled, and it leaves this screen through a back press; other
     * actions are ignored.
     */
    public void onEvent(PinSelectEvent pinSelectEvent) {
        if (pinSelectEvent.getAction() == ToolbarConfig.ToolbarAction.INFO_PIN) {
            getLifecycleActivity().onBackPressed();
        }
    }
}
