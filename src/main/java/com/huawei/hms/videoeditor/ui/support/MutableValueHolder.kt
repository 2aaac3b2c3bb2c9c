package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An observable value holder whose value can also be set.
 */
internal interface MutableValueHolder<T> : ObservableChannel<T>, MutableSharedFlow<T>, ValueCollector<T> {
    /**
     * Redeclared as var so holders can be assigned as well as read.
     */
    override var value: T
}
