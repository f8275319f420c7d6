// Stand-in for the AMap search SDK's PoiResult (the real SDK is not served here): one page of places
// that PoiSearch found, with the query it answers.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** Always empty: the place data covers one city. */
    public List<SuggestionCity> getSearchSuggestionCitys() {
        // AMap may fill this with other cities that match the keyword when the query's city yields
        // nothing.
        return Collections.emptyList();
    }
}
