/*
 * Decides, for one request task, whether it runs again on the main pool or is settled at once
 * because its sizes show it already finished. Completed tasks take their response and status from
 * the shared session before the session is completed.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.framework.common.ThreadPoolExcutorEnhance;

import java.util.concurrent.ExecutorService;

public final class TaskDispatcher {
    public final String tag;

    public final ExceptionNotifier session;

    public final RequestTask task;

    public final ExecutorService pool;

    public final ExecutorService finishedPool;

    public TaskDispatcher(ExceptionNotifier session, RequestTask task,ThreadPoolExcutorEnhance threadPoolExcutorEnhance, ExecutorService executorService, String str){
        this.session=session;
        this.task=task;
        this.pool=threadPoolExcutorEnhance;
        this.finishedPool=executorService;
        this.tag = str;
    }

    public final void process() {
        RequestTask task = this.task;
        boolean finished = false;
        // Both sizes must be positive, so 0 of 0 counts as unfinished and runs again, while 100 of
        // 100 or 120 of 100 counts as done.
        if (task.getFinishedSize() > 0 && task.getTotalSize() > 0 && task.getFinishedSize() >= task.getTotalSize()) {
            finished = true;
        }
        if (finished) {
            AppContextHolder2.logInfo("RequestProcessor", "taskId:" + task.getTaskId() + " already finished before, ingnore");
            ProcessorProvider provider = new ProcessorProvider((ProcessorHolder) task);
            task.setFuture(this.finishedPool.submit(provider));
            task.onFinished();
            ExceptionNotifier session = this.session;
            // Response, status and the active flag are copied under the session's lock so the
            // three values are seen together. complete is called only after the lock is released.
            synchronized (session) {
                task.setResponse(session.response);
                task.setStatus(session.status);
                task.setActive(false);
            }
            session.complete();
            return;
        }
        RequestRunner runner = new RequestRunner(this);
        // Unfinished tasks keep the returned Future so they can be tracked or cancelled through
        // the task.
        task.setFuture(this.pool.submit(runner));
    }
}
