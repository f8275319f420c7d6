/*
 * Shows one map marker at the screen point of the camera target, with an info window whose content
 * follows uiType. bindInfoWindow installs an adapter that reads uiType and mAddress each time a
 * window is built. showMarker creates the marker and shows the SUCCESS window. showLoading,
 * showSuccess and showFailed change the state and then call showInfoWindow so the adapter builds
 * the view again. showMarker must run before hideInfoWindow, the show methods and position,
 * because these use centerMarker with !!.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.alritia.xyc.R

class CenterMarkerView {


    private var centerMarker: Marker? = null

    fun showMarker(aMap: AMap, address:String) {
        // Set before showInfoWindow because the SUCCESS branch of the adapter reads mAddress.
        this.mAddress = address
        val markerOption = MarkerOptions()
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_popup))
        // Anchor (0.5, 1) puts the bottom centre of the icon on the point, so the tip of the pin
        // marks the location.
        markerOption.anchor(0.5f, 1f)

        // The camera target is projected to screen pixels, and the marker is placed at those
        // pixels rather than at a LatLng.
        val latLng = aMap.cameraPosition.target
        val point =
            aMap.projection.toScreenLocation(latLng)

        centerMarker = aMap.addMarker(markerOption)
        centerMarker!!.setPositionByPixels(point.x, point.y)
        centerMarker!!.setAnchor(0.5f, 1f)
        centerMarker!!.setDisplayLevel(3)
        // A high zIndex draws this marker above markers with lower values.
        centerMarker!!.zIndex = 2000f

        uiType = InfoWindowUIType.SUCCESS

        centerMarker!!.showInfoWindow()
    }

    /**
     * Throws if showMarker has not run yet, because centerMarker is still null.
     */
    val position: LatLng
        get() = centerMarker!!.position


    /**
     * The adapter reads this when it builds a window, so it must be set before showInfoWindow is
     * called.
     */
    var uiType = InfoWindowUIType.LOADING

    enum class InfoWindowUIType {
        LOADING, SUCCESS, FAILED
    }

    /**
     * Reading this before showMarker or showSuccess has set it throws.
     */
    lateinit var mAddress: String


    /**
     * Unlike the show methods, these position setters do nothing while no marker exists.
     */
    fun setPosition(dragLatlng: LatLng?) {
        if (centerMarker != null) {
            centerMarker!!.setPosition(dragLatlng)
        }
    }


    fun setPixelPosition(x:Int,y:Int) {
        if (centerMarker != null) {
            centerMarker!!.setPositionByPixels(x,y)
        }
    }


    /**
     * The adapter is set on the whole map, so it builds the window for every marker on aMap. It
     * also inflates a new view for each call.
     */
    fun bindInfoWindow(context: Context, aMap: AMap) {
        //自定义消息窗口
        aMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View {
                //显示自定义样式的消息窗口
                val infoWindow = LayoutInflater.from(context).inflate(
                    R.layout.layout_location_popup,
                    null)

                val locationTextView = infoWindow.findViewById<TextView>(R.id.tv_address_info)
                val errorTextView = infoWindow.findViewById<TextView>(R.id.tv_location_error)
                val loadingView =   infoWindow.findViewById<ImageView>(R.id.iv_loading)
                when(uiType){
                    InfoWindowUIType.LOADING->{
                        locationTextView.visibility = View.GONE
                        errorTextView.visibility = View.GONE
                        loadingView.visibility = View.VISIBLE
                        // Expects the iv_loading image to hold an AnimationDrawable, and starts it
                        // only if it is not already running.
                        var drawable = loadingView.drawable as AnimationDrawable
                        if (!drawable.isRunning)
                        {
                            drawable.start()
                        }
                    }
                    InfoWindowUIType.SUCCESS->{
                        locationTextView.visibility = View.VISIBLE
                        errorTextView.visibility = View.GONE
                        loadingView.visibility = View.GONE
                        locationTextView.text = mAddress
                    }
                    InfoWindowUIType.FAILED->{
                        locationTextView.visibility = View.GONE
                        loadingView.visibility = View.GONE
                        errorTextView.visibility = View.VISIBLE
                    }
                }

                return infoWindow
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })
    }

    fun hideInfoWindow() {
        centerMarker!!.hideInfoWindow()
    }

    fun showLoading() {
        uiType = InfoWindowUIType.LOADING
        centerMarker!!.showInfoWindow()
    }

    fun showSuccess(address: String) {
        mAddress = address
        uiType = InfoWindowUIType.SUCCESS
        centerMarker!!.showInfoWindow()
    }

    fun showFailed() {
        uiType = InfoWindowUIType.FAILED
        centerMarker!!.showInfoWindow()
    }

}
