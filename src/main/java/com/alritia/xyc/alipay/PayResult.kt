/*
 * Reads resultStatus, result and memo from the payV2 result map; the fields can be set only here.
 */
package com.alritia.xyc.alipay

/**
 * The map that Alipay's PayTask.payV2 answers, read into its three fields.
 */
class PayResult(rawResult: Map<String, String>?, isV2: Boolean) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    /**
     * Keys other than these three are ignored; a null map or a missing key leaves that field null.
     */
    init {
        if (rawResult != null) {
            for ((key, value) in rawResult) {
                when (key) {
                    "resultStatus" -> resultStatus = value
                    "result" -> result = value
                    "memo" -> memo = value
                }
            }
        }
    }
}
