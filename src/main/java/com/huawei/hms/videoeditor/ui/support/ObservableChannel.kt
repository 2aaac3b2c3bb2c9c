package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.flow.StateFlow as ObservableSource

/**
 * Declares nothing beyond ObservableSource.
 */
interface ObservableChannel<T> : ObservableSource<T>
