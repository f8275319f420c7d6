/*
 * Builds WeChat Pay requests as flat XML. Each build method collects parameters in a LinkedList,
 * appends a sign that generateSign computes over the parameters already added, and writes them all
 * with toXml in the order added. parseXml turns a flat answer back into a map, and both
 * generateNonceStr and generateSign rely on md5.
 */
package com.alritia.xyc.wxapi

import android.util.Xml
import com.alritia.xyc.utils.AppConstants
import org.xmlpull.v1.XmlPullParser
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Random

/**
 * Builds the XML bodies for WeChat Pay's unified-order and order-query calls, signs parameters and
 * reads the XML answers.
 */
class WechatPayHelper {

    // The merchant API key that signs every request.
    private val merchantKey = ""

    /**
     * A merchant order number: the time to the second and four random digits.
     */
    fun generateOutTradeNo(): String? {
        // Fourteen digits of local time plus four zero-padded random digits make 18 characters;
        // for example, 37 becomes "0037". Two calls in the same second differ only in those four
        // digits.
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date()) +
                String.format(Locale.US, "%04d", Random().nextInt(10000))
    }

    /**
     * 32 random hex characters.
     */
    fun generateNonceStr(): String {
        // Hashing the random number joined with the nano time always yields 32 lowercase hex
        // characters.
        return md5(Random().nextInt(10000).toString() + System.nanoTime())
    }

    /**
     * Seconds since the epoch.
     */
    fun generateTimeStamp(): Long {
        return System.currentTimeMillis() / 1000
    }

    /**
     * The MD5 sign: the parameters sorted by name, joined as name=value with '&', then
     * "&key=" and the merchant key, in upper-case hex.
     */
    fun generateSign(params: LinkedList<WechatPayParam>): String {
        val builder = StringBuilder()
        // sortedBy returns a new sorted list and leaves the input unchanged, so appid comes before
        // mch_id whatever order they were added in.
        for (param in params.sortedBy { it.key }) {
            builder.append(param.key).append('=').append(param.value).append('&')
        }
        // The loop leaves a trailing '&', so the string ends in "&key=" followed by the merchant
        // key.
        builder.append("key=").append(merchantKey)
        return md5(builder.toString()).toUpperCase(Locale.US)
    }

    /**
     * The unified-order request for an app payment of `totalFee` cents under `outTradeNo`.
     * The order XML has no field for `smsAuth`.
     */
    fun buildUnifiedOrderXml(totalFee: String, outTradeNo: String, smsAuth: Boolean = true): String {
        val params = LinkedList<WechatPayParam>()
        params.add(WechatPayParam("appid", AppConstants.wechatAppId))
        params.add(WechatPayParam("mch_id", AppConstants.numericAppId))
        params.add(WechatPayParam("nonce_str", generateNonceStr()))
        params.add(WechatPayParam("out_trade_no", outTradeNo))
        params.add(WechatPayParam("spbill_create_ip", "127.0.0.1"))
        params.add(WechatPayParam("total_fee", totalFee))
        params.add(WechatPayParam("trade_type", "APP"))
        // The sign is computed before it is added, so it never covers itself.
        params.add(WechatPayParam("sign", generateSign(params)))
        return toXml(params)
    }

    /**
     * The order-query request for `outTradeNo`.
     */
    fun buildOrderQueryXml(outTradeNo: String): String {
        val params = LinkedList<WechatPayParam>()
        params.add(WechatPayParam("appid", AppConstants.wechatAppId))
        params.add(WechatPayParam("mch_id", AppConstants.numericAppId))
        params.add(WechatPayParam("nonce_str", generateNonceStr()))
        params.add(WechatPayParam("out_trade_no", outTradeNo))
        params.add(WechatPayParam("sign", generateSign(params)))
        return toXml(params)
    }

    /**
     * The child elements of the root of a WeChat answer as name to text; null if it is no XML.
     */
    fun parseXml(xml: String): Map<String, String>? {
        return try {
            val map = HashMap<String, String>()
            val parser = Xml.newPullParser()
            parser.setInput(xml.reader())
            var depth = 0
            var event = parser.eventType
            // depth is 1 inside the root and 2 on its children. A child's text is read with
            // nextText, which leaves the parser on that child's END_TAG, so depth is lowered right
            // there rather than by the END_TAG branch. "<xml><a>1</a></xml>" gives {a=1}, but a
            // child with elements of its own makes nextText throw, and the whole answer comes back
            // null.
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        depth++
                        if (depth == 2) {
                            // A repeated name keeps the last value.
                            map[parser.name] = parser.nextText()
                            depth--
                        }
                    }
                    XmlPullParser.END_TAG -> depth--
                }
                event = parser.next()
            }
            map
        } catch (e: Exception) {
            null
        }
    }

    private fun toXml(params: List<WechatPayParam>): String {
        val builder = StringBuilder("<xml>")
        for (param in params) {
            builder.append('<').append(param.key).append('>')
                    .append(param.value)
                    .append("</").append(param.key).append('>')
        }
        return builder.append("</xml>").toString()
    }

    private fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // Each of the 16 digest bytes becomes two hex digits; %02x prints a negative byte such as
        // -1 as "ff".
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
