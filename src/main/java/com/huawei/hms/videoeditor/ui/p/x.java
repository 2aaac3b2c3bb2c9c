package com.huawei.hms.videoeditor.ui.p;

import android.util.SparseArray;

/**
 * Fills a bridge message (com.lorradex.playerbridge): the operation code goes into one slot, its
 * argument into another.
 */
public final class x {

    private x() {
    }

    /** msg[codeSlot] = code, msg[valueSlot] = value (an int argument, boxed as Integer). */
    public static void h(int code, SparseArray<Object> msg, int codeSlot, int value, int valueSlot) {
        msg.put(codeSlot, code);
        msg.put(valueSlot, value);
    }

    /** msg[codeSlot] = code, msg[valueSlot] = value (a String argument). */
    public static void i(int code, SparseArray<Object> msg, int codeSlot, int valueSlot, String value) {
        msg.put(codeSlot, code);
        msg.put(valueSlot, value);
    }
}
