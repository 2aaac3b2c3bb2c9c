// Stand-in for the QQ SDK's APK channel reader (obfuscated in the app as im0): the channel properties are kept in
// the comment of the APK's zip end record.
package com.tencent.open.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;

public final class ApkChannel {
    private ApkChannel() {
    }

    /** The APK's zip comment, or null when it has none. */
    public static byte[] readComment(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        for (long pos = length - 22; pos >= Math.max(0, length - 22 - 65535); pos--) {
            apk.seek(pos);
            if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                apk.seek(pos + 20);
                int size = Short.reverseBytes(apk.readShort()) & 0xffff;
                if (size == 0) {
                    return null;
                }
                byte[] comment = new byte[size];
                apk.readFully(comment);
                return comment;
            }
        }
        return null;
    }

    /** The properties written in a zip comment. */
    public static final class Info {
        public final Properties properties = new Properties();

        public void load(byte[] comment) throws IOException {
            properties.load(new ByteArrayInputStream(comment));
        }
    }
}
