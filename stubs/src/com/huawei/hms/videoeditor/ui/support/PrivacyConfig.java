// Stands for the QQ SDK's privacy-consent state (QQ SDK internals are not served): never agreed and no auth
// info, so QQ features report "not granted".
package com.huawei.hms.videoeditor.ui.support;

public final class PrivacyConfig {
    public static boolean agreed = false;
    public static String authInfo = null;
}
