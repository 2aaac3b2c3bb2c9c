// Stands for the AES key helper of AppUtils' hex cipher (an SDK internal, not served): the seed, cut or
// zero-padded to a 16-byte key.
package com.huawei.hms.videoeditor.ui.support;

import java.util.Arrays;

public final class AesKeyUtil {
    public static byte[] generateKey(byte[] seed) {
        return Arrays.copyOf(seed == null ? new byte[0] : seed, 16);
    }
}
