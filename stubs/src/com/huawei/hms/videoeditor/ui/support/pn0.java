// Stands for the Huawei HMS SDK's download database helper (not served): a holds the database.
package com.huawei.hms.videoeditor.ui.support;

import android.database.sqlite.SQLiteDatabase;

public final class pn0 {
    public SQLiteDatabase a;
}
