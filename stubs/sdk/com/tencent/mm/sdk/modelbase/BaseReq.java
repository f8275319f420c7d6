// Stand-in for the WeChat SDK's BaseReq (the real SDK is not served here): the type of the requests
// IWXAPI.sendReq takes.
package com.tencent.mm.sdk.modelbase;

/**
 * Empty here; the WeChat class declares getType and checkArgs for each request.
 */
public abstract class BaseReq {
}
