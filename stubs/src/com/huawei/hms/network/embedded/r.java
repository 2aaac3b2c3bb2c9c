// Stands for the Huawei network kit's embedded okhttp util holder: h_2 is its "looks like an IP address" pattern (not served).
package com.huawei.hms.network.embedded;

import java.util.regex.Pattern;

public final class r {
    public static final Pattern h_2 = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /** Closes the socket, ignoring failures. */
    public static void k(java.net.Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (java.io.IOException e) {
            // Nothing more can be done with a socket that fails to close.
        }
    }
}
