/*
 * Splits the ciphertext into two parts, passes them and the key through vi0.L to
 * AppUtils.decryptAes, and decodes the result as UTF-8.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Pair;

import java.nio.charset.Charset;

public final class ep0 {

    public static final Charset a = Charset.forName("UTF-8");

    public static String a(String ciphertext, String keyHexString) {
        Pair<byte[], String> res;

        // With 32 or more characters, the first 32 form one part and the rest the other, so 40
        // characters give 32 and 8. Shorter or null input keeps the whole string, paired with an
        // empty byte array.
        if (ciphertext != null && ciphertext.length() >= 32) {
            String keyHex = ciphertext.substring(0, 32);
            String encryptionHex = ciphertext.substring(32);
            byte[] keyBytes = vi0.L(keyHex);
            res = new Pair<>(keyBytes, encryptionHex);
        } else {
            res = new Pair<>(new byte[0], ciphertext);
        }

        byte[] iv = vi0.L(res.second);
        byte[] aad = res.first;
        byte[] key = vi0.L(keyHexString);

        byte[] total = AppUtils.decryptAes(iv, key, aad);

        return new String(total, a);
    }

}
