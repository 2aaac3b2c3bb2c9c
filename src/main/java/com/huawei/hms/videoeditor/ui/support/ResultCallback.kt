/*
 * Declares two callback hooks, one with a status and items, one with a final status, plus a shared
 * default ShareLogger.
 */
package com.huawei.hms.videoeditor.ui.support

interface ResultCallback {

    fun onResult(status: CallbackResult, items: List<ResultItem>)

    fun onFinish(status: CallbackResult)

    companion object {
        @JvmField
        val DEFAULT: ShareLogger = ShareLogger()
    }
}
