// Stands for the unnamed library base class the DefaultSink piece extends (no served library declares it).
package com.huawei.hms.videoeditor.ui.support

open class BaseSink
