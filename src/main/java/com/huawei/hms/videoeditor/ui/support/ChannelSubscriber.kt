@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalCoroutinesApi::class)

package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job as JobHandle
import kotlinx.coroutines.ParentJob as ParentJobHandle

interface ChannelSubscriber : JobHandle {

    /**
     * Receives the parent handle when the subscription starts.
     */
    fun onSubscribe(parent: ParentJobHandle)
}
