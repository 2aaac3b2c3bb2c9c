package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.view.View
import com.bellabex.compression.ui.LoginActivity
import com.bellabex.compression.ui.PayVipActivity

/**
 * PayVipActivity click: 0 closes the screen, 1 confirms the purchase. A logged-out user is sent to log in
 * first; the LOGIN_SUCCESS that follows starts the payment (PayVipLoginCallback).
 */
class dz(private val activity: PayVipActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            activity.finish()
        } else if (g70.c("USER_STATES", "USER_STATES_NOTLOGIN") == "USER_STATES_NOTLOGIN") {
            AppUtils.showToastBottom(activity, "请先登录")
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        } else {
            activity.startPay()
        }
    }
}
