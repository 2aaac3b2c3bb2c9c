package com.huawei.hms.videoeditor.ui.support

/**
 * Source of a stack frame.
 */
public interface StackFrameSource {
    /**
     * Returns the frame of the caller.
     */
    public fun getCallerFrame(): StackFrameSource
}
