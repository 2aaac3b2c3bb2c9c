package com.bellabex.compression.ui

import androidx.lifecycle.lifecycleScope
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityFeedBackBinding
import com.bellabex.compression.tools.view.HintDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {
    private val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }

    override fun initView() {

    }

    override fun initData() {
        setupToolbar(binding.toolbar, getString(R.string.feedback))
    }

    override fun initListener() {
        // 提交意见反馈
        binding.viewSubmit.setOnClickListener {
            // Nothing is submitted. The coroutine waits one second and then shows the result. It
            // runs in lifecycleScope, so it is cancelled if the activity is destroyed before that.
            lifecycleScope.launch {
                delay(1000L)
                dismissLoading()
                hintDialog.showMessage(getString(R.string.feedback_result))
            }
        }
    }

}
