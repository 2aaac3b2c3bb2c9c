// Stands for the column spec that the TableDefinition piece turns into CREATE TABLE text (its library is not identified).
package com.huawei.hms.videoeditor.ui.support;

public final class ColumnDefinition {
    public String name;
    public String type;
    public boolean primaryKey;
    public boolean unique;
    /** Set for a composite key entry: the key's column names. */
    public String[] primaryKeys;
}
