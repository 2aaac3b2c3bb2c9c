/*
 * Reports an order query's result to PayVipActivity. On success it marks the user VIP through g70,
 * publishes v_t and shows the confirm dialog. On failure it shows the server message in the hint
 * dialog.
 */
package com.bellabex.compression.ui

import com.huawei.hms.videoeditor.ui.support.g70
import com.bellabex.compression.bean.PayRulsetBean
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse
import com.bellabex.compression.tools.LiveDataBus

class PayRulesetObserver(private val activity: PayVipActivity) : ApiObserver<PayRulsetBean>() {
    override fun onSuccess(data: ApiResponse<PayRulsetBean>?) {
        g70.e("USER_STATES_VIP", "USER_STATES")
        g70.e(data?.data?.v_t.toString(), "USER_VIP_TIME")
        // If data or v_t is missing, this still posts, with the text "null".
        LiveDataBus.getLiveData("PAY_SUCCESS").postStickyValue(data?.data?.v_t.toString())
        activity.confirmDialog.showMessage("提示", "支付成功！", "我知道了")
    }

    override fun onFailure(code: Int, msg: String?) {
        activity.hintDialog.showMessage("支付失败！请联系工作人员！\n$msg")

    }

}
