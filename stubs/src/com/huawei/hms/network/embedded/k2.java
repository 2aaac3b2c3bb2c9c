// Stands for the Huawei network kit's embedded okhttp connection pool (not served): the members its
// idle-connection cleanup task reads. Nothing in this app opens pooled connections.
package com.huawei.hms.network.embedded;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class k2 {
    public static final ThreadPoolExecutor i =
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    /** Most idle connections kept. */
    public int a = 5;
    /** How long an idle connection is kept, in nanoseconds. */
    public long b = TimeUnit.MINUTES.toNanos(5);
    public final ArrayDeque<i2> d = new ArrayDeque<>();
    /** Whether the cleanup task is running. */
    public boolean f;

    /** The number of calls still using the connection. */
    public int a(i2 connection, long now) {
        return connection.n;
    }

    /** Called once an idle connection has left the pool. */
    public void f(i2 connection) {
        connection.n = 0;
    }
}
