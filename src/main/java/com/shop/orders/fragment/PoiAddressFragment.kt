/*
 * lazyLoad sets up a vertical list over addressInfos and starts searchNearby, which searches
 * around the host's stored coordinates. onPoiSearched refills addressInfos from the matching
 * result and redraws the list. A tap turns the tapped place into a CommonAddressListInfoDataChild
 * and passes it to AddAddressActivity.handleSelectedAddress.
 */
package com.shop.orders.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.sollevia.retrofitutilskt.parcelable.AddressInfo
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import com.alritia.xyc.AddAddressActivity
import com.alritia.xyc.R
import com.alritia.xyc.adapter.AddressSearchAdapter

import kotlinx.android.synthetic.main.fragment_address.*

/**
 * The nearby-addresses tab of AddAddressActivity: places within 5 km of the stored location,
 * nearest first. A tap hands the place to the host as a picked address.
 */
class PoiAddressFragment : ListFragment(), PoiSearch.OnPoiSearchListener {
    private val addressInfos = arrayListOf<AddressInfo>()
    // The query of the latest search. onPoiSearched accepts only results for this query, so an
    // older search that finishes later is dropped.
    private var query: PoiSearch.Query? = null

    fun newInstance(position: Int): PoiAddressFragment {
        val args = Bundle()
        val fragment = PoiAddressFragment()
        args.putInt("position", position)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_address, container, false)
    }

    override fun lazyLoad() {
        recyclerview.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerview.setHasFixedSize(true)
        // setHasFixedSize tells the list that its own size does not depend on its contents, so
        // refilling it does not remeasure the view.
        recyclerview.adapter = AddressSearchAdapter(addressInfos) {
            // POINT_X stores latitude and POINT_Y longitude, as AddAddressActivity reads them.
            val addressInfo = CommonAddressListInfoDataChild()
            addressInfo.ADDRESS = it.title
            addressInfo.ADDRESS_DTEAIL = ""
            addressInfo.POINT_X = it.latitude.toString()
            addressInfo.POINT_Y = it.longitude.toString()
            addressInfo.CITY = it.city
            // DISTRICT takes the place's adCode, and ADDRESS_DTEAIL starts empty.
            addressInfo.DISTRICT = it.adCode
            addressInfo.PROVICE = it.provice

            // The host is checked because a tap can come after the activity is destroyed; in that
            // case the address is dropped.
            if (!(activity as AddAddressActivity).isDestroyed) {
                (activity as AddAddressActivity).handleSelectedAddress(addressInfo)
            }
        }

        searchNearby()
    }

    fun searchNearby() {
        val host = activity as AddAddressActivity

        // Without stored coordinates no search starts, and the list stays empty.
        if (TextUtils.isEmpty(host.mLatitude) || TextUtils.isEmpty(host.mLongitude)) {
            return
        }

        // With no keyword and no type, the bound alone decides which places match; only the first
        // page of up to 50 places is fetched.
        val nearbyQuery = PoiSearch.Query(null, null)
        nearbyQuery.pageSize = 50
        nearbyQuery.pageNum = 0
        query = nearbyQuery

        val poiSearch = PoiSearch(activity, nearbyQuery)
        poiSearch.setOnPoiSearchListener(this)
        // The radius is 5 * 1000 = 5000 m, and true asks for the results to be sorted by distance.
        poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(host.mLatitude.toDouble(), host.mLongitude.toDouble()), 5 * 1000, true))
        poiSearch.searchPOIAsyn()
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // An rCode other than 1000, a null result or a stale query leaves the list as it was.
        if (rCode == 1000 && poiResult != null && poiResult.query == query) {
            addressInfos.clear()
            for (poiItem in poiResult.pois) {
                addressInfos.add(AddressInfo(poiItem.title, poiItem.snippet, poiItem.cityName, poiItem.adCode,
                        poiItem.provinceName, false, poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude))
            }
            recyclerview?.adapter?.notifyDataSetChanged()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {

    }
}
