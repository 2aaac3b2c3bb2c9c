// Stands for the Alibaba UTDID device-id store that the en0 piece reads (UTDID is not served): the id kept in the app's preferences, made once.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class bq0 {
    public static volatile bq0 h;
    public static final Object g = new Object();

    private final SharedPreferences store;
    public String a;

    public bq0(Context context) {
        this.store = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
    }

    /** Loads the stored id, if any. */
    public void a() {
        a = store.getString("device_id", null);
    }

    /** Makes a new id, stores it and returns it. */
    public synchronized String e() {
        a = UUID.randomUUID().toString().replace("-", "");
        store.edit().putString("device_id", a).apply();
        return a;
    }
}
