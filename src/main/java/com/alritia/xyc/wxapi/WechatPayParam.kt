package com.alritia.xyc.wxapi

/**
 * One name/value pair of a WeChat Pay request.
 */
class WechatPayParam(val key: String, val value: String)
