/*
 * A Job that is also handed a ParentJob through onSubscribe; file annotations permit internal
 * coroutine APIs.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalCoroutinesApi::class)

package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ParentJob

interface ChannelSubscriber : Job {

    fun onSubscribe(parent: ParentJob)
}
