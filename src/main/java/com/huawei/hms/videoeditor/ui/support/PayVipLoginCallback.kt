/*
 * After login it ignores the argument, sets the activity's userId from the stored LoginBean's
 * memberId and starts payment.
 */
package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.ui.PayVipActivity

class PayVipLoginCallback(private val activity: PayVipActivity) : (Any?) -> Unit {
    override fun invoke(userId: Any?) {
        val loginBean = g70.d() as LoginBean?
        activity.userId = loginBean?.memberId.toString()
        activity.startPay()
    }
}
