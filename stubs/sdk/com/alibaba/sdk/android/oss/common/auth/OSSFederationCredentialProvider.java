// Stand-in for the Aliyun OSS SDK's OSSFederationCredentialProvider (the real SDK is not served here):
// the app's source of temporary credentials. OSSClient asks it for a token, on the upload thread,
// before each upload.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

public abstract class OSSFederationCredentialProvider {
    public abstract OSSFederationToken getFederationToken() throws ClientException;
}
