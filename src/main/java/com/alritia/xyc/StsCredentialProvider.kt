/*
 * Supplies the OSS client with temporary STS credentials, fetched when requested from the app
 * server's getStsToken endpoint. The JSON reply is parsed with Gson into AliyunTSTTokenInfo, and
 * its stsToken fields become an OSSFederationToken.
 */
package com.alritia.xyc

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.ApiService
import com.sollevia.retrofitutilskt.parcelable.AliyunTSTTokenInfo
import com.alritia.xyc.utils.StorageUtils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

//在移动端建议使用STS的方式初始化OSSClient。
class StsCredentialProvider : OSSFederationCredentialProvider() {
    @Throws(IOException::class)
    override fun getFederationToken(): OSSFederationToken {
        //应用着手搭建STSServer, 使用临时身份对OSS的操作进行访问控制
        val url = URL(ApiService.baseUrl + "appregion/getStsToken")
        // A plain GET with default settings; network or HTTP stream failures surface as the
        // IOException that the signature declares.
        val conn = url.openConnection() as HttpURLConnection
        val result = StorageUtils.readStream(conn.inputStream)
        val tokenInfo = Gson().fromJson(result.toString(), AliyunTSTTokenInfo::class.java)

        val AccessKeyId = tokenInfo.stsToken.id
        val AccessKeySecret = tokenInfo.stsToken.secret
        val SecurityToken = tokenInfo.stsToken.token
        val Expiration = tokenInfo.stsToken.expiration

        // The expiration from the server is passed through unchanged alongside the key pair and
        // security token.
        return OSSFederationToken(AccessKeyId, AccessKeySecret, SecurityToken, Expiration)
    }
}
