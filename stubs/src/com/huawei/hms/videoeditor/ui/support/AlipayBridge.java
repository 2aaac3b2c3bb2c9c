// Stands for the Alipay SDK's China Mobile network bridge that AlipayNetworkCallback serves (Alipay internals are not served).
package com.huawei.hms.videoeditor.ui.support;

public class AlipayBridge {
}
