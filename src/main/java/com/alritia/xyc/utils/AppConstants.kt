/*
 * Holds the event names shared by bus posters and subscribers, the app ids, and the addresses of
 * the WeChat order API and object storage. The addresses are getters, so the system property
 * xyc.server is read on each access and setting it later takes effect on the next read. When the
 * property is set its value is joined to the suffix with no separator, so it should end in '/';
 * e.g. a value S gives S + "oss" as the endpoint and S + "oss/example-bucket/" as the bucket
 * address.
 */
package com.alritia.xyc.utils

/**
 * Event names posted on the one bus, and the app ids. Each event name is a distinct string, so a
 * subscriber matches only the event it compares against.
 */
object AppConstants {
    /**
     * Posters and subscribers must use the same constant, since a subscriber compares names
     * exactly.
     */
    const val loginDoneEvent = "loginDoneEvent"
    const val refreshUserBalanceEvent = "refreshUserBalanceEvent"
    const val refreshUserBalanceNavViewEvent = "refreshUserBalanceNavViewEvent"
    const val refreshUserInfoEvent = "refreshUserInfoEvent"
    const val refreshOngoingOrdersCountEvent = "refreshOngoingOrdersCountEvent"
    const val clearSendAddressEvent = "clearSendAddressEvent"
    const val closeDrawerEvent = "closeDrawerEvent"
    const val orderDoneEvent = "orderDoneEvent"
    const val orderPaySuccessEvent = "orderPaySuccessEvent"
    const val orderPaySuccessWechatEvent = "orderPaySuccessWechatEvent"
    const val orderMakeupPaySuccessEvent = "orderMakeupPaySuccessEvent"

    const val wechatAppId = ""
    // The merchant number, sent as the WeChat partner id.
    const val numericAppId = ""
    const val analyticsAppKey = ""

    /**
     * The WeChat order API. The system property `xyc.server` points it at this machine.
     */
    val wechatOrderApiUrl: String
        get() = System.getProperty("xyc.server") ?: "https://api.mch.weixin.qq.com/"

    /**
     * The object storage endpoint and the public address of the avatar bucket. The system property
     * `xyc.server` points them at this machine.
     */
    val ossEndpoint: String
        get() = System.getProperty("xyc.server")?.plus("oss") ?: "https://oss-cn-shanghai.aliyuncs.com"
    val ossBucketUrl: String
        get() = System.getProperty("xyc.server")?.plus("oss/example-bucket/") ?: "https://example-bucket.example/"
}
