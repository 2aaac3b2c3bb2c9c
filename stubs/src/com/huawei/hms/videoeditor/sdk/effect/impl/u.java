// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in (a type only); the stand-in editor applies no effects.
package com.huawei.hms.videoeditor.sdk.effect.impl;

public class u {
}
