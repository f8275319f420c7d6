// Stand-in for the AMap SDK's AMap (the real SDK is not served here): the map of a MapView, kept in
// memory: the camera position (it starts over the device position of the location settings,
// com/amap/api/location/location.properties), the markers, and the adapter that draws info windows.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Holds the map state in memory and draws nothing itself. Every camera move, marker change or
 * adapter change calls mapView.refresh() so that MapView redraws. In this stub the camera starts
 * at zoom 15 over the latitude and longitude in the bundled location.properties, and construction
 * fails with IllegalStateException if that file cannot be read.
 */
public class AMap {
    private static final float START_ZOOM = 15f;

    private final MapView mapView;
    private final Projection projection;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private boolean syncingInfoWindows;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
        this.cameraPosition = new CameraPosition(startTarget(), START_ZOOM, 0f, 0f);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, cameraPosition.zoom, cameraPosition.tilt,
                cameraPosition.bearing);
        mapView.refresh();
    }

    public Projection getProjection() {
        return projection;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options, new Runnable() {
            @Override
            public void run() {
                onMarkerChanged();
            }
        });
        markers.add(marker);
        mapView.refresh();
        return marker;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        mapView.refresh();
    }

    List<Marker> markers() {
        return markers;
    }

    InfoWindowAdapter infoWindowAdapter() {
        return infoWindowAdapter;
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    /** One info window at a time: a marker that opens its window closes the one that was open. */
    private void onMarkerChanged() {
        if (syncingInfoWindows) {
            return;
        }
        syncingInfoWindows = true;
        try {
            Marker opened = null;
            for (Marker marker : markers) {
                if (marker.isInfoWindowShown() && marker != infoWindowMarker) {
                    opened = marker;
                }
            }
            if (opened != null) {
                if (infoWindowMarker != null) {
                    infoWindowMarker.hideInfoWindow();
                }
                infoWindowMarker = opened;
            } else if (infoWindowMarker != null && !infoWindowMarker.isInfoWindowShown()) {
                infoWindowMarker = null;
            }
        } finally {
            syncingInfoWindows = false;
        }
        mapView.refresh();
    }

    private static LatLng startTarget() {
        Properties settings = new Properties();
        InputStream in = AMap.class.getResourceAsStream("/com/amap/api/location/location.properties");
        try {
            settings.load(new InputStreamReader(in, "UTF-8"));
            in.close();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read com/amap/api/location/location.properties", e);
        }
        return new LatLng(Double.parseDouble(settings.getProperty("latitude")),
                Double.parseDouble(settings.getProperty("longitude")));
    }
}
