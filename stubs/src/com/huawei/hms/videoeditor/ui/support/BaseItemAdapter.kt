// Stands for the unnamed library base class that the ItemAdapter piece extends (no served library declares it).
package com.huawei.hms.videoeditor.ui.support

open class BaseItemAdapter<T>
