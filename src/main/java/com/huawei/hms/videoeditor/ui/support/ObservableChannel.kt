package com.huawei.hms.videoeditor.ui.support

/**
 * Declares nothing beyond ObservableSource.
 */
interface ObservableChannel<T> : ObservableSource<T>
