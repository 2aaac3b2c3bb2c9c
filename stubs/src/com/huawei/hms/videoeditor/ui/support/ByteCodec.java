// Stands for the digest/encode helper of AppUtils (an SDK internal, not served): SHA-256 digests and
// upper-case hex text.
package com.huawei.hms.videoeditor.ui.support;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ByteCodec {
    public static byte[] digest(byte[] input) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(input);
    }

    public static String encode(byte[] input) {
        StringBuilder sb = new StringBuilder(input.length * 2);
        for (byte b : input) {
            sb.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f));
            sb.append("0123456789ABCDEF".charAt(b & 0x0f));
        }
        return sb.toString();
    }
}
