// Stands for the Huawei network kit's embedded okhttp connection (not served): the members the pool's
// cleanup task reads.
package com.huawei.hms.network.embedded;

import java.net.Socket;

public final class i2 {
    /** The connection's socket. */
    public Socket e;
    /** Calls using the connection. */
    public int n;
    /** When the connection became idle, in nanoseconds. */
    public long q;
    /** When the connection was last used for a multiplexed call, in nanoseconds. */
    public long u;

    /** Whether the connection carries several calls at once. */
    public boolean l() {
        return false;
    }
}
