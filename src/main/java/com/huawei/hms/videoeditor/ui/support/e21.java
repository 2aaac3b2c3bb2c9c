package com.huawei.hms.videoeditor.ui.support;

import javax.annotation.Nullable;

/**
 * Pool of t11 segments linked through f. b counts the pooled bytes at 8192 per segment.
 */
public final class e21 {

    @Nullable
    public static t11 a;
    public static long b;

    public static t11 a() {
        synchronized (e21.class) {
            t11 segment = a;
            if (segment != null) {
                a = segment.f;
                segment.f = null;
                b -= 8192;
                return segment;
            }
            return new t11();
        }
    }

    public static void b(t11 segment) {
        // Only segments not linked through f or g can be returned to the pool.
        if (segment.f != null || segment.g != null) {
            throw new IllegalArgumentException();
        }
        // Segments with d set are never pooled.
        if (segment.d) {
            return;
        }
        synchronized (e21.class) {
            long currentSize = b;
            // The pool holds at most 64 KiB of 8 KiB segments.
            if (currentSize + 8192 > 65536) {
                return;
            }
            b = currentSize + 8192;
            segment.f = a;
            // c and b are zeroed so a reused segment starts empty.
            segment.c = 0;
            segment.b = 0;
            a = segment;
        }
    }
}
