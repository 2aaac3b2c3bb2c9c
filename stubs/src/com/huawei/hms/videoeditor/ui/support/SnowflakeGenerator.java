// Stands for the Huawei network kit's snowflake id state advanced by CollectionUtils.nextId (not served): process and random ids below 32, sequence, last time.
package com.huawei.hms.videoeditor.ui.support;

import android.os.Process;

import java.security.SecureRandom;

public final class SnowflakeGenerator {
    public final long processId = Process.myPid() & 31;
    public final long randomId = new SecureRandom().nextInt(32);
    public long sequence;
    public long lastTimestamp;
}
