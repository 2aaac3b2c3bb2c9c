/*
 * Shows one of three agreement texts in a full-screen WebView, chosen by the title string a caller
 * passes. The companion start puts that string into the launching intent under "INTENT_KER", and
 * initView reads it back under the same key. initView then uses it as the toolbar title and maps
 * it to a URL. It also lays content under a transparent status bar and sets up the WebView, whose
 * chrome client replaces page alerts with a native dialog.
 */
package com.bellabex.compression.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.app.AlertDialog
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityAgreementBinding

/**
 * 服务协议
 */
class AgreementActivity : BaseActivityKt<ActivityAgreementBinding>() {
    /**
     * Null when the intent has no "INTENT_KER" extra; the title is then empty and the third URL is
     * loaded.
     */
    private var agreementType: String? = ""
    private val chromeClient: AgreementWebChromeClient = AgreementWebChromeClient()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        //内容延伸到状态栏下方
        val decorView = window.decorView
        val option: Int = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option

        //设置透明状态栏
        window.statusBarColor = Color.TRANSPARENT

        // This assignment replaces the flags set above instead of adding to them, so the flags
        // left in force are fullscreen layout plus light status bar, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        agreementType = intent.getStringExtra("INTENT_KER")

        binding.viewTitle.btnReturn.setOnClickListener { onBackPressed() }
        binding.viewTitle.tvTitle.text = agreementType

        // Matches the exact title strings: for example "支付协议" loads the second URL, while any
        // other value, null included, falls through to the third.
        val mUrl: String = when (agreementType) {
            "用户协议" -> "https://policy.example/YSQyh.txt"
            "支付协议" -> "https://payment.example/zhifu.txt"
            else -> "https://policy.example/YSQys.txt"
        }

        binding.webView.loadUrl(mUrl)
        binding.webView.webChromeClient = chromeClient
        val webSettings: WebSettings = binding.webView.settings

        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.javaScriptEnabled = true

        //设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 支持缩放
        webSettings.setSupportZoom(true)

        // 启用内置的缩放控件
        webSettings.builtInZoomControls = true

        // 隐藏原生的缩放控件
        webSettings.displayZoomControls = false
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    internal class AgreementWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            //监听网页加载进度，根据需求处理

        }

        // 网页标题 监听 根据需求处理
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        // alert手机提示弹框
        override fun onJsAlert(
            view: WebView, url: String, message: String,
            result: JsResult
        ): Boolean {
            val builder = AlertDialog.Builder(view.context)
            builder.setMessage(message).setPositiveButton("确定",null)
            builder.setCancelable(false)
            builder.create().show()
            // Confirming right after show() lets the page's script go on at once instead of
            // waiting for the dialog button; returning true tells the WebView the alert is already
            // handled.
            result.confirm()
            return true
        }
    }

    companion object AgreementLauncher {

        /**
         * The key written here must match the one initView reads; a null agreementType is stored
         * as it is.
         */
        fun start(context: Context, agreementType: String?) {
            Bundle().apply {
                Intent(context, AgreementActivity::class.java).also { intent ->
                    putString("INTENT_KER", agreementType)
                    intent.putExtras(this)
                    context.startActivity(intent)
                }
            }
        }
    }

}
