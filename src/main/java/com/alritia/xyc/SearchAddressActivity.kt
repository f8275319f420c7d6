/*
 * Lets the user pick an address from a list of nearby or searched points of interest. On start it
 * reuses a location saved in persistent fields, or asks for location permission and gets a fix
 * that also fills those fields. It then runs a 5 km nearby search around that point. Typing in the
 * search box runs keyword searches in the saved city. Every search reports to onPoiSearched, which
 * keeps only the reply to the latest query and rebuilds addressInfos. Tapping a row returns that
 * AddressInfo as "address_info" with RESULT_OK and closes the screen.
 */
package com.alritia.xyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.sollevia.retrofitutilskt.parcelable.AddressInfo
import com.alritia.xyc.adapter.AddressSearchAdapter
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.LocationHelper
import com.alritia.xyc.widget.CenteredToolbar

class SearchAddressActivity : BaseActivity(), GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private val className = SearchAddressActivity::class.java.simpleName
    /**
     * Resolves to this activity itself; it is used as the Context for the persistent-value
     * delegates, the location helper and the layout manager.
     */
    val instance: SearchAddressActivity by lazy { this }
    private val requestCode = 99

    lateinit var mSearchAddressAdapter: AddressSearchAdapter
    lateinit var mGeocoderSearch: GeocodeSearch
    lateinit var query: PoiSearch.Query
    lateinit var poiResult: PoiResult
    /**
     * Set only from a known location, either the stored coordinates or a fresh fix; searchPoi
     * checks whether it is initialized, so keyword searches do nothing until a location exists.
     */
    lateinit var mLatLonPoint: LatLonPoint
    /**
     * Read by searchNearby, so it must be assigned before each call; both callers assign it just
     * before calling.
     */
    lateinit var mFinalChoosePosition: LatLng

    var mLongitude: String by createPersistentValue(instance, "longitude", "")
    var mLatitude: String by createPersistentValue(instance, "latitude", "")
    var mAdCode: String by createPersistentValue(instance, "adcode", "")
    var mAddress: String by createPersistentValue(instance, "address", "")
    var mCity: String by createPersistentValue(instance, "city", "")

    /**
     * The adapter receives this same list instance, so clearing and refilling it and then
     * notifying is enough to refresh the rows.
     */
    private val addressInfos = arrayListOf<AddressInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_address)
        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "选择地址")
        mGeocoderSearch = GeocodeSearch(this)
        mGeocoderSearch.setOnGeocodeSearchListener(this)
        val manager = LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = manager
        findViewById<RecyclerView>(R.id.recyclerview).setHasFixedSize(true)
        findViewById<EditText>(R.id.search_address_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Any non-empty text shows the delete icon, but only text that is still non-empty
            // after trimming starts a search; for example, "  " shows the icon and searches
            // nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    findViewById<ImageView>(R.id.search_address_delete).visibility = View.VISIBLE
                    val content = findViewById<EditText>(R.id.search_address_edit).text.toString().trim()
                    if (content.isNotEmpty()) {
                        searchPoi(content, mAdCode)
                    }
                } else {
                    findViewById<ImageView>(R.id.search_address_delete).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        findViewById<EditText>(R.id.search_address_edit).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // On the keyboard search action, non-blank text searches and returns false, while
                // blank text returns true so the action is consumed without searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val content = v!!.text.toString().trim()
                    if (content.isNotEmpty()) {
                        searchPoi(content, mAdCode)
                        return false
                    }
                    return true
                }
                return false
            }
        })

        findViewById<ImageView>(R.id.search_address_delete).setOnClickListener {
            // Emptying the field runs onTextChanged with empty text, which hides this delete icon
            // again.
            findViewById<EditText>(R.id.search_address_edit).setText("")
        }

        findViewById<TextView>(R.id.search_cancel).setOnClickListener { finish() }


        // Both stored coordinates must be present; if either is missing, a new fix is requested
        // instead of reusing a partial location.
        if (!TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
            mLatLonPoint = LatLonPoint(mLatitude.toDouble(), mLongitude.toDouble())
            mFinalChoosePosition = LatLng(mLatitude.toDouble(), mLongitude.toDouble())
            // 执行搜索
            searchNearby(mAdCode)
        } else {
            checkLocationPermission(true)
        }
    }

    // 检查定位权限
    fun checkLocationPermission(isFirst: Boolean) {
        // Only the granted path continues to locate; on denial the list stays empty with no
        // message.
        PermissionsUtil.requestPermission(application, object : PermissionListener {

            override fun permissionGranted(permission: Array<String>) {
                locate(isFirst)
            }

            override fun permissionDenied(permission: Array<String>) {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun locate(isFirst: Boolean) {
        val mAMapLocationListener = object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                val error = aMapLocation.errorCode
                when (error) {
                    // On success the fix overwrites every persisted field, so a later launch of
                    // this screen skips locating and searches around this point directly.
                    0 -> {
                        mAdCode = aMapLocation.adCode.toString()
                        mCity = aMapLocation.city.toString()
                        mLongitude = aMapLocation.longitude.toString()
                        mLatitude = aMapLocation.latitude.toString()
                        // The stored address is the district name directly followed by the AOI
                        // name, with no separator.
                        mAddress = aMapLocation.district + aMapLocation.aoiName
                        mLatLonPoint = LatLonPoint(mLatitude.toDouble(), mLongitude.toDouble())
                        mFinalChoosePosition = LatLng(mLatitude.toDouble(), mLongitude.toDouble())
                        // 执行搜索
                        searchNearby(mAdCode)
                    }
                    // This error code gets a fixed hint telling the user to turn on location
                    // access in the phone's security and privacy settings; other errors show the
                    // SDK's own error text.
                    12 -> this@SearchAddressActivity.showToast("请在手机设置-》安全和隐私-》定位服务中，将“访问我的位置信息”打开即可")
                    else -> this@SearchAddressActivity.showToast(aMapLocation.errorInfo)
                }
            }
        }
        // The listener has to be registered through initLocation before startLocation, or the fix
        // would have no receiver.
        LocationHelper.getInstance().initLocation(instance, mAMapLocationListener)
        LocationHelper.getInstance().startLocation()
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {}

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {}

    private fun setupRecyclerView() {
        // The first result creates the adapter and attaches it with a click callback that returns
        // the tapped item; later results only notify the existing adapter.
        if (::mSearchAddressAdapter.isInitialized) {
            mSearchAddressAdapter.notifyDataSetChanged()
        } else {
            mSearchAddressAdapter = AddressSearchAdapter(addressInfos) {
                // Finish activity
                setResult(Activity.RESULT_OK, Intent().putExtra("address_info", it))
                finish()
            }
            findViewById<RecyclerView>(R.id.recyclerview).adapter = mSearchAddressAdapter
        }
    }

    /**
     * @param cityCode 城市编码
     */
    protected fun searchNearby(cityCode: String) {
        // No keyword and no type are given, so the search bound alone decides which points come
        // back.
        query = PoiSearch.Query(null, null)

        // Only page 0 is requested, so at most 50 points are ever shown.
        query.pageSize = 50// 设置每页最多返回多少条poiitem
        query.pageNum = 0

        val llp = toLatLonPoint(mFinalChoosePosition)
        if (llp != null) {
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            // The radius is 5 * 1000 = 5000 metres around the current chosen position.
            poiSearch.setBound(PoiSearch.SearchBound(llp, 5*1000, true)) // 查询范围
            poiSearch.searchPOIAsyn()
        }
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // Replies with any other code are dropped without feedback; the empty-data toast appears
        // only for a 1000 reply that has no result or no query.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.query != null) {// 搜索poi的结果
                // The query field is replaced by every new search, so a late reply to an older
                // query is dropped. For example, after typing "a" then "ab", a reply to "a" that
                // arrives after the "ab" query was created does not overwrite the list.
                if (poiResult.query == query) {// 是否是同一条
                    this.poiResult = poiResult
                    val poiItems = this.poiResult.pois// 取得第一页的poiitem数据，页数从数字0开始
                    val suggestionCities = this.poiResult.searchSuggestionCitys// 当搜索不到poiItem数据时，会有搜索关键词相关的建议城市
                    addressInfos.clear()
                    for (poiItem in poiItems) {
                        val name = poiItem.title
                        val address = poiItem.snippet
                        val cityName = poiItem.cityName
                        val cityCode = poiItem.adCode
                        val proName = poiItem.provinceName
                        val latitude = poiItem.latLonPoint.latitude
                        val longitude = poiItem.latLonPoint.longitude
                        // Each point's title, snippet, city, adCode, province and coordinates are
                        // copied, with the boolean argument always false.
                        addressInfos.add(AddressInfo(name, address, cityName, cityCode, proName, false, latitude, longitude))
                    }
                    setupRecyclerView()
                }
            } else {
                showToast("对不起，没有搜索到相关数据！")
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {

    }

    @Suppress("ReplaceWithSignOperator")
    protected fun searchPoi(key: String, cityCode: String) {
        // The keyword search is limited to the saved city name and sets no bound, so results come
        // from the whole city rather than around the current point.
        query = PoiSearch.Query(key, "", mCity)
        query.pageSize = 50// 设置每页最多返回多少条poiitemz

        query.pageNum = 0
        // Search only once a location is known
        if (::mLatLonPoint.isInitialized) {
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
        }
    }

    fun toLatLonPoint(latlon: LatLng): LatLonPoint {
        return LatLonPoint(latlon.latitude, latlon.longitude)
    }

    /**
     * The toolbar's home button acts like the back key; any other item returns false so it is left
     * unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> false
    }
}
