/*
 * Holds a shared static instance, a lock object and a Context.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

/**
 * APP上下文管理
 */
public final class eu0 {

    public static eu0 instance;
    public static final Object lock = new Object();

    public Context context;

}
