/*
 * Sets up its views in lazyLoad. The sender and receiver buttons open AddAddressActivity with a
 * type, a horizontal list shows the city's advertisements and opens them in WebActivity, and bus
 * subscriptions update the map, the sender and the advertisements as events arrive. The sender is
 * stored in MainActivity as a JSON string, which showSendAddress reads and decodes each time it
 * runs. The fragment forwards onCreate, onResume, onPause and onDestroy to the map view.
 */
package com.shop.orders.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.ADListInfo
import com.sollevia.retrofitutilskt.parcelable.ADListInfoChild
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import com.sollevia.retrofitutilskt.parcelable.LocationInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.AddAddressActivity
import com.alritia.xyc.MainActivity
import com.alritia.xyc.R
import com.alritia.xyc.WebActivity
import com.alritia.xyc.adapter.AdListAdapter
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.widget.CenterMarkerView
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_delivery.*

/**
 * The home page of MainActivity's pager: the map centred on the located address, the stored
 * sender, the way to the receivers and the advertisements of the city. The location and the sender
 * are MainActivity's preferences.
 */
class DeliveryFragment : ListFragment() {
    // Sent as the "type" extra to AddAddressActivity; the bus handler also compares it with INDEX
    // to pick out the sender.
    private val senderType = 1
    private val receiverType = 2
    // Shared with AdListAdapter: loadAdvertisementList clears and refills this list, then notifies
    // the adapter.
    private val adList = ArrayList<ADListInfoChild>()
    private val centerMarkerView = CenterMarkerView()
    // False until the first showLocation puts the marker on the map; later calls only update its
    // text.
    private var markerShown = false

    fun newInstance(position: Int): DeliveryFragment {
        val args = Bundle()
        val fragment = DeliveryFragment()
        args.putInt("position", position)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view must get onCreate, with the saved state, before its map is used. The marker
        // view is bound to that map before any showLocation call.
        map_view.onCreate(savedInstanceState)
        centerMarkerView.bindInfoWindow(activity!!, map_view.map)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun lazyLoad() {
        val host = activity as MainActivity

        layout_send_address.setOnClickListener { startAddAddress(senderType) }
        btn_receive_address.setOnClickListener { startAddAddress(receiverType) }

        recyclerview.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerview.adapter = AdListAdapter(adList) { position, adInfo ->
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("url", adInfo.LINKTO)
            intent.putExtra("title", adInfo.TITLE)
            startActivity(intent)
        }

        subscribeEvents()
        showSendAddress()

        // A location stored before this page existed. The marker is placed by pixels, so it waits
        // until the map has its size.
        map_view.post { showLocation(host.mLatitude, host.mLongitude, host.mAddress) }
        loadAdvertisementList(host.mCity)
    }

    fun subscribeEvents() {
        // Each subscription is passed bindToLifecycle(), so it ends with the fragment. A new
        // location moves the map and reloads the advertisements for its city.
        RxBus.getDefault().subscribe(LocationInfo::class.java, bindToLifecycle(), Consumer<LocationInfo> {
            showLocation(it.latitude, it.longitude, it.address)
            loadAdvertisementList(it.city)
        })

        // AddAddressActivity hands the sender back with INDEX 1; it is kept for the other screens.
        RxBus.getDefault().subscribe(CommonAddressListInfoDataChild::class.java, bindToLifecycle(), Consumer<CommonAddressListInfoDataChild> {
            if (it.INDEX == senderType) {
                (activity as MainActivity).mSendAddressInfoStr = Gson().toJson(it)
                showSendAddress()
            }
        })

        // Strings on the bus other than the clear event are ignored.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            if (it == AppConstants.clearSendAddressEvent) {
                (activity as MainActivity).mSendAddressInfoStr = ""
                showSendAddress()
            }
        })
    }

    fun startAddAddress(type: Int) {
        val intent = Intent(activity, AddAddressActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    fun showSendAddress() {
        val sendAddressInfoStr = (activity as MainActivity).mSendAddressInfoStr

        if (TextUtils.isEmpty(sendAddressInfoStr)) {
            tv_send_address.text = ""
            tv_send_phone.text = ""
        } else {
            // The JSON must decode to CommonAddressListInfoDataChild. The address is shown with
            // its detail appended, and a null detail appends nothing.
            val sender = Gson().fromJson(sendAddressInfoStr, CommonAddressListInfoDataChild::class.java)
            tv_send_address.text = sender.ADDRESS + (sender.ADDRESS_DTEAIL ?: "")
            // When a user name is set, it follows the phone between the two escaped characters;
            // otherwise only the phone shows.
            tv_send_phone.text = sender.PHONE + if (!TextUtils.isEmpty(sender.USER_NAME)) {
                "\uFF08" + sender.USER_NAME + "\uFF09"
            } else {
                ""
            }
        }
    }

    // Centres the map on the location and marks its address at the centre.
    fun showLocation(latitude: String, longitude: String, address: String) {
        // Bus events and the posted call can arrive after the view is gone; map_view is then null,
        // and nothing happens.
        val mapView = map_view ?: return

        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return
        }

        mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(latitude.toDouble(), longitude.toDouble())))

        if (markerShown) {
            centerMarkerView.showSuccess(address)
        } else {
            centerMarkerView.showMarker(mapView.map, address)
            markerShown = true
        }
    }

    fun loadAdvertisementList(city: String) {
        // The request is bound to the fragment's lifecycle, and its results are delivered on the
        // main thread.
        RequestHelper.of(activity!!).getAdvertisementList(city)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseObserver<ADListInfo>() {
                    override fun onSuccess(mADListInfo: ADListInfo) {
                        // The result field is compared with the text "true"; any other value is
                        // shown as a toast.
                        if (mADListInfo.result == "true") {
                            adList.clear()
                            adList.addAll(mADListInfo.pd.list)
                            // notifyDataSetChanged redraws the whole list, because every item was
                            // replaced.
                            recyclerview.adapter!!.notifyDataSetChanged()
                        } else {
                            activity!!.showToast(mADListInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        activity!!.showToast(responseException.message.toString())
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        map_view?.onResume()
    }

    override fun onPause() {
        super.onPause()
        map_view?.onPause()
    }

    override fun onDestroyView() {
        // Pairs with map_view.onCreate in onViewCreated and runs before the fragment's own view
        // teardown.
        map_view?.onDestroy()
        super.onDestroyView()
    }
}
