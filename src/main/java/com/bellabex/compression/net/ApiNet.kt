/*
 * Supplies the ApiService that ApiManager calls. One OkHttpClient is built on first use and reused
 * after that. Every get() call builds a new Retrofit instance around that client, with the base
 * URL, the LiveData call adapter and the converters.
 */
package com.bellabex.compression.net

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory
import com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Retrofit 初始化
 */
object ApiNet {

    /**
     * Null until the first getHttpClient() call, then returned by every later call.
     */
    private var httpClient: OkHttpClient? = null

    private var api: ApiService? = null

    private fun getHttpClient(): OkHttpClient? {
        if (httpClient == null) {
            val builder = OkHttpClient.Builder()
            // 60 * 1000 ms is 60 seconds, used for both the connect timeout and the read timeout.
            val TIMEOUT = 60 * 1000L
            builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            val mInterceptor = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines, not headers or bodies.
            mInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            builder.addInterceptor(mInterceptor)
            // 不使用系统代理
            val proxy = Proxy.NO_PROXY
            // NO_PROXY makes connections go direct, ignoring any proxy set on the system.
            builder.proxy(proxy)
            httpClient = builder.build()
        }
        return httpClient
    }

    /**
     * 初始化Retrofit
     */
    private fun getRetrofit(): ApiService {
        // This runs on every get(), so each request gets a fresh Retrofit and ApiService. Retrofit
        // tries converters in the order they are added, so the LiveData response converter is
        // consulted before Gson.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl())
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .addConverterFactory(LiveDataResponseBodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient()!!)
                .build()
        val service = retrofit.create(ApiService::class.java)
        api = service
        return service
    }

    /** The server's scheme and host; the system property compression.api.base points it elsewhere. */
    fun baseUrl(): String = System.getProperty("compression.api.base", "https://www.vendor.example")

    fun get(): ApiService {
        return getRetrofit()
    }
}
