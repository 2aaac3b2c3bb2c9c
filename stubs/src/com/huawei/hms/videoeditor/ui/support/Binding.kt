// Stands for the unnamed library type the Descriptor piece returns from bindArguments (no served library declares it).
package com.huawei.hms.videoeditor.ui.support

interface Binding
