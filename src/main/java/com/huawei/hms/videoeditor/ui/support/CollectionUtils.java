/*
 * Static helpers for list and string checks, hex encoding, quiet closing, file deletion, clamping
 * a configured int against a registered range, and generating 64-bit snowflake-style ids. The id
 * generator keeps its last timestamp and sequence in a lazily created SnowflakeHolder, and its
 * generator object is locked for each id, so calls from different threads are serialized. Several
 * helpers report outcomes through AppContextHolder logging rather than by throwing.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Pair;

import java.io.Closeable;
import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("all")
public final class CollectionUtils {
    public static final char[] HEX_DIGITS = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Id layout: the low 12 bits hold the sequence (masked by MAX_SEQUENCE, 0 to 4095), randomId
     * starts at bit 12, processId at bit 17, and milliseconds since START_TIMESTAMP start at bit
     * 22.
     */
    private static final long MAX_SEQUENCE = 0xfffL;
    private static final int RANDOM_ID_SHIFT = 12;
    private static final int PROCESS_ID_SHIFT = 17;
    private static final int TIMESTAMP_SHIFT = 22;
    private static final long START_TIMESTAMP = 1418357532000L;

    /**
     * A null or empty list counts as all HTTP URLs and returns true; otherwise the first element
     * that fails isHttpUrl returns false.
     */
    public static boolean allHttpUrls(List<String> list) {
        if (isEmpty(list)) {
            return true;
        }
        for(String file : list) {
            if (!isHttpUrl(file)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. The & 0x0f mask drops the
     * sign bits that >>> keeps on a promoted negative byte, so (byte) 0xA5 gives "A5". A null
     * array throws.
     */
    public static String bytesToHex (byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (byte b : bytes){
            ret.append(HEX_DIGITS[(b >>> 4) & 0x0f]);
            ret.append(HEX_DIGITS[b & 0x0f]);
        }
        return ret.toString();
    }

    /**
     * Null is ignored, and any exception from close is logged and swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (RuntimeException e) {
            AppContextHolder.logException(e);
        } catch (Exception e) {
            AppContextHolder.logException(e);
        }
    }

    /**
     * Blank paths and files that do not exist return without logging; otherwise the delete result
     * is only logged, never returned.
     */
    public static void deleteFile(String filePath) {
        if (isBlank(filePath)) {
            return;
        }

        File file = HexUtil.toFile(filePath);
        if (!file.exists()) {
            return;
        }

        boolean result = file.delete();
        StringBuilder sb;
        if (!result) {
            sb = new StringBuilder("deleteFile failed filePath: ");
        } else {
            sb = new StringBuilder("deleteFile success filePath: ");
        }
        AppContextHolder.logInfo("Utils", sb.append(filePath).toString());
    }

    /**
     * Returns configValue when it lies inside the range registered for configName, with bool1 and
     * bool2 choosing whether the lower and upper bounds are inclusive. Otherwise it logs the range
     * and returns the registered default, or 0 when nothing is registered.
     */
    public static int checkRangeResult(String configName, int configValue, boolean bool1, boolean bool2) {
        HashMap<Pair<Integer, Integer>, Integer> rangeMap = RangeRegistry.INSTANCE.rangeMap.get(configName);
        if (rangeMap == null || rangeMap.isEmpty()) {
            return 0;
        }

        // The last registered range and default value are used
        Pair<Integer, Integer> rangePair = null;
        for (Pair<Integer, Integer> pair : rangeMap.keySet()) {
            rangePair = pair;
        }

        int defValue = 0;
        for (Integer value : rangeMap.values()) {
            defValue = value;
        }

        if (rangePair == null) {
            AppContextHolder.logError("Utils",
                "getCheckRangeResult null rangePair for:".concat(configName));
            return defValue;
        }

        // Example with range (0, 100), bool1 true and bool2 false: 0 passes, while 100 fails the
        // upper check, logs "range is [0,100)" and yields the default.
        boolean condition1;
        String range1;
        if (bool1) {
            condition1 = configValue >= rangePair.first;
            range1 = "[" + rangePair.first + ",";
        } else {
            condition1 = configValue > rangePair.first;
            range1 = "(" + rangePair.first + ",";
        }

        boolean condition2;
        String range2;
        if (bool2) {
            condition2 = configValue <= rangePair.second;
            range2 = rangePair.second + "]";
        } else {
            condition2 = configValue < rangePair.second;
            range2 = rangePair.second + ")";
        }
        if (condition1 && condition2) {
            return configValue;
        }

        AppContextHolder.logWarn("Utils",
            configName + " range is " + range1 + range2);
        return defValue;
    }

    /**
     * The holder is created under SnowflakeHolder.lock with a second null check, so concurrent
     * first calls end up sharing one generator.
     */
    public static long nextId() {
        if (SnowflakeHolder.instance == null) {
            synchronized (SnowflakeHolder.lock) {
                if (SnowflakeHolder.instance == null) {
                    SnowflakeHolder.instance = new SnowflakeHolder();
                }
            }
        }
        SnowflakeGenerator generator = SnowflakeHolder.instance.generator;
        long id;
        synchronized (generator) {
            long timestamp = System.currentTimeMillis();
            // A clock that moved backwards or reads before START_TIMESTAMP is only logged, and the
            // id is still built from that timestamp.
            if (timestamp < generator.lastTimestamp || timestamp < START_TIMESTAMP) {
                AppContextHolder.logWarn("SnowFlakeGen",
                    "time changed ,nextId may conflicted. currTimeStamp:"
                        + timestamp + ", lastTimeStamp:" + generator.lastTimestamp
                        + ",START_TIMESTAMP:" + START_TIMESTAMP);
            }

            // The sequence is not reset when the millisecond changes; it keeps counting and wraps
            // from 4095 back to 0.
            generator.sequence = (generator.sequence + 1) & MAX_SEQUENCE;
            if (generator.sequence == 0 && generator.lastTimestamp == timestamp) {
                AppContextHolder.logWarn("SnowFlakeGen",
                    "nextId for nextMill, currTimeStamp :" + timestamp);
                // Sequence exhausted within this millisecond: wait for the next one
                do {
                    timestamp = System.currentTimeMillis();
                } while (timestamp <= generator.lastTimestamp);
            }

            generator.lastTimestamp = timestamp;
            AppContextHolder.logInfo("SnowFlakeGen",
                "nextId, processId:" + generator.processId
                    + ",randomId:" + generator.randomId + ",sequence:" + generator.sequence);
            // Example: 1000 ms after START_TIMESTAMP, with processId 0, randomId 0 and sequence 5,
            // this gives 1000 << 22 | 5 = 4194304005.
            id = (timestamp - START_TIMESTAMP) << TIMESTAMP_SHIFT
                | (generator.processId << PROCESS_ID_SHIFT)
                | (generator.randomId << RANDOM_ID_SHIFT)
                | generator.sequence;
        }
        return id;
    }

    public static boolean isBlank(String str) {
        return (str == null) || (str.trim().length() == 0);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return (collection == null) || collection.isEmpty();
    }

    public static boolean isHttpUrl(String path) {
        if (isBlank(path)) {
            return false;
        }
        return path.toLowerCase(Locale.ROOT).startsWith("http");
    }

    /**
     * 304 is the HTTP Not Modified status; every other code returns true.
     */
    public static boolean isNotNotModified(int code) {
        return code != 304;
    }
}
