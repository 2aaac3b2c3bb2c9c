package com.huawei.hms.videoeditor.ui.support;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public final class me implements yb {

    public final SQLiteDatabase a;


    public me(SQLiteDatabase database) {
        this.a = database;
    }


    @Override
    public final void a() {
        this.a.beginTransaction();
    }

    @Override
    public final void b(String sql) throws SQLException {
        this.a.execSQL(sql);
    }

    @Override
    public final Object c() {
        return this.a;
    }

    @Override
    public final void d() {
        this.a.setTransactionSuccessful();
    }

    @Override
    public final boolean e() {
        return this.a.isDbLockedByCurrentThread();
    }

    @Override
    public final void f() {
        this.a.endTransaction();
    }

    @Override
    public final ac g(String sql) {
        return new ne(this.a.compileStatement(sql));
    }

    @Override
    public final Cursor h(String sql, String[] args) {
        return this.a.rawQuery(sql, args);
    }

}
