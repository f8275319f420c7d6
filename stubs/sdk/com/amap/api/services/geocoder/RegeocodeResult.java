// Stand-in for the AMap search SDK's RegeocodeResult (the real SDK is not served here): the parameter
// type of OnGeocodeSearchListener.onRegeocodeSearched. The app starts no reverse geocoding, so none
// is ever made and no member is read.
package com.amap.api.services.geocoder;

/**
 * Has no members, unlike the AMap class, which gives the address found and the query it answers.
 */
public final class RegeocodeResult {
    private RegeocodeResult() {
    }
}
