package com.bellabex.compression.ui

import com.bellabex.compression.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The feedback submit launched by ViewClickDispatcher case 6 in the activity's lifecycleScope (so it is
 * cancelled with the activity). Nothing is sent: it waits one second, hides the loading dialog and shows
 * feedback_result.
 */
class FeedBackSubmitCoroutine(private val activity: FeedBackActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        activity.dismissLoading()
        activity.hintDialog.showMessage(activity.getString(R.string.feedback_result))
    }
}
