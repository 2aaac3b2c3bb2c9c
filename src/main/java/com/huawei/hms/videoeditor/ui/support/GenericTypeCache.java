package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Use it as an anonymous subclass, e.g. new GenericTypeCache<List<String>>() {}, so the
 * constructor can read the type argument.
 */
public class GenericTypeCache<T> {
    public static final ConcurrentHashMap<Type, Type> typeCache = new ConcurrentHashMap<>(16, 0.75f,
            1);

    static {
        // Fills the cache with List<String> when the class loads.
        new GenericTypeCache<List<String>>() {
        };
    }

    /**
     * Captures the type argument of the anonymous subclass and caches it.
     */
    public GenericTypeCache() {
        // Creating this class directly rather than as a subclass makes getGenericSuperclass return
        // Object.class, and the cast throws ClassCastException.
        Type returnType = ((ParameterizedType) this.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        Type type = typeCache.get(returnType);
        if (type == null) {
            // If threads race, putIfAbsent keeps the first value stored. The re-read returns
            // whichever value won.
            typeCache.putIfAbsent(returnType, returnType);
            type = typeCache.get(returnType);
        }
    }

    /**
     * Returns the cached instance for the given type, caching it first if absent.
     *
     * @param key data type
     * @return result
     */
    public static Type resolveType(com.alibaba.fastjson.util.ParameterizedTypeImpl key) {
        Type type = typeCache.get(key);
        if (type == null) {
            typeCache.putIfAbsent(key, key);
            type = typeCache.get(key);
        }
        return type;
    }
}
