/*
 * Defers one of two calls, chosen by kind, until run executes. For kind 0, the three held objects
 * go to TrailingLoadStateAdapter.b as layout manager, adapter and RecyclerView. For any other
 * kind, they are a call, a request and an exception: r is called on the call, then onException on
 * its b receives the call's a, the request converted by am0.a, and the exception.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;

public final class mc0 implements Runnable {

    /**
     * Only 0 is special in run; every other value, negatives included, takes the default path.
     */
    public final int a;

    public final Object b;

    public final Object c;

    public final Object d;


    /**
     * The argument order (owner, container, kind, item) differs from the field order: kind goes to
     * a, and the three objects go to b, c and d in order.
     */
    public mc0(Object owner, Object container, int kind, Object item) {
        this.a = kind;
        this.b = owner;
        this.c = container;
        this.d = item;
    }


    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                TrailingLoadStateAdapter.b((RecyclerView.LayoutManager) this.b,
                        (TrailingLoadStateAdapter) this.c, (RecyclerView) this.d);
                return;
            default: {
                ev0 call = (ev0) this.b;
                bg request = (bg) this.c;
                k30 exception = (k30) this.d;
                // r is called before the exception is reported, never after.
                call.r();
                call.b.onException(call.a, am0.a(request), exception);
                return;
            }
        }
    }

}
