/*
 * Holds int ids for two animations, dialog_in and dialog_out.
 */
package com.bellabex.compression;

public final class R$anim {
    public static final int dialog_in=0x7f010029;
    public static final int dialog_out=0x7f01002a;

    private R$anim() {}
}
