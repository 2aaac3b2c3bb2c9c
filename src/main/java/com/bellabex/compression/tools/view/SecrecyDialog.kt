/*
 * A modal consent dialog opened from SplashActivity. It shows the privacy notice with tappable
 * 隐私政策 and 用户协议 links and waits for the user to agree or disagree. Because it cannot be cancelled,
 * the user must press one of the two views, whose listeners receive this dialog. The notice is
 * built piece by piece: each link title is appended, and then a click span, an underline and a
 * blue color span are applied. The dialog's callback is the splash activity itself.
 */
package com.bellabex.compression.tools.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.i70
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.sc
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogSecrecyBinding
import com.bellabex.compression.ui.SplashActivity

class SecrecyDialog(splashActivity: SplashActivity, listener: SplashActivity) : BaseBindingDialog<DialogSecrecyBinding>(
    splashActivity
) {
    val callback: SecrecyCallback

    init {
        callback = listener
        // Back presses and taps outside the dialog are ignored, so the user must choose agree or
        // disagree.
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        binding.viewAgree.setOnClickListener(m9(this, 2))
        binding.viewUnAgree.setOnClickListener(sc(this, 3))
        val builder = i70.a()
        builder.a("欢迎使用“视频压缩器”软件，我们非常重视用户的个人信息和隐私保护。在你使用本产品服务之前，请仔细阅读本产品的")
        builder.a("“隐私政策”")
        // clickable "privacy policy" segment
        val privacyTextView = binding.tvContent
        val privacyLinkSpan = PrivacyPolicyLinkSpan(splashActivity)
        val privacySegment = builder.a
        if (privacyTextView != null) {
            // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick. A
            // highlightColor of 0 (transparent) stops a pressed link from being tinted.
            privacyTextView.movementMethod = LinkMovementMethod.getInstance()
            privacyTextView.highlightColor = 0
        }
        privacySegment.a(privacyLinkSpan)
        builder.a.a(UnderlineSpan())
        // Context.getColor requires API level 23 or higher.
        val privacyColor = context.getColor(R.color.blue)
        builder.a.a(ForegroundColorSpan(privacyColor))
        builder.a("与")
        builder.a("“用户协议”")
        // clickable "user agreement" segment
        val agreementTextView = binding.tvContent
        val userLinkSpan = UserAgreementLinkSpan(splashActivity)
        val userSegment = builder.a
        if (agreementTextView != null) {
            agreementTextView.movementMethod = LinkMovementMethod.getInstance()
            agreementTextView.highlightColor = 0
        }
        userSegment.a(userLinkSpan)
        builder.a.a(UnderlineSpan())
        val userColor = context.getColor(R.color.blue)
        builder.a.a(ForegroundColorSpan(userColor))
        builder.a("，您详细了解并点击下方同意之后，方可以享受本产品.的服务，我们将尽全力保护大家的个人信息安全。")
        // append the last pending segment
        val content = builder.b
        // When the final pending part is empty, nothing is appended to content.
        if (builder.a.length != 0) {
            content.append(builder.a)
        }
        binding.tvContent.text = content
        val spannableString = SpannableStringBuilder()
        spannableString.append("您可以查看完整版的《用户协议》和《隐私政策》")
        val userSpan = UserAgreementSpan(splashActivity)
        val privateSpan = PrivacyPolicySpan(splashActivity)
        // The offsets are end-exclusive: 9 to 15 covers 《用户协议》 and 16 to 22 covers 《隐私政策》 in the
        // 22-character string.
        spannableString.setSpan(userSpan,9,15,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privateSpan,16,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * SplashActivity implements this interface, since the listener argument is assigned to
     * callback.
     */
    interface SecrecyCallback { fun onAgree() ; fun onDisagree()  }

}
