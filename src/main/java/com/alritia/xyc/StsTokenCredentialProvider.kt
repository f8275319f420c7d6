/*
 * Supplies temporary federation credentials to the OSS client by fetching them from the app's own
 * server. Each getFederationToken call opens a connection to appregion/getStsToken under
 * ApiService.baseUrl, reads the whole body, parses it with Gson into AliyunTSTTokenInfo and copies
 * the id, secret, token and expiration of its stsToken into a new OSSFederationToken.
 */
package com.alritia.xyc

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.ApiService
import com.sollevia.retrofitutilskt.parcelable.AliyunTSTTokenInfo
import com.alritia.xyc.utils.StorageUtils
import java.net.HttpURLConnection
import java.net.URL

internal class StsTokenCredentialProvider : OSSFederationCredentialProvider() {

    override fun getFederationToken(): OSSFederationToken {
        val connection = URL(ApiService.baseUrl+"appregion/getStsToken").openConnection() as HttpURLConnection
        val result=StorageUtils.readStream(connection.inputStream).toString()
        val aliyunTSTTokenInfo= Gson().fromJson(result,AliyunTSTTokenInfo::class.java)
        val ID=aliyunTSTTokenInfo.stsToken.id
        val secret=aliyunTSTTokenInfo.stsToken.secret
        val token=aliyunTSTTokenInfo.stsToken.token
        val expiration=aliyunTSTTokenInfo.stsToken.expiration
        return OSSFederationToken(ID,secret,token,expiration)
    }
}
