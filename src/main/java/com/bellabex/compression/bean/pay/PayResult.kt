/*
 * Copies the values of the three recognised keys into read-only properties and ignores any other
 * key; a null map or an absent key leaves that property null.
 */
package com.bellabex.compression.bean.pay

/**
 * The map Alipay's PayTask.payV2 returns, read by its keys resultStatus, result and memo.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        if (rawResult != null) {
            for (key in rawResult.keys) {
                when (key) {
                    "resultStatus" -> resultStatus = rawResult[key]
                    "result" -> result = rawResult[key]
                    "memo" -> memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        // The braces are literal text around each value, so a null memo prints as memo={null}.
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
