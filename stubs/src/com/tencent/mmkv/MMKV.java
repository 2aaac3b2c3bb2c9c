// Stand-in for Tencent's MMKV key-value store (its real AAR needs Android's native libraries): the same
// method names, values kept in a properties file under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Unlike Tencent's MMKV, which memory-maps its files through native code, this keeps values in a
 * java.util.Properties file (mmkv.default under files/mmkv), storing each with a two-character
 * type tag such as "i:" that decode strips.
 */
public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        defaultInstance = null;
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) { return put(key, "b:" + value); }
    public boolean encode(String key, int value) { return put(key, "i:" + value); }
    public boolean encode(String key, long value) { return put(key, "l:" + value); }
    public boolean encode(String key, String value) { return value == null ? removeValueForKey(key) : put(key, "s:" + value); }

    public boolean decodeBool(String key, boolean defaultValue) { String v = get(key); return v == null ? defaultValue : Boolean.parseBoolean(v); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { String v = get(key); return v == null ? defaultValue : (int) Long.parseLong(v); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { String v = get(key); return v == null ? defaultValue : Long.parseLong(v); }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { String v = get(key); return v == null ? defaultValue : v; }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }

    public synchronized boolean removeValueForKey(String key) {
        values.remove(key);
        return save();
    }

    private synchronized String get(String key) {
        String v = values.getProperty(key);
        return v == null ? null : v.substring(2);
    }

    private synchronized boolean put(String key, String typed) {
        values.setProperty(key, typed);
        return save();
    }

    /**
     * Rewrites the whole file on every encode or remove, and an IOException gives false.
     */
    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
