/*
 * Lazily creates and caches one Processor per ProcessorHolder: call() returns the holder's
 * processor if it is already set. Otherwise it builds one with argument 1, links it back to the
 * holder with no current value, and returns it.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.Callable;

public final class ProcessorProvider implements Callable<Object> {
    public final ProcessorHolder holder;

    public ProcessorProvider(ProcessorHolder flowableProcessorMulticaster) {
        holder = flowableProcessorMulticaster;
    }

    @Override
    public final Object call() {
        ProcessorHolder flowProcessorMulticaster = holder;
        if (flowProcessorMulticaster.processor != null) {
            return flowProcessorMulticaster.processor;
        }
		Processor<?> requestOnBackpressureBridge = new Processor(1);
        requestOnBackpressureBridge.holder = holder;
		requestOnBackpressureBridge.current = null;
		// Storing it on the holder makes later calls return this same instance.
		flowProcessorMulticaster.processor = requestOnBackpressureBridge;
        return requestOnBackpressureBridge;
    }
}
