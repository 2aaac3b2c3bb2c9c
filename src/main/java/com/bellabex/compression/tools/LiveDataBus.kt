/*
 * Keeps one StickyLiveData per string key in a process-wide concurrent map, so every caller naming
 * the same key through getLiveData, with or get shares one channel. Each setValue raises the
 * channel's version. Every observe call is wrapped in a StickyObserver that records the version at
 * registration and forwards values only once the version has moved past that mark, so late
 * subscribers don't get the value set before they joined.
 */
package com.bellabex.compression.tools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

object LiveDataBus {

    val liveDataMap: ConcurrentHashMap<String, StickyLiveData<*>> = ConcurrentHashMap()


    /**
     * getOrPut on a ConcurrentHashMap inserts with putIfAbsent, so concurrent first calls for one
     * key end with the same instance; the cast is unchecked, so callers must agree on the value
     * type.
     */
    @JvmStatic
    fun getLiveData(key: String): StickyLiveData<Any?> {
        @Suppress("UNCHECKED_CAST")
        return liveDataMap.getOrPut(key) { StickyLiveData<Any?>(key) } as StickyLiveData<Any?>
    }

    /**
     * The same channel as getLiveData(key), typed for the caller.
     */
    @JvmStatic
    @JvmName("getTypedLiveData")
    fun <T> getLiveData(key: String): StickyLiveData<T> {
        @Suppress("UNCHECKED_CAST")
        return liveDataMap.getOrPut(key) { StickyLiveData<Any?>(key) } as StickyLiveData<T>
    }

    @JvmStatic
    fun with(key: String): StickyLiveData<Any?> = getLiveData(key)

    @JvmStatic
    fun get(key: String): StickyLiveData<Any?> = getLiveData(key)


    class StickyLiveData<T>(key: String) : LiveData<T>() {
        var stickyValue: T? = null
        var version = 0


        fun postStickyValue(value: T) {
            stickyValue = value
            super.postValue(value)
        }

        override fun postValue(value: T) {
            super.postValue(value);
        }

        fun post(value: T) {
            postValue(value)
        }

        fun postEvent(value: T) {
            postValue(value)
        }

        override fun setValue(value: T) {
            // 设置新值
            version++
            super.setValue(value)
        }

        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, StickyObserver(this, observer))
        }

        override fun observe(owner: LifecycleOwner, observer:  Observer<in T>) {
            observeSticky(owner,observer)
        }
    }


    class StickyObserver<T>(val liveData: StickyLiveData<T>, val observer:  Observer<in T>) :
        Observer<T> {

        private val sticky = false

        //上一个ver = 当前ver 不去分发数据
        private val version = liveData.version

        /**
         * Example: the version is 3 when the observer is added, so the replay of the current value
         * on activation sees 3 >= 3 and is dropped; the next setValue makes it 4, and that value
         * is forwarded.
         */
        override fun onChanged(t: T) {
            val data = liveData.stickyValue

            if (version >= liveData.version) {//第一次直接观察---此时版本0

                //是否是尝试获取最新的版本发送过来消息
                if (sticky && data != null) {
                    observer.onChanged(data)
                }
            } else {
                observer.onChanged(t)
            }
        }

    }
}
