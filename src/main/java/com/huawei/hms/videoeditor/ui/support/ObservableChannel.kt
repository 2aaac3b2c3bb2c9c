package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.flow.StateFlow

/**
 * Declares nothing beyond StateFlow.
 */
interface ObservableChannel<T> : StateFlow<T>
