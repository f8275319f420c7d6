// Stand-in for the AMap SDK's MapView (the real SDK is not served here; a map renderer can't be had):
// a plain FrameLayout on a solid background that shows the markers of its AMap as their icons at
// their screen points, and the open info window (from the map's InfoWindowAdapter) above its marker.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xDF));
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    // The map lives in memory and draws with the view: nothing to start, pause or free.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Builds the child views again from the markers: icons by z-index, then the open info window. */
    void refresh() {
        removeAllViews();
        List<Marker> markers = new ArrayList<>(map.markers());
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        for (Marker marker : markers) {
            // A marker added without an icon draws nothing in this stub, while the SDK shows its
            // default marker icon.
            if (marker.getOptions().getIcon() != null) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(marker.getOptions().getIcon().getResId());
                icon.setTag(marker);
                addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        Marker open = map.infoWindowMarker();
        AMap.InfoWindowAdapter adapter = map.infoWindowAdapter();
        if (open != null && adapter != null) {
            View window = adapter.getInfoWindow(open);
            if (window == null) {
                window = adapter.getInfoContents(open);
            }
            if (window != null) {
                window.setTag(new InfoWindowTag(open));
                addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            Marker marker = tag instanceof InfoWindowTag ? ((InfoWindowTag) tag).marker : (Marker) tag;
            LatLng position = marker.getPosition();
            if (position == null) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            Point point = map.getProjection().toScreenLocation(position);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int x;
            int y;
            if (tag instanceof InfoWindowTag) {
                // Centred above the top of the marker's icon.
                x = point.x - width / 2;
                y = point.y - iconTop(marker) - height;
            } else {
                MarkerOptions options = marker.getOptions();
                x = point.x - Math.round(options.getAnchorU() * width);
                y = point.y - Math.round(options.getAnchorV() * height);
            }
            child.layout(x, y, x + width, y + height);
        }
    }

    /** How far the icon of the marker reaches above its point. */
    private int iconTop(Marker marker) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() == marker) {
                return Math.round(marker.getOptions().getAnchorV() * child.getMeasuredHeight());
            }
        }
        return 0;
    }

    private static final class InfoWindowTag {
        final Marker marker;

        InfoWindowTag(Marker marker) {
            this.marker = marker;
        }
    }
}
