/*
 * Two-argument callable interface, invokable with call syntax, that also extends Producer.
 */
package com.huawei.hms.videoeditor.ui.support

/**
 * 接收两个参数的函数接口
 */
interface BiInvoker<A, B, R> : Producer<R> {
    operator fun invoke(param1: A, param2: B): R
}
