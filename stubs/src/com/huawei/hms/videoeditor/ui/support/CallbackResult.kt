// Stands for the Tencent QQ SDK result-status type the ResultCallback piece receives (QQ SDK internals are not served).
package com.huawei.hms.videoeditor.ui.support

class CallbackResult
