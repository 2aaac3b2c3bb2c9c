// Stands for an SDK's SharedPreferences holder (an SDK internal, not served): one named preferences file.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpStorage {
    public static SpStorage instance;

    public final SharedPreferences preferences;

    public SpStorage(Context context, String spName) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(spName == null ? "sp_storage" : spName, Context.MODE_PRIVATE);
    }
}
