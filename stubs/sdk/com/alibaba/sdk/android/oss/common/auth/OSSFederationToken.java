// Stand-in for the Aliyun OSS SDK's OSSFederationToken (the real SDK is not served here): temporary
// (STS) credentials, as the app's server hands them out.
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Has no getters, unlike the SDK's token, so nothing can read the credentials back.
 */
public class OSSFederationToken {
    private final String tempAk;
    private final String tempSk;
    private final String securityToken;
    private final String expiration;

    public OSSFederationToken(String tempAk, String tempSk, String securityToken, String expiration) {
        this.tempAk = tempAk;
        this.tempSk = tempSk;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }
}
