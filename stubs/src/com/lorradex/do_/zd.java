// Stands for the vendor ad-event reporter com.lorradex.do_.zd (not served): plain stand-in that reports nothing.
package com.lorradex.do_;

public final class zd {
    public static void st(String adId) {
    }

    public static void xd(String adId) {
    }
}
