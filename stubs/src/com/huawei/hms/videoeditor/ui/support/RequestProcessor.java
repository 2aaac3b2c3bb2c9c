// Stands for the Huawei HMS SDK's download request processor (not served): the members its completion
// step uses. Nothing in this app starts a download session.
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.List;

public final class RequestProcessor {
    public volatile boolean invalid;
    public final Session session = new Session();
    public final List<Object> requests = new ArrayList<>();

    /** Runs the session's requests; true when the session is complete. */
    public boolean executeSession(List<Object> requests) {
        return requests.isEmpty();
    }

    public static final class Session {
        public boolean finished;
        public Throwable failure;

        public void finishTask() {
            finished = true;
        }

        public void failTask(Throwable throwable) {
            failure = throwable;
        }
    }
}
