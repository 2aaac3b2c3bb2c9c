/*
 * Runs the VIP purchase screen. initView loads the price grid and subscribes to the login and
 * payment channels. startPay then creates an order through ApiManager, on either the payAli path
 * or the payWechat path. On the payAli path the stored orderNo is later read by payHandler: a
 * main-thread message carrying the pay result triggers queryOrder for that number. Once a payment
 * has been attempted, payStarted makes onResume re-read the VIP status. Confirming the success
 * dialog closes the page after half a second.
 */
package com.bellabex.compression.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.videoeditor.ui.support.DispatchTask
import com.huawei.hms.videoeditor.ui.support.dz
import com.huawei.hms.videoeditor.ui.support.PayVipLoginCallback
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.ActionRunnable2
import com.bellabex.compression.adapter.PriceListAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.base.BaseApplication
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.bean.OrderAliBean
import com.bellabex.compression.bean.OrderInfoBean
import com.bellabex.compression.bean.Price
import com.bellabex.compression.bean.PayRulsetBean
import com.bellabex.compression.bean.VipBean
import com.bellabex.compression.bean.pay.PayResult
import com.bellabex.compression.databinding.ActivityPayVipBinding
import com.bellabex.compression.net.ApiManager
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.HintDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity is its own ConfirmDialog listener, so confirmDialog's button presses land in
 * onConfirm and onCancel below.
 */
class PayVipActivity : BaseActivityKt<ActivityPayVipBinding>(),ConfirmDialog.DialogListener {
    /**
     * Re-read from the stored LoginBean before each call that needs it. With no LoginBean the id
     * becomes the text "null".
     */
    var userId = ""
    @JvmField
    var orderInfo: OrderInfoBean? = null
    var priceAdapter: PriceListAdapter? = null

    val hintDialog: HintDialog by lazy { HintDialog(this) }
    /**
     * Both dialogs are created on first use; this one reports its buttons back to this activity.
     */
    val confirmDialog: ConfirmDialog by lazy { ConfirmDialog(this,this) }


    /**
     * Chooses the branch in startPay: true requests payAli, false requests payWechat. It is also a
     * plain field for Java callers.
     */
    @JvmField
    var useAliPay = true
    /**
     * Set only once the network check passes; it gates the VIP refresh in onResume.
     */
    var payStarted = false
    /**
     * Filled by selectPrice; it stays empty until the price list has loaded and index 0 has been
     * selected.
     */
    var selectedPriceId = ""
    var priceList: List<Price> = ArrayList<Price>()

    override fun initData() {

    }

    override fun initView() {
        ApiManager.getPrice2().observe(this, VipPriceObserver(this))
        LiveDataBus.getLiveData("LOGIN_SUCCESS").observeSticky(this, PayVipLoginCallback(this))
        // Payment outcomes on the payWechat path arrive as channel posts rather than as the order
        // request's own result, and each handler below ends in a dialog.
        LiveDataBus.getLiveData("WECHAT_PAY_SUCCESS").observeSticky(this, ::onWechatPaySuccess)
        LiveDataBus.getLiveData("WX_CODE_FAIL").observeSticky(this, ::onWxCodeFail)

    }

    override fun initListener() {
        binding.viewClose.setOnClickListener(dz(this, 0))
        binding.viewTshow.setOnClickListener(sc(this, 5))
        binding.viewWx.setOnClickListener(ViewClickDispatcher(this, 7))
        binding.viewAl.setOnClickListener(v8(this, 4))
        binding.viewSure.setOnClickListener(dz(this, 1))
    }

    fun startPay() {
        val cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetwork is null, the capabilities stay null and hasNET
        // becomes false.
        val networkCapabilities: NetworkCapabilities? = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
        val hasNET = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (!hasNET) {
            // Confirming only reloads the prices, so the user must press pay again; cancelling
            // closes the page.
            ConfirmDialog(this, object : ConfirmDialog.DialogListener {
                override fun onConfirm() {
                    ApiManager.getPrice2().observe(this@PayVipActivity, VipPriceObserver(this@PayVipActivity))
                }

                override fun onCancel() {
                    this@PayVipActivity.finish()
                }

            }).showMessage("温馨提示", "请检查你的网络设置！", "确定")
            return
        }
        // Set before the order request is sent, so onResume checks the VIP status even if that
        // request fails.
        payStarted = true
        if (useAliPay) {
            userId = (g70.d() as LoginBean?)?.memberId.toString()
            ApiManager.payAli(this, userId, selectedPriceId).observe(this, object : ApiObserver<OrderAliBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    hintDialog.showMessage(msg.toString())
                }

                override fun onSuccess(data: ApiResponse<OrderAliBean>?) {
                    // Both fields are in place before the thread starts; orderNo is what
                    // payHandler later sends to queryOrder.
                    orderString = data?.data?.order_info.toString()
                    orderNo = data?.data?.order_no.toString()
                    Thread(DispatchTask(this@PayVipActivity, 15)).start()
                }
            })
        } else {
            // Without the client installed no order is requested, although payStarted is already
            // true.
            if (!BaseApplication.wxApi!!.isWXAppInstalled) {
                hintDialog.showMessage("您还未安装微信客户端！")
                return
            }
            userId = (g70.d() as LoginBean?)?.memberId.toString()
            ApiManager.payWechat(this, userId, selectedPriceId).observe(this, object : ApiObserver<OrderInfoBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    hintDialog.showMessage("支付失败！")
                }
                override fun onSuccess(data: ApiResponse<OrderInfoBean>?) {
                    orderInfo = data?.data
                    g70.e(data?.data?.order_no.toString(), "wechat_pay_no")//存储商户订单号
                    Thread(ActionRunnable2(this@PayVipActivity, 14)).start()
                }
            })


        }
    }

    fun onWechatPaySuccess(answer: Any?) {
        // WXPayEntryActivity answers "1" for a paid order and "2" otherwise.
        if (answer == "1") {
            confirmDialog.showMessage("提示", "支付成功！", "我知道了")
        } else {
            hintDialog.showMessage("支付失败！")
        }
    }

    fun onWxCodeFail(unused: Any?) {
        hintDialog.showMessage("支付失败！")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content lay out behind the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a payment attempt and while the stored state is not
        // USER_STATES_NOTLOGIN; a failed lookup is ignored.
        if (payStarted && g70.c("USER_STATES", "USER_STATES_NOTLOGIN") != "USER_STATES_NOTLOGIN") {
            userId = (g70.d() as LoginBean?)?.memberId.toString()
            ApiManager.getVipMember(userId).observe(this, object : ApiObserver<VipBean>() {
                override fun onSuccess(data: ApiResponse<VipBean>?) {
                    // A VIP answer records v_t and the VIP state and posts v_t on PAY_SUCCESS.
                    // Otherwise the state falls back to USER_STATES_LOGIN.
                    if (data!!.data!!.isVIP) {
                        g70.e(data.data!!.v_t.toString(), "USER_VIP_TIME")
                        g70.e("USER_STATES_VIP", "USER_STATES")
                        LiveDataBus.getLiveData("PAY_SUCCESS").postStickyValue(data.data?.v_t.toString())
                    }else{
                        g70.e("USER_STATES_LOGIN", "USER_STATES")
                    }
                }
                override fun onFailure(code: Int, msg: String?) {}
            })
        }
    }

    override fun onCancel() {

    }

    /**
     * Fires when the success dialog is confirmed. The coroutine lives in lifecycleScope, so it is
     * dropped if the activity is destroyed within the 500 ms.
     */
    override fun onConfirm() {
        this.lifecycleScope.launch{
            delay(500L)
            this@PayVipActivity.finish()
        }

    }

    companion object {
        const val ZERO_CODE = 0
        /**
         * Marks exactly one entry as selected. For three prices and targetIndex 1 the flags become
         * false, true, false, and selectedPriceId becomes the id text of the second price.
         * targetIndex must lie inside priceList.
         */
        fun selectPrice(activity: PayVipActivity, targetIndex: Int) {
            for ((index, item) in activity.priceList.withIndex()) {
                activity.priceList[index].select = (targetIndex == index)
            }
            activity.selectedPriceId = activity.priceList[targetIndex].id.toString()
            activity.priceAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Handler() takes the Looper of the thread that creates the activity, the main thread, so
     * handleMessage runs there and may show dialogs.
     */
    @SuppressLint("HandlerLeak")
    val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only messages whose what equals payResultCode (1) are handled, and their obj must be
            // a Map of result fields.
            if (msg.what == payResultCode) {

                val result = PayResult(msg.obj as Map<String?, String?>)

                val resultInfo = result.result// 同步返回需要验证的信息

                val resultStatus = result.resultStatus

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    // Asks the server to confirm orderNo for userId. The two outcomes match
                    // PayRulesetObserver's dialogs and stored state.
                    ApiManager.queryOrder(this@PayVipActivity, userId, orderNo)
                        .observe(this@PayVipActivity, object : ApiObserver<PayRulsetBean>() {
                            override fun onSuccess(data: ApiResponse<PayRulsetBean>?) {
                                g70.e("USER_STATES_VIP", "USER_STATES")
                                g70.e(data?.data?.v_t.toString(), "USER_VIP_TIME")
                                LiveDataBus.getLiveData("PAY_SUCCESS").postStickyValue(data?.data?.v_t.toString())
                                confirmDialog.showMessage("提示", "支付成功！", "我知道了")
                            }
                            override fun onFailure(code: Int, msg: String?) {
                                hintDialog.showMessage("支付失败！请联系工作人员！\n$msg")

                            }

                        })

                } else {
                    hintDialog.showMessage("支付失败！")

                }


            }

        }
    }

    /**
     * Declared after payHandler, but read only when a message arrives, by which time construction
     * has set them.
     */
    var orderString = ""
    var orderNo = ""
    val payResultCode = 1

}
