package com.huawei.hms.videoeditor.ui.support;

import javax.annotation.Nullable;
import okio.Segment;

/**
 * Pool of okio segments linked through next. b counts the pooled bytes at 8192 per segment.
 */
public final class e21 {

    @Nullable
    public static Segment a;
    public static long b;

    public static Segment a() {
        synchronized (e21.class) {
            Segment segment = a;
            if (segment != null) {
                a = segment.next;
                segment.next = null;
                b -= 8192;
                return segment;
            }
            return new Segment();
        }
    }

    public static void b(Segment segment) {
        // Only segments not linked through next or prev can be returned to the pool.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        // Shared segments are never pooled.
        if (segment.shared) {
            return;
        }
        synchronized (e21.class) {
            long currentSize = b;
            // The pool holds at most 64 KiB of 8 KiB segments.
            if (currentSize + 8192 > 65536) {
                return;
            }
            b = currentSize + 8192;
            segment.next = a;
            // limit and pos are zeroed so a reused segment starts empty.
            segment.limit = 0;
            segment.pos = 0;
            a = segment;
        }
    }
}
