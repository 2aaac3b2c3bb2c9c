/*
 * Resolves host names for OkHttp through InetAddress and turns a NullPointerException into the
 * UnknownHostException that the Dns contract expects. The companion object also holds Symbol
 * markers, two boolean result constants and date and duration formatters.
 */
package com.huawei.hms.videoeditor.ui.support

import android.annotation.SuppressLint
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import okhttp3.Dns
import java.util.Date
import kotlinx.coroutines.internal.Symbol

class DnsTimeUtils : Dns {

    internal companion object{
        @JvmField
        val completingAlready = Symbol("COMPLETING_ALREADY")
        @JvmField
        val completingWaitingChildren = Symbol("COMPLETING_WAITING_CHILDREN")
        @JvmField
        val completingRetry = Symbol("COMPLETING_RETRY")
        @JvmField
        val tooLateToCancel = Symbol("TOO_LATE_TO_CANCEL")
        @JvmField
        val SEALED = Symbol("SEALED")
        @JvmField
        val falseValue = BooleanResult(false)
        @JvmField
        val trueValue = BooleanResult(true)

        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun formatDate(timestamp: Long): String {
            val date = Date(timestamp)
            return SimpleDateFormat("yyyy-MM-dd").format(date)
        }

        // Formats as minutes:seconds, the seconds being the first two digits of the
        // zero-padded millisecond remainder.
        @JvmStatic
        fun formatDuration(duration: Long): String {
            // Whole minutes; m is the leftover milliseconds. For 125500 ms: s = 2 and m = 5500,
            // which pads to "05500" and gives "02:05".
            val s = duration / 60000
            var minute = s.toString()
            val m = duration % 60000
            var second = m.toString()
            // Pads only single-digit minutes; 125 minutes stays "125".
            val minuteTime: String = if (minute.length < 2) {
                "0$s"
            } else {
                s.toString()
            }
            // Pads the remainder to five digits so the first two are the seconds: m = 500 becomes
            // "00500", giving "00".
            if (second.length == 4) {
                second = "0$m" + ""
            } else if (second.length == 3) {
                second = "00$m" + ""
            } else if (second.length == 2) {
                second = "000$m" + ""
            } else if (second.length == 1) {
                second = "0000$m" + ""
            }
            val secondTime = second
            return "$minuteTime:" + secondTime.trim { it <= ' ' }.substring(0, 2)
        }
    }
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // initCause keeps the original NullPointerException attached to the
            // UnknownHostException.
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")

            val y = unknownHostException.initCause(e)
            throw y
        }
    }
}
