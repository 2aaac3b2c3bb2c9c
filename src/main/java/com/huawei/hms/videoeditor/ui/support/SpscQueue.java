/*
 * Lock-free ring buffer for exactly one producer thread calling offer and one consumer thread
 * calling poll. Each thread advances its own AtomicLong index, and a slot's null or non-null
 * content signals free or filled. The producer caches a look-ahead bound so it checks for free
 * slots only once per step instead of on every offer.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue<E> extends AtomicReferenceArray<E> implements io.reactivex.internal.fuseable.SimplePlainQueue<E> {

    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    private static final long serialVersionUID = -1296597691183856449L;

    public final int mask;

    public final AtomicLong producerIndex;

    /**
     * Producer-only index below which slots are known free; no other thread touches it.
     */
    public long producerLookAhead;

    public final AtomicLong consumerIndex;

    public final int lookAheadStep;

    public SpscQueue(int capacity) {
        // round the capacity up to the next power of two
        super(1 << 32 - Integer.numberOfLeadingZeros(capacity - 1));

        int length = length();

        // Because the length is a power of two, index & mask equals index modulo length; for
        // example, 1030 & 1023 = 6.
        this.mask = length - 1;

        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Uses the requested capacity, not the rounded length: 1000 gives a step of 250, capped by
        // MAX_LOOK_AHEAD_STEP.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP);
    }

    @Override
    public void clear() {
        // Keeps polling until no element remains and both indices match.
        while (poll() != null || !isEmpty()) {
            continue;
        }
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(Object e) {
        if (e == null) {
            // Null is rejected because a null slot is how the queue marks free space.
            throw new NullPointerException("Null is not a valid element");
        }

        final int mask = this.mask;

        final AtomicLong pIndex = this.producerIndex;
        final long index = pIndex.get();
        int offset = (int) index & mask;

        // Once the cached bound is reached, probes the slot one step ahead; the consumer empties
        // slots in order, so a null there means every slot up to it is free.
        if (index >= this.producerLookAhead) {
            int step = this.lookAheadStep;
            if (get((int) (index + step) & mask) == null) {
                this.producerLookAhead = index + step;
            } else {
                // If the far slot is filled, only the current slot is checked, and a filled slot
                // means the queue is full.
                if (get(offset) != null) {
                    return false;
                }
            }
        }

        // The element is stored before the index is advanced, so a consumer that sees the new
        // index also sees the element.
        lazySet(offset, (E) e);
        pIndex.lazySet(index + 1);

        return true;
    }

    @Override
    public boolean offer(Object first, Object second) {
        // Not atomic: if the first offer succeeds and the second fails, the first element stays
        // queued and false is returned.
        return offer(first) && offer(second);
    }

    @Override
    public E poll() {

        final int mask = this.mask;

        final AtomicLong cIndex = this.consumerIndex;
        final long index = cIndex.get();
        final int offset = (int) index & mask;

        E value = get(offset);
        // A null slot means the producer has not filled it yet, so the queue is empty.
        if (value == null) {
            return null;
        }

        cIndex.lazySet(index + 1);
        // Clearing the slot frees it for the producer's look-ahead and full checks.
        lazySet(offset, null);

        return value;
    }

}
