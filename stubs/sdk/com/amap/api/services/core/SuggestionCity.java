// Stand-in for the AMap search SDK's SuggestionCity (the real SDK is not served here): the element type
// of PoiResult.getSearchSuggestionCitys(). The place data here covers one city, so that list is
// always empty and no member is read.
package com.amap.api.services.core;

public class SuggestionCity {
    private SuggestionCity() {
    }
}
