/*
 * Helpers that build read-only maps from pairs or other maps, choosing the empty, singleton or
 * LinkedHashMap form by entry count, plus a keyed lookup that reports missing keys.
 */
package com.huawei.hms.videoeditor.ui.support

internal fun <K : Number> getValue(map: Map<K, *>, key: K): Any? {
    // A DefaultValueMap returns its default only when the key is absent.
    if (map is DefaultValueMap<*, *>) {
        if (map.containsKey(key)) return map[key]
        return map.getDefaultValue()
    } else {
        var value = map[key]
        // A null value counts as present when its key exists; only a key that is truly absent
        // throws.
        if (value == null &&
            !map.containsKey(key)) throw kotlin.NoSuchElementException("Key $key is missing in the map.")
        return value
    }
}

internal fun mapOfPairs(vararg pairs: ValuePair<Any, Any?>): Map<Any, Any?> {
    return if (pairs.size > 0) {
        // Insertion order is kept, and a repeated key keeps its later value, so (1,a),(1,b) gives
        // {1=b}.
        val map = LinkedHashMap<Any, Any?>(MapSupport.mapCapacity(pairs.size))
        for (pair in pairs) map.put(pair.first, pair.second)
        map
    } else EmptyReadOnlyMap
}

internal fun toMapOptimized(map: Map<Any, Any?>): Map<Any, Any?> {
    when (map.size) {
        // Sizes 0 and 1 avoid a LinkedHashMap; two or more entries are copied, so later changes to
        // the source map do not show.
        0 -> return EmptyReadOnlyMap
        1 -> return MapSupport.toSingletonMap(map)
        else -> return toLinkedHashMap(map)
    }
}

internal fun toMapFromList(pairs: ArrayList<ValuePair<Any, Any?>>): Map<Any, Any?> {
    when (pairs.size) {
        0 -> return EmptyReadOnlyMap
        1 -> return MapSupport.singletonMap(pairs.get(0))
        else -> {
            val map = LinkedHashMap<Any, Any?>(MapSupport.mapCapacity(pairs.size))
            pairs.putAllPairs(map)
            return map
        }
    }
}

internal fun ArrayList<ValuePair<Any, Any?>>.putAllPairs(destination: LinkedHashMap<Any, Any?>) {
    for (i in this) destination.put(
        i.first,
        i.second
    )
}

internal fun toLinkedHashMap(map: Map<Any, Any?>): LinkedHashMap<Any, Any?> {
    return LinkedHashMap(map)
}
