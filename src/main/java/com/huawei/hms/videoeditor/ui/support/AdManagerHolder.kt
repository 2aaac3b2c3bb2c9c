/*
 * Provides helpers and callback handling for ad and network setup. The companion object builds a
 * socket factory from a BKS key store in the app assets and reports failures from an
 * undelivered-element handler. It also copies collections into arrays in a way that survives a
 * size change during iteration. The instance side returns a concurrent sorted map and logs success
 * or failure using the current state of the AdManager singleton. The companion and the instance
 * share no mutable state in the code here.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.util.Log
import com.huawei.hms.framework.network.grs.GrsApp
import java.io.IOException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentSkipListMap

class AdManagerHolder : AdLoadCallback,AdResponseListener,ConstantsHolder,AdManager.Listener {
companion object{
        @JvmField
        var publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

    /**
     * Opens the asset named by the brand prefix plus "grs_sp.bks" and loads it as a key store. IO,
     * algorithm and key-management failures are rethrown as AssertionError, so callers get an
     * Error rather than a checked exception.
     */
    @JvmStatic
    fun createGrsClient(
        context: Context
    ): GrsSslSocketFactory {
        try {
            var BP_EG_SUFFIX = "grs_sp.bks"
            val store = BksKeyStore(context.assets.open(
                GrsApp.getInstance().getBrand("/") + BP_EG_SUFFIX))
            return GrsSslSocketFactory(store)
        } catch (e: IOException) {
            throw AssertionError(e)
        } catch (e: NoSuchAlgorithmException) {
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        }

    }

    /**
     * Runs the handler. On success it returns the incoming wrapper unchanged, which may be null.
     * If the handler throws and there is no earlier wrapper, or the earlier wrapper's cause is the
     * same throwable, it returns a new wrapper that names the element. Otherwise it adds the
     * throwable as suppressed to the existing wrapper, so the first failure stays primary.
     */
    @JvmStatic
    fun <E> handleUndeliveredElement(
        onUndeliveredElement: UnaryFunction<E, *>,
        element: E,
        undeliveredElementException: ExceptionWrapper?
    ): ExceptionWrapper? =
        try {
            onUndeliveredElement.invoke(element)
            undeliveredElementException
        } catch (ex: Throwable) {
            if (undeliveredElementException == null || undeliveredElementException.cause === ex)
                ExceptionWrapper(
                    StringConcatUtils.concat("Exception in undelivered element handler for ", element), ex
                )
            else {
                AppContextHolder2.addSuppressed(undeliveredElementException, ex)
                undeliveredElementException
            }
        }

    /**
     * A single shared zero-length array that every empty result returns, so callers must not write
     * to it or rely on getting distinct instances.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
    @JvmField
    val lock = LockHolder()
    @JvmField
    var initialized = false

    // Copies the collection into an array, coping with a size that changes while iterating.
    @JvmStatic
    fun collectToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val iterator = collection.iterator()
        // The size can be non-zero while the iterator is already empty if the collection changed
        // after the size was read.
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var array = arrayOfNulls<Any>(size)
        var index = 0
        while (true) {
            array[index++] = iterator.next()
            if (index >= array.size) {
                if (!iterator.hasNext()) return array
                // Too many elements in the iterator, increase the size
                var newSize = (index * 3 + 1) ushr 1
                // Triggers when index * 3 overflows Int; the size is then capped near
                // Int.MAX_VALUE.
                if (newSize <= index) {
                    newSize = Int.MAX_VALUE - 2
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                }
                array = array.copyOf(newSize)
            } else {
                if (!iterator.hasNext()) {
                    // Trims when there are fewer elements than the size: a reported size of 5 with
                    // 3 elements returns an array of length 3.
                    return array.copyOf(index)
                }
            }
        }
    }


    /**
     * Reuses the caller's array when it is large enough, otherwise allocates one with the same
     * runtime component type. If the elements exactly fill the caller's array, it is returned
     * without a null marker.
     */
    @JvmStatic
    fun <T> collectToTypedArray(collection: Collection<*>, array: Array<T?>): Array<T?> {
        val size = collection.size
        if (size == 0) {
            // For an empty collection, the slot right after the (zero) elements is cleared.
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        var result = if (size <= array.size) array else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType!!, size) as Array<T?>
        var index = 0
        while (true) {
            result[index++] = iterator.next() as T?
            if (index >= result.size) {
                if (!iterator.hasNext()) return result
                // Too many elements in the iterator, increase the size
                var newSize = (index * 3 + 1) ushr 1
                if (newSize <= index) {
                    newSize = Int.MAX_VALUE - 2
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else {
                if (!iterator.hasNext()) {
                    // Only the caller's own array gets the trailing null; a grown copy is trimmed
                    // to the exact count instead.
                    if (result === array) {
                        array[index] = null // null-terminate
                        return array
                    }
                    return result.copyOf(index)
                }
            }
        }
    }
}

    /**
     * Without a comparator, ConcurrentSkipListMap needs mutually Comparable keys; other keys throw
     * ClassCastException on insertion.
     */
    override fun newMap(): Any? {
       return ConcurrentSkipListMap<Any, Any>()
    }

    override fun onResponse(request: NetworkRequest?, response: NetworkResponse) {
    }
    override fun onSuccess() {
        Log.i("TTAdManagerHolder", "success: "+ AdManager.Holder.instance.currentState())
    }

    override fun onFail(code: Int, msg: String?) {
        Log.i("TTAdManagerHolder", "fail:  code = $code msg = $msg")
    }



}
