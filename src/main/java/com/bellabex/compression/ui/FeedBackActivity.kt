/*
 * Feedback screen: initData sets the toolbar title from the feedback string resource, and
 * initListener attaches the submit click handler; the hint dialog is only built on first access.
 */
package com.bellabex.compression.ui

import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityFeedBackBinding
import com.bellabex.compression.tools.view.HintDialog

class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {
    val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }

    override fun initView() {

    }

    override fun initData() {
        setupToolbar(binding.toolbar, getString(R.string.feedback))
    }

    override fun initListener() {
        // 提交意见反馈
        // Empty text gets a hint; otherwise FeedBackSubmitCoroutine runs (ViewClickDispatcher case 6).
        binding.viewSubmit.setOnClickListener(ViewClickDispatcher(this, 6))
    }

}
