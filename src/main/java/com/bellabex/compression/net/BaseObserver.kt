/*
 * Turns each Resource emitted by a LiveData into one call: callback when a response body arrived,
 * otherwise onError when an error is set. When both are null, nothing is called.
 */
package com.bellabex.compression.net

import androidx.lifecycle.Observer
import com.github.leonardoxh.livedatacalladapter.Resource

/**
 * Retrofit返回数据预设内容，通用数据处理
 *
 * 若网络请求有其他通用实现可在此类中自行添加
 */
abstract class BaseObserver<R>  : Observer<Resource<R>> {

    override fun onChanged(resource: Resource<R>) {
        if (resource != null) {
            val response = resource.resource

            // A body takes priority over any error that is also present.
            if (response != null) {

                // 正常返回
                callback(response)
            } else if (resource.getError() != null) {

                // 出现异常
                onError(resource.getError())
            }
        }
    }

    /**
     * 通用异常
     *
     * @param e
     */
    protected open fun onError(e: Throwable?) {

    }

    /**
     * 外部实现的正常返回
     *
     * @param response
     */
    abstract fun callback(response: R)

}
