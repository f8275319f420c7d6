/*
 * Shows a searchable, letter-indexed list of cities read from a bundled JSON asset and posts the
 * chosen city over RxBus before closing. onCreate parses the asset into provinces, and parseCities
 * flattens them into CityEntity rows. While flattening it also fills the side bar's letters and
 * may set currentCity from the persisted city name. The rows are then sorted and handed to
 * showCities, which rebuilds adapter.items with the optional current-city header first. The side
 * bar lookup and the search filter both work from that list and from the cached cities field.
 */
package com.alritia.xyc

import android.animation.LayoutTransition
import android.app.SearchManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SearchView
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.parcelable.CityEntity
import com.sollevia.retrofitutilskt.parcelable.CurrentCityEntity
import com.sollevia.retrofitutilskt.parcelable.LocationMessageInfo
import com.sollevia.retrofitutilskt.parcelable.Province
import com.alritia.xyc.binder.CityItemBinder
import com.alritia.xyc.binder.CitySelectHeaderBinder
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.utils.StorageUtils
import com.alritia.xyc.utils.pinyin.CityComparator
import com.alritia.xyc.utils.pinyin.PinyinConverter
import com.alritia.xyc.widget.SideBar
import com.alritia.xyc.widget.SpaceItemDecoration

import kotlinx.android.synthetic.main.activity_select_city.*

import java.util.Collections

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class SelectCityActivity : BaseActivity() {

    lateinit var searchView: SearchView

    /**
     * Full parsed list, kept so search can filter it and collapsing the search can restore it; it
     * is only set near the end of onCreate.
     */
    private var cities: ArrayList<CityEntity>? = null
    /**
     * Set by parseCities when a parsed city name matches mCity; when non-null, showCities places
     * it as row 0.
     */
    private var currentCity: CurrentCityEntity? = null

    private val TAG = MainActivity::class.java.simpleName

    val instance: SelectCityActivity by lazy { this }

    /**
     * Persisted under the key "city" with an empty default; parseCities compares it, with "市"
     * removed, against each stripped city name.
     */
    var mCity: String by createPersistentValue(instance, "city", "")

    private val adapter = MultiTypeAdapter()
    private var items = Items()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_city)

        setupToolbar(toolbar, "选择城市")

        val layoutManager = LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false)

        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(SpaceItemDecoration(0, 0, 0, DensityUtils.dip2px(instance, 1f)))
        // Header binder: the first callback only closes the screen. The second posts the view
        // value with a CityEntity rebuilt from the current city's name and counties, then closes.
        adapter.register(CurrentCityEntity::class.java, CitySelectHeaderBinder(
                { view, e ->
                    finish()

                },
                { view, e, s ->
                    RxBus.getDefault().post(LocationMessageInfo(view, CityEntity(null, e.cityname, e.counties)))
                    finish()
                }))
        // Plain rows post -1 as the first LocationMessageInfo argument, so the two kinds of
        // selection can be told apart.
        adapter.register(CityEntity::class.java, CityItemBinder({ v, e ->
            RxBus.getDefault().post(LocationMessageInfo(-1, e))
            finish()
        }))
        recyclerview.adapter = adapter

        sidrbar.textView = tv_dialog
        sidrbar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // The touched letter is passed as a char code, matching how getPositionForLetter
                // reads the first char of citycatagory.
                val position = getPositionForLetter(s[0].toInt())
                position.
                        takeIf { position != -1 }?.
                        let {
                            // A match at index 1 scrolls to index 0 instead; with a header at 0
                            // and "A" cities starting at 1, this keeps the current-city row in
                            // view.
                            if (it == 1) {
                                layoutManager.scrollToPositionWithOffset(it - 1, 0)
                            } else {
                                layoutManager.scrollToPositionWithOffset(it, 0)
                            }

                        }
            }

        })


        val gson = Gson()
        // ProvinceListType supplies the generic List<Province> type to Gson. parseCities runs as
        // an extension here so it can write currentCity and the side bar.
        cities = (gson.fromJson<Any>(StorageUtils.AssetReader.readAsset(instance, "city.json"),
                ProvinceListType().type) as ArrayList<Province>)
                .parseCities()

        // Row order comes from CityComparator, not from the asset, and is applied after the side
        // bar letters are set.
        Collections.sort(cities!!, CityComparator())
        showCities(cities!!)
    }

    fun showCities(cityEntities: List<CityEntity>) {
        // A fresh Items replaces the old list wholesale, and notifyDataSetChanged redraws every
        // row.
        items = Items()
        currentCity?.apply {
            items.add(this)
        }
        items.addAll(cityEntities)
        adapter.items = items

        adapter.notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the first CityEntity row whose citycatagory starts with the letter,
     * or -1 if there is none. Header rows are skipped. Because rows are sorted, the first hit is
     * the start of that letter's group.
     */
    fun getPositionForLetter(letter: Int): Int {
        val lastIndex = adapter.items.lastIndex
        if (lastIndex >= 0)
            for (i in 0..lastIndex) {
                val o = adapter.items[i]
                if (o is CityEntity) {
                    val sortStr = o.citycatagory!!.toUpperCase()
                    val firstChar = sortStr[0].toInt()
                    if (firstChar == letter) {
                        return i
                    }
                }
            }
        return -1
    }

    private fun ArrayList<Province>.parseCities(): ArrayList<CityEntity> {
        val cities = ArrayList<CityEntity>()
        val indexs = ArrayList<String>()
        val pinyin = PinyinConverter()
        this.forEach {
            it.cities.forEach {
                val entity = CityEntity()
                val areaName = it.areaName
                // "市" is dropped for display and matching, so an areaName of "X市" becomes "X".
                entity.cityname = areaName.replace("市", "")
                if (mCity != null && mCity.isNotEmpty()) {
                    if (mCity.replace("市", "") == entity.cityname) {
                        currentCity = CurrentCityEntity(entity.cityname, it.counties)
                    }
                }
                entity.counties = it.counties
                val pyName = pinyin.toPinyin(areaName)
                // Only a first pinyin letter in A-Z sets citycatagory and adds a side bar letter;
                // any other first character leaves citycatagory unset.
                val index = pyName.substring(0, 1)
                var sortStr = index.toUpperCase()
                if (sortStr.matches("[A-Z]".toRegex())) {
                    // a pinyin starting with "zhongqing" is indexed under C
                    if (pyName.startsWith("zhongqing")) {
                        sortStr = "C"
                        entity.citycatagory = sortStr
                    } else {
                        entity.citycatagory = sortStr.toUpperCase()
                    }
                    // indexs keeps each letter once; after sorting, the side bar shows only
                    // letters that have at least one city.
                    if (!indexs.contains(sortStr))
                        indexs.add(sortStr)
                }
                cities.add(entity)
            }
        }
        Collections.sort(indexs)
        sidrbar.indexText = indexs
        return cities
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_city, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchMenuItem = menu.findItem(R.id.action_search)
        searchView = searchMenuItem.actionView as SearchView

        // Ties the SearchView to this activity's searchable configuration from the system
        // SearchManager.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(componentName))

        // The internal query field, close icon and bar are looked up by their support-library ids
        // so they can be restyled.
        val searchPlate = searchView
                .findViewById<View>(R.id.search_src_text) as EditText
        searchPlate.hint = "请输入城市名"
        searchPlate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        searchPlate.setTypeface(searchPlate.typeface, Typeface.NORMAL)
        searchPlate.setHintTextColor(Color.parseColor("#747474"))
        searchPlate.setTextColor(ContextCompat.getColor(instance, R.color.primary_text))

        val iconClose = searchView.findViewById<ImageView>(R.id.search_close_btn)
        iconClose.setImageResource(R.drawable.ic_close_black_24dp)
        val layoutTransition = LayoutTransition()
        (searchView.findViewById<View>(R.id.search_bar) as LinearLayout).layoutTransition = layoutTransition

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {

                // Expanding the search turns the action bar background white.
                supportActionBar?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.WHITE))
                }

                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing rebuilds the menu and restores the full list, undoing any filter.
                invalidateOptionsMenu()
                showCities(cities!!)
                return true
            }
        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                showResults(query)
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                showResults(newText)
                return true
            }

            private fun showResults(query: String?) {
                // A null or empty query leaves the current rows unchanged. After typing "州" and
                // deleting it, the "州" matches stay on screen until the search collapses.
                if (cities != null && cities!!.size > 0 && query != null && query.isNotEmpty()) {
                    // Plain substring match on the stripped city name; an empty result still
                    // replaces the list.
                    val citySource = cities!!.filter {
                        it.cityname!!.contains(query)
                    }

                    showCities(citySource)
                }
            }

        })

        // Returning false lets SearchView run its default close handling.
        searchView.setOnCloseListener(DefaultCloseListener)
        return super.onCreateOptionsMenu(menu)
    }

    private object DefaultCloseListener : SearchView.OnCloseListener {

        override fun onClose(): Boolean {
            return false
        }

    }

    /**
     * The toolbar's up button behaves like back; other items are reported as unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * The anonymous subclass keeps the generic List<Province> type available at runtime for Gson.
     */
    private class ProvinceListType : TypeToken<List<Province>>()
}
