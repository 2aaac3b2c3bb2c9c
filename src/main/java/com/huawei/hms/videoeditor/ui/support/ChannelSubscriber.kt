package com.huawei.hms.videoeditor.ui.support

interface ChannelSubscriber : JobHandle {

    /**
     * Receives the parent handle when the subscription starts.
     */
    fun onSubscribe(parent: ParentJobHandle)
}
