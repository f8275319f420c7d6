// Stand-in for the AMap location SDK's AMapLocation (the real SDK is not served here): one fix, an
// android.location.Location with the address parts and an error code (0 = success, 12 = no location
// permission), as AMapLocationClient reports it from its settings file.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String street = "";
    private String aoiName = "";
    private String address = "";

    /**
     * The constructor and setters are package-private here, so only code in this package can build
     * and fill a fix. The SDK's AMapLocation has public constructors and setters such as setCity.
     */
    AMapLocation(String provider) {
        super(provider);
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setAddressParts(String province, String city, String cityCode, String district, String adCode,
                         String street, String aoiName, String address) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.street = street;
        this.aoiName = aoiName;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getAddress() {
        return address;
    }
}
