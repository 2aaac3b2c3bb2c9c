/*
 * Works like PrivacyPolicySpan, but opens AgreementActivity with the title 用户协议.
 */
package com.bellabex.compression.ui

import android.text.style.ClickableSpan
import android.view.View

class UserAgreementSpan(private val loginActivity: LoginActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        // 点击跳转到"用户协议"页面
        AgreementActivity.AgreementLauncher.start(loginActivity,"用户协议")
    }
}
