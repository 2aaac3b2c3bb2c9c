/*
 * Login screen offering QQ login and one-tap login, with an agreement checkbox and clickable
 * agreement links. initView subscribes to the "WX_CODE_SUCCESS" bus channel and marks the last
 * used login way read from storage, and initListener wires the buttons and the checkbox. For QQ,
 * the SDK result reaches onActivityResult and is routed to qqLoginListener. Its onComplete parses
 * the JSON, sets the access token and openId on the shared auth token, saves the session and
 * requests the user's basic info. The two observers handle server login responses by showing a
 * loading indicator and posting follow-up work one second later.
 */
package com.bellabex.compression.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.tencent.open.log.SLog
import com.huawei.hms.videoeditor.ui.support.ej
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.gg0
import com.huawei.hms.videoeditor.ui.support.i10
import com.tencent.connect.UserInfo
import com.huawei.hms.videoeditor.ui.support.WxLoginCallback
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.lt
import com.huawei.hms.videoeditor.ui.support.m9
import com.tencent.tauth.Tencent
import com.tencent.open.utils.HttpUtils
import com.tencent.open.utils.Global
import com.tencent.connect.common.BaseApi
import com.huawei.hms.videoeditor.ui.support.v8
import com.google.gson.Gson
import com.huawei.hms.videoeditor.ui.support.x
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.base.BaseApplication
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.bean.QQLogin
import com.bellabex.compression.databinding.ActivityLoginBinding
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.HintDialog
import java.lang.reflect.Type

class LoginActivity : BaseActivityKt<ActivityLoginBinding>() {
    /**
     * Exposed as a plain field so code outside Kotlin can read and write it directly; it starts
     * unchecked.
     */
    @JvmField
    var agreementChecked = false
    val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }

    override fun initView() {
        // The subscription uses this activity as lifecycle owner and the bus's sticky observe
        // variant.
        LiveDataBus
            .getLiveData<String>("WX_CODE_SUCCESS")
            .observeSticky(this, Observer(WxLoginCallback(this)))

        // If the receiver is null, the safe call yields null and toString() turns it into "null",
        // which matches neither branch below, so both markers are hidden.
        val userLoginWay = g70.a?.decodeString("USER_LOGIN_WAY", "").toString()
        // At most one "last used" marker is visible: QQ, WeChat, or neither for any other stored
        // value.
        if(userLoginWay == "USER_LOGIN_QQ") {
            binding.viewQQLast.visibility = View.VISIBLE
            binding.viewWXLast.visibility = View.GONE
        } else if(userLoginWay == "USER_LOGIN_WECHAT") {
            binding.viewQQLast.visibility = View.GONE
            binding.viewWXLast.visibility = View.VISIBLE
        } else {
            binding.viewQQLast.visibility = View.GONE
            binding.viewWXLast.visibility = View.GONE
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "一键登录")

        // Span offsets below depend on this exact text: 《 sits at index 7 and at index 14, and
        // each bracketed title is 6 characters long.
        val text = "我已阅读并同意《用户协议》和《隐私政策》"
        val colorTxt = SpannableString(text)
        val userAgreementSpan: UserAgreementSpan = UserAgreementSpan(this)
        val privacyPolicySpan: PrivacyPolicySpan = PrivacyPolicySpan(this)
        colorTxt.setSpan(ForegroundColorSpan(Color.BLACK), 0, colorTxt.length, 0)
        // Range 7 to 13 (end exclusive) covers 《用户协议》; the next range, 14 to 20, covers 《隐私政策》 up
        // to the end of the 20-character text.
        colorTxt.setSpan(userAgreementSpan, 7, 7 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        colorTxt.setSpan(privacyPolicySpan, 14, 14 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.viewPolicy.text = colorTxt
        // Without a link movement method, clickable spans in a TextView don't receive taps.
        binding.viewPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        // 一键登录 QQ
        binding.viewLoginQQ.setOnClickListener(v8(this, 0x01.shl(1) + 1))

        /**
         * 一键登录 按钮
         */
        binding.viewLogin.setOnClickListener(m9(this, 0x01.shl(1) + 1))

        // 用户协议 隐私政策 勾选
        binding.viewCheck.setOnCheckedChangeListener(i10(this, 0x01.shl(1) - 1))
    }

    /**
     * qq登录观察者
     */
    internal class QQLoginObserver(private val activity: LoginActivity) :
        ApiObserver<LoginBean>() {
        /**
         * Posting through the login button's view runs the work on the main thread after 1000 ms,
         * and the loading indicator shown first stays up during that delay.
         */
        override fun onSuccess(data: ApiResponse<LoginBean>?) {
            activity.apply {
                showLoading("正在验证中...")
                binding.viewLogin.postDelayed(gg0(4, data, this@QQLoginObserver.activity), 1000.toLong())
            }
        }

        /**
         * Any failure gets the same message; code and msg are not shown.
         */
        override fun onFailure(code: Int, msg: String?) {
            activity.dismissLoading()
            activity.hintDialog.showMessage("登陆失败！")
        }
    }


    /**
     * 微信登录观察者
     */
    internal class WeChatLoginObserver(private val activity: LoginActivity) :
        ApiObserver<LoginBean>() {
        override fun onSuccess(data: ApiResponse<LoginBean>?) {
            activity.apply {
                showLoading("正在验证中...")
                // The key and value match the strings initView compares when it picks the
                // last-used marker.
                g70.c("USER_LOGIN_WAY", "USER_LOGIN_WECHAT")
                // The safe calls log "null" instead of throwing when the response or its data is
                // missing.
                Log.d("微信登录：", "openId:" + data?.data?.openId)
                binding.viewLogin.postDelayed(ej(2, data, this), 1000.toLong())
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            activity.dismissLoading()
            activity.hintDialog.showMessage("登陆失败！")
        }
    }

    /**
     * Every activity result is handed to Tencent.onActivityResultData with qqLoginListener; the request code is not
     * filtered here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //内容延伸到状态栏下方
        val decorView = window.decorView
        val option: Int = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option

        //设置透明状态栏
        window.statusBarColor = Color.TRANSPARENT

        // As in the first assignment's case, this replaces the flags set just above, leaving
        // fullscreen layout plus light status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    // QQ登录结果回调
    @JvmField
    val qqLoginListener: IUiListener = object : IUiListener {
        override fun onError(ld: UiError?) {
            // The first argument is built as "-----", then the error detail, "-----", and then the
            // error code.
            x.j(StringBuilder("-----").append(ld!!.errorDetail).append("-----").append(ld.errorCode), ld.errorMessage,"onError")
        }

        override fun onWarning(code: Int) {
            Log.d("onWarning", (-19).toString())
        }

        override fun onComplete(response: Any) {
            val arr: String = response.toString()
            val gson = Gson()
            // Malformed JSON makes fromJson throw, and the catch turns that into null, which skips
            // all of the token saving and the user-info request below.
            val qqBean: QQLogin? = try {
                val token: TypeToken<QQLogin> = object : TypeToken<QQLogin>() {}
                val type: Type = token.type
                gson.fromJson(arr, type)
            } catch (e: Exception) {
                println("try exception," + e.message)
                null
            }
            if (null != qqBean) {
                // 保存 access token
                val tokenStore = BaseApplication.globalStore!!
                val accessToken = qqBean.access_token
                // expires_in is converted to a string because setAccessToken takes the lifetime as
                // a String.
                val expiresIn = qqBean.expires_in.toString()
                SLog.info("openSDK_LOG.Tencent", "setAccessToken(), expiresIn = $expiresIn")
                Tencent.recordApiCall("setAccessToken")
                val tokenAuth = tokenStore.auth
                SLog.info("openSDK_LOG.QQAuth", "setAccessToken(), validTimeInSecond = $expiresIn")
                tokenAuth.token.setAccessToken(accessToken, expiresIn)

                // 保存 openId
                val openIdStore = BaseApplication.globalStore!!
                val openId = qqBean.openid
                SLog.info("openSDK_LOG.Tencent", "setOpenId() --start")
                Tencent.recordApiCall("setOpenId")
                val context = Global.context
                val openIdAuth = openIdStore.auth
                SLog.info("openSDK_LOG.QQAuth", "setOpenId() --start")
                val openIdToken = openIdAuth.token
                openIdToken.setOpenId(openId)
                openIdToken.saveSession(context)
                SLog.info("openSDK_LOG.QQAuth", "setOpenId() --end")
                SLog.info("openSDK_LOG.Tencent", "setOpenId() --end")

                // 请求 QQ 用户信息
                val userOpenId = qqBean.openid
                val userAccessToken = qqBean.access_token
                val userInfoStore = BaseApplication.globalStore!!
                SLog.info("openSDK_LOG.Tencent", "getQQToken()")
                Tencent.recordApiCall("getQQToken")
                val qqToken = userInfoStore.auth.token
                val userInfo: BaseApi = UserInfo(qqToken)
                val userInfoListener = lt(this@LoginActivity, userOpenId, userAccessToken)
                val params = userInfo.b()
                val requestListener = BaseApi.a(userInfoListener)
                // The request runs asynchronously, so onComplete returns before the user info
                // arrives; the response goes to requestListener, built on the two lines above.
                HttpUtils.requestAsync(qqToken, Global.context, "user/get_simple_userinfo", params, "GET", requestListener)
            }
        }

        // Cancelling only logs; nothing on screen changes here.
        override fun onCancel() {
            Log.d("onCancel", "onCancel")
        }

    }

}
