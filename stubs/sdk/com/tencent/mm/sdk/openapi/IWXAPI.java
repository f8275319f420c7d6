// Stand-in for the WeChat SDK's IWXAPI (the real SDK is not served here): the link to the WeChat app.
// Billing: nothing is paid through it.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Only three of the WeChat IWXAPI's methods; handleIntent and openWXApp are absent.
 */
public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
