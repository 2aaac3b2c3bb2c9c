// Stands for the Pangle ad SDK's TTAdNative that the AdBridge piece creates (Pangle is not served).
package com.huawei.hms.videoeditor.ui.support;

public interface AdNativeClient {
}
