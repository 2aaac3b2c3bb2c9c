/*
 * Declares the backend endpoints as a Retrofit interface. ApiNet creates the implementation and
 * ApiManager supplies the arguments. Each method returns LiveData holding a Resource around an
 * ApiResponse, whose data type Gson parses. Paths that begin with / resolve against the host root
 * of the base URL and replace any path the base URL has.
 */
package com.bellabex.compression.net

import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import okhttp3.FormBody
import com.bellabex.compression.bean.AppInfo
import com.bellabex.compression.bean.ConfigMsg
import com.bellabex.compression.bean.FunctionSwitch
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.bean.OrderAliBean
import com.bellabex.compression.bean.OrderInfoBean
import com.bellabex.compression.bean.PackageBean
import com.bellabex.compression.bean.PayRulsetBean
import com.bellabex.compression.bean.Price
import com.bellabex.compression.bean.QueryPassBean
import com.bellabex.compression.bean.VipBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit接口
 */

interface ApiService {

    /**
     * 获取配置信息
     */
    @POST("/audioclip/initV2")
    fun getConfigMsg(@Body params: FormBody): LiveData<Resource<ApiResponse<ConfigMsg>>>

    /**
     * 获取应用信息
     */
    @GET("/service/api/functionSwitch")
    fun getAppInfo(
        @Query("packageName") packageName: String, @Query("functionName")
        functionName: String, @Query("versionNumber") versionNumber: String
    ): LiveData<Resource<ApiResponse<AppInfo>>>

    /**
     * 获取功能开关
     */
    @GET("/service/api/iosFunctionSwitch")
    fun getFunctionSwitch(
        @Query("packageName") packageName: String
    ): LiveData<Resource<ApiResponse<FunctionSwitch>>>

    /**
     * 获取配置信息
     */
    @FormUrlEncoded
    @POST("/compression/initV2")
    fun getPackage(
        @Field("verName") verName: String,
        @Field("verCode") verCode: Int,
        @Field("b") b: String,
        @Field("m") m: String,
        @Field("sv") sv: String,
        @Field("imei") imei: String,
        @Field("memberId") memberId: String,
        @Field("od") od: String,
        @Field("u_t") u_t: Int
    ): LiveData<Resource<ApiResponse<PackageBean>>>

    @POST("/compression/getVipMember")
    fun getVipMember(@Body params: FormBody): LiveData<Resource<ApiResponse<VipBean>>>

    /**
     * 获取价格
     */
    @GET
    fun getPrice2(@Url url: String): LiveData<Resource<ApiResponse<MutableList<Price>>>>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/compression/wx_login")
    fun wx_login(
        @Field("verName") verName: String,
        @Field("verCode") verCode: Int,
        @Field("b") b: String,
        @Field("m") m: String,
        @Field("sv") sv: String,
        @Field("imei") imei: String,
        @Field("code") code: String
    ): LiveData<Resource<ApiResponse<LoginBean>>>

    /**
     * The caller builds this form with openid, the QQ profile fields and access_token.
     */
    @POST("/compression/qq_login")
    fun QQLogin(@Body params: FormBody): LiveData<Resource<ApiResponse<LoginBean>>>

    @POST("/compression/ali_pay")
    fun Ali_Pay(@Body params: FormBody): LiveData<Resource<ApiResponse<OrderAliBean>>>

    @POST("/compression/wechat_pay")
    fun Wechat_pay(@Body params: FormBody): LiveData<Resource<ApiResponse<OrderInfoBean>>>

    @POST("/compression/queryOrder")
    fun QueryOrder(@Body params: FormBody): LiveData<Resource<ApiResponse<PayRulsetBean>>>

    /**
     * The two fileMd5 endpoints sit under /fileMd5 rather than /compression.
     */
    @POST("/fileMd5/query")
    fun QueryFileMd5(@Body params: FormBody): LiveData<Resource<ApiResponse<QueryPassBean>>>

    @POST("/fileMd5/add")
    fun AddFileMd5(@Body params: FormBody): LiveData<Resource<ApiResponse<String>>>

}
