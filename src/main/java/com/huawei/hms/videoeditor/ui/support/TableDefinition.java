/*
 * Describes a table either as stored text (kind 0) or as a list of column definitions (kind 1). It
 * can render SQL, parse the text as JSON, and format itself.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class TableDefinition {
    public final String name;

    /**
     * Holds a String when kind is 0 and an ArrayList of ColumnDefinition when kind is 1. Every
     * cast in the methods below depends on this pairing.
     */
    public final Serializable body;

    public final int kind;

    public TableDefinition(String str) {
        this.kind = 1;
        this.name = str;
        // The one-argument constructor starts an empty column list, which addColumn then fills in
        // call order.
        this.body = (Serializable) new ArrayList();
    }

    public TableDefinition(String str, String str2) {
        this.kind = 0;
        this.name = str;
        this.body = str2;
    }

    /**
     * Kind 0 returns the stored text; otherwise builds a CREATE TABLE statement from the columns.
     */
    public final String render() {
        switch (this.kind) {
            case 0:
                return (String) this.body;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("CREATE TABLE IF NOT EXISTS ");
                sb.append(this.name);
                sb.append('(');
                // Columns render in insertion order. A column with primaryKeys emits a composite
                // key clause, and any other column emits name, type and flags. Example: name t,
                // then id INTEGER primary key, then title TEXT unique, gives "CREATE TABLE IF NOT
                // EXISTS t(id INTEGER PRIMARY KEY,title TEXT unique)".
                for (ColumnDefinition column : (List<ColumnDefinition>) (List) this.body) {
                    if (column.primaryKeys != null) {
                        sb.append("PRIMARY KEY (");
                        for (String key : column.primaryKeys) {
                            sb.append(key);
                            sb.append(",");
                        }
                        // Removes the comma after the last key, so keys a and b give "PRIMARY KEY
                        // (a,b)".
                        sb.deleteCharAt(sb.length() - 1);
                        sb.append(")");
                    } else {
                        sb.append(column.name);
                        sb.append(" ");
                        sb.append(column.type);
                        if (column.primaryKey) {
                            sb.append(" PRIMARY KEY");
                        }
                        if (column.unique) {
                            sb.append(" unique");
                        }
                    }
                    sb.append(",");
                }
                // Strips the separator after the last column. With no columns the text ends in '('
                // and the result is "CREATE TABLE IF NOT EXISTS t()".
                if (sb.toString().endsWith(",")) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                sb.append(')');
                return sb.toString();
        }
    }

    /**
     * Only valid for kind 1; on a kind 0 instance the String body fails the List cast.
     */
    public final void addColumn(ColumnDefinition column) {
        ((List) this.body).add(column);
    }

    public final JSONObject toJson() {
        JSONObject json = null;
        // Empty text returns null with no parsing. For kind 1 the list body cannot be cast to
        // CharSequence, so this method is only meaningful for kind 0.
        if (TextUtils.isEmpty((CharSequence) this.body)) {
            return null;
        }
        try {
            json = new JSONObject((String) this.body);
        } catch (Exception e) {
            HexUtil.log(e);
        }
        return json;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return String.format("<Letter envelop=%s body=%s>", this.name, (String) this.body);
            default:
                return super.toString();
        }
    }
}
