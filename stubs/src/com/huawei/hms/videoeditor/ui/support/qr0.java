// Stands for the Huawei HMS SDK's database helpers (not served): close a cursor, end a transaction.
package com.huawei.hms.videoeditor.ui.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class qr0 {
    public static void b(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public static void c(SQLiteDatabase database, String message) {
        try {
            database.endTransaction();
        } catch (RuntimeException e) {
            Log.w("qr0", message, e);
        }
    }
}
