// Stands for the Huawei network kit's embedded HTTP/2 reader task (not served): the members its read loop uses.
// Nothing in this app opens such a connection.
package com.huawei.hms.network.embedded;

import com.huawei.hms.videoeditor.ui.support.uz0;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class n1 {
    public static final List<uz0> A = Collections.emptyList();

    /** Reads the next frame; false once there is nothing more to read. */
    public boolean h() throws IOException {
        return false;
    }

    /** Ends the connection after a read failure. */
    public void b(IOException e, Object cause) {
    }
}
