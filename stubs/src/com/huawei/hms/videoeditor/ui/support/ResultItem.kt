// Stands for the Tencent QQ SDK result item type the ResultCallback piece receives (QQ SDK internals are not served).
package com.huawei.hms.videoeditor.ui.support

class ResultItem
