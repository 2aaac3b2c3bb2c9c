// Stands for the Huawei network kit's table of config ranges read by CollectionUtils.checkRangeResult (not served): config name -> {(low, high) -> default}.
package com.huawei.hms.videoeditor.ui.support;

import android.util.Pair;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RangeRegistry {
    public static final RangeRegistry INSTANCE = new RangeRegistry();

    public final ConcurrentHashMap<String, HashMap<Pair<Integer, Integer>, Integer>> rangeMap = new ConcurrentHashMap<>();
}
