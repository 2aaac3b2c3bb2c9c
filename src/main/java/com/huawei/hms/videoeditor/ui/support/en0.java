/*
 * Builds an el0 record from a device identifier held by one shared bq0, with the whole build
 * guarded by lock b. It returns null for a null context or when es0.b holds for the identifier.
 * Otherwise it sets c and a to one uuid, e to the current time, b to an empty string and d to the
 * identifier. It then hands the record to b(record), which joins the fields and computes their
 * Adler32 checksum.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

import java.util.zip.Adler32;

public final class en0 {

    public static el0 a;
    public static final Object b = new Object();

    public static el0 a(Context context) {
        if (context != null) {
            synchronized (b) {
                // The outer null test skips lock bq0.g once the instance exists, and the inner
                // test stops two threads from each creating one.
                if (bq0.h == null) {
                    synchronized (bq0.g) {
                        if (bq0.h == null) {
                            (bq0.h = new bq0(context)).a();
                        }
                    }
                }
                bq0 deviceStore = bq0.h;
                String deviceId;
                synchronized (deviceStore) {
                    deviceId = deviceStore.a;
                    if (deviceId == null) {
                        deviceId = deviceStore.e();
                    }
                }
                if (!es0.b(deviceId)) {
                    // Only one trailing newline is removed: abc\n becomes abc, while abc\n\n
                    // becomes abc\n.
                    deviceId = deviceId.endsWith("\n") ? deviceId.substring(0, deviceId.length() - 1) : deviceId;
                    el0 record = new el0();
                    long currentTimeMillis = System.currentTimeMillis();
                    // a and c share the same AppUtils.getUuid() value.
                    record.a = record.c = AppUtils.getUuid();
                    record.e = currentTimeMillis;
                    record.b = "";
                    record.d = deviceId;
                    b(record);
                    return record;
                }
            }
        }
        return null;
    }

    public static void b(el0 record) {
        // Fields are joined in the order d, c, e, b, a, with no separator.
        String inputString = String.format("%s%s%s%s%s",
                record.d,
                record.c,
                Long.valueOf(record.e),
                record.b,
                record.a);
        if (!es0.b(inputString)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(inputString.getBytes());
            long checksum = adler32.getValue();
        }
    }
}
