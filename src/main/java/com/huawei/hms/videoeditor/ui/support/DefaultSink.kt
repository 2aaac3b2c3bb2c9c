/*
 * An open subclass of BaseSink that adds no behavior of its own.
 */
package com.huawei.hms.videoeditor.ui.support

open class DefaultSink : BaseSink()
