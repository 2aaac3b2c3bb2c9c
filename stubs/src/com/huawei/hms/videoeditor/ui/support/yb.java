// Stands for greenDAO's Database interface under the shrinker's names, as the me piece implements it (the served greenDAO 3.3.0 has it only under its own names): the members me declares.
package com.huawei.hms.videoeditor.ui.support;

import android.database.Cursor;
import android.database.SQLException;

public interface yb {
    void a();

    void b(String sql) throws SQLException;

    Object c();

    void d();

    boolean e();

    void f();

    ac g(String sql);

    Cursor h(String sql, String[] args);
}
