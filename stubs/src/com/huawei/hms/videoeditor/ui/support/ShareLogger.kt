// Stands for the Tencent QQ SDK share logger that ResultCallback keeps as DEFAULT (QQ SDK internals are not served).
package com.huawei.hms.videoeditor.ui.support

class ShareLogger
