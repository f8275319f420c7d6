/*
 * Anonymous TypeToken subclass that keeps the full generic type
 * ArrayList<RouteReceiverAddressJsonInfo> at runtime for Gson deserialization.
 */
package com.alritia.xyc

import com.google.gson.reflect.TypeToken
import com.sollevia.retrofitutilskt.parcelable.RouteReceiverAddressJsonInfo

import java.util.ArrayList

class RouteReceiverAddressListType : TypeToken<ArrayList<RouteReceiverAddressJsonInfo>>()
