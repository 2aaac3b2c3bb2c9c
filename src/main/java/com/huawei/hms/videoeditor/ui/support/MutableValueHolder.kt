package com.huawei.hms.videoeditor.ui.support

/**
 * An observable value holder whose value can also be set.
 */
interface MutableValueHolder<T> : ObservableChannel<T>, WritableChannel, ValueCollector {
    /**
     * Redeclared as var so holders can be assigned as well as read.
     */
    override var value: T
}
