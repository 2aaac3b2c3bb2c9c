package com.bellabex.compression.net

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory
import com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory
import com.huawei.hms.videoeditor.ui.support.mk
import com.huawei.hms.videoeditor.ui.support.ux
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Retrofit 初始化
 */
object ApiNet {

    private var httpClient: ux? = null

    private var api: ApiService? = null

    private fun getHttpClient(): ux? {
        if (httpClient == null) {
            val builder = ux.a()
            val TIMEOUT = 60 * 1000L
            builder.c(TIMEOUT, TimeUnit.MILLISECONDS)
            builder.e(TIMEOUT, TimeUnit.MILLISECONDS)
            val mInterceptor = mk(0)
            mInterceptor.c = 4
            builder.c.add(mInterceptor)
            // 不使用系统代理
            val proxy = Proxy.NO_PROXY
            if (proxy != builder.l) {
                builder.C = null
            }
            builder.l = proxy
            httpClient = ux(builder)
        }
        return httpClient
    }

    /**
     * 初始化Retrofit
     */
    private fun getRetrofit(): ApiService {
        val retrofit = Retrofit.Builder()
                .baseUrl("http://www.vendor.example")
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .addConverterFactory(LiveDataResponseBodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient()!!)
                .build()
        val service = retrofit.create(ApiService::class.java)
        api = service
        return service
    }

    fun get(): ApiService {
        return getRetrofit()
    }
}
