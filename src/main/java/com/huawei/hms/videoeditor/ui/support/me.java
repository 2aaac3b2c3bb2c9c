/*
 * Adapts an SQLCipher SQLiteDatabase to greenDAO's Database interface so DAO code can run on the
 * encrypted database. Every method delegates directly to the wrapped instance, except
 * compileStatement, which wraps its result in EncryptedDatabaseStatement to satisfy greenDAO's
 * statement type. Transactions follow the usual order: begin, mark successful, then end, and end
 * commits only when the success mark was set, rolling back otherwise. close closes the shared
 * instance, so the adapter cannot be used afterwards.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.EncryptedDatabaseStatement;

public final class me implements Database {

    /**
     * The wrapped database; getRawDatabase hands out this same instance, so its state is shared
     * with callers.
     */
    public final SQLiteDatabase a;


    public me(SQLiteDatabase database) {
        this.a = database;
    }


    @Override
    public final void beginTransaction() {
        this.a.beginTransaction();
    }

    @Override
    public final void execSQL(String sql) throws SQLException {
        this.a.execSQL(sql);
    }

    @Override
    public final Object getRawDatabase() {
        return this.a;
    }

    @Override
    public final void setTransactionSuccessful() {
        this.a.setTransactionSuccessful();
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return this.a.isDbLockedByCurrentThread();
    }

    @Override
    public final void endTransaction() {
        this.a.endTransaction();
    }

    @Override
    public final DatabaseStatement compileStatement(String sql) {
        // Every call compiles afresh and returns a new wrapper; statements are not cached here.
        return new EncryptedDatabaseStatement(this.a.compileStatement(sql));
    }

    @Override
    public final Cursor rawQuery(String sql, String[] args) {
        return this.a.rawQuery(sql, args);
    }

    @Override
    public final boolean inTransaction() {
        return this.a.inTransaction();
    }

    @Override
    public final void execSQL(String sql, Object[] bindArgs) throws SQLException {
        this.a.execSQL(sql, bindArgs);
    }

    @Override
    public final boolean isOpen() {
        return this.a.isOpen();
    }

    @Override
    public final void close() {
        this.a.close();
    }

}
