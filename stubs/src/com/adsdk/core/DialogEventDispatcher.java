// Stands for the ad SDK's com.adsdk.core.DialogEventDispatcher (not served): plain stand-in that reports nothing.
package com.adsdk.core;

public final class DialogEventDispatcher {
    public static void dispatchCancel(String adKey) {
    }

    public static void dispatchConfirm(String adKey) {
    }
}
