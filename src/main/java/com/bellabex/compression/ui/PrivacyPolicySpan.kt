/*
 * A clickable text span that, when tapped, opens AgreementActivity from the given LoginActivity
 * with the title 隐私政策.
 */
package com.bellabex.compression.ui

import android.text.style.ClickableSpan
import android.view.View

class PrivacyPolicySpan(private val loginActivity: LoginActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        // 点击跳转到"隐私政策"页面
        AgreementActivity.AgreementLauncher.start(loginActivity,"隐私政策")
    }
}
