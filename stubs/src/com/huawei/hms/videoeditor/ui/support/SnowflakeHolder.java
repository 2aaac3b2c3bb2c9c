// Stands for the Huawei network kit's holder of its snowflake id generator, used by CollectionUtils.nextId (not served).
package com.huawei.hms.videoeditor.ui.support;

public final class SnowflakeHolder {
    public static volatile SnowflakeHolder instance;
    public static final Object lock = new Object();

    public final SnowflakeGenerator generator = new SnowflakeGenerator();
}
