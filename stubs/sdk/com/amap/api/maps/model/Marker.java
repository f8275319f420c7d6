// Stand-in for the AMap SDK's Marker (the real SDK is not served here): a marker on the in-memory map,
// placed at a coordinate or fixed at a screen pixel, with an info window that the map's
// InfoWindowAdapter draws. Every change makes MapView lay its markers out again.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private final Runnable onChange;
    private LatLng position;
    private Point pixel;
    private int displayLevel;
    private float zIndex;
    private boolean infoWindowShown;

    /** Stand-in plumbing, not SDK API: made by AMap.addMarker, which redraws the map on onChange. */
    public Marker(AMap map, MarkerOptions options, Runnable onChange) {
        this.map = map;
        this.options = options;
        this.onChange = onChange;
    }

    /** A marker fixed at a pixel is at the coordinate under that pixel for the current camera. */
    public LatLng getPosition() {
        if (pixel != null) {
            return map.getProjection().fromScreenLocation(pixel);
        }
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        pixel = null;
        onChange.run();
    }

    /** Fixes the marker at this point of the map view, so it stays there while the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
        onChange.run();
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
        onChange.run();
    }

    public void setDisplayLevel(int level) {
        displayLevel = level;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** Asks the map's InfoWindowAdapter for a fresh window each time, as a state change needs. */
    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
