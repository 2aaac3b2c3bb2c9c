/*
 * Builds the parameters for each backend request and passes them to the ApiService from
 * ApiNet.get(), returning its LiveData as-is for the caller to observe. Most calls fill an OkHttp
 * FormBody with the app version name and code, phone brand, OS release, a constant imei value and
 * the member, price or order keys. wXLogin passes the same kind of values as separate arguments
 * instead. Each call asks ApiNet.get() afresh, so nothing is kept between calls.
 */
package com.bellabex.compression.net

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import okhttp3.FormBody
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.bellabex.compression.bean.AppInfo
import com.bellabex.compression.bean.ConfigMsg
import com.bellabex.compression.bean.FunctionSwitch
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.bean.OrderAliBean
import com.bellabex.compression.bean.OrderInfoBean
import com.bellabex.compression.bean.PayRulsetBean
import com.bellabex.compression.bean.Price
import com.bellabex.compression.bean.QQLogin
import com.bellabex.compression.bean.QueryPassBean
import com.bellabex.compression.bean.VipBean
import java.util.ArrayList
import java.util.Locale

object ApiManager {

    /**
     * 获取配置信息
     */
    fun getConfigMsg(mContext: Context, memberId: String, priceId: String): LiveData<Resource<ApiResponse<ConfigMsg>>> {
        // This is the same field set that payAli and payWechat send, except that m carries the
        // default locale's language code, such as "en", where those calls send Build.MODEL.
        val map = FormBody.Builder()
        map.add("verName", AppUtils.getVersionName(mContext))
        map.add("verCode", AppUtils.getVersionCode(mContext).toString())
        map.add("b", Build.BRAND)//品牌
        map.add("m", Locale.getDefault().language)//语言
        map.add("sv", Build.VERSION.RELEASE)//系统版本
        // A constant string is sent in the imei field, and no device identifier is read.
        map.add("imei", "FIXEDIMEI")//imei
        map.add("memberId", memberId)
        map.add("priceId", priceId)
        return ApiNet.get().getConfigMsg(map.build())
    }

    /**
     * 获取价格
     */
    fun getPrice2(): LiveData<Resource<ApiResponse<MutableList<Price>>>> {
        // The absolute URL goes through ApiService's @Url parameter, so setting the
        // compression.api.base property moves this request to another host too.
        return ApiNet.get().getPrice2(ApiNet.baseUrl() + "/compression/initV3")
    }

    /**
     * 获取应用信息
     */
    fun getDiscuss(): LiveData<Resource<ApiResponse<AppInfo>>> {
        // The package name, functionName and versionNumber are fixed here and sent unchanged as
        // query parameters.
        return ApiNet.get().getAppInfo("com.bellabex.compression", "xiaomi", "6")
    }

    /**
     * 获取功能开关
     */
    fun getFunctionSwitch(): LiveData<Resource<ApiResponse<FunctionSwitch>>> {
        return ApiNet.get().getFunctionSwitch("com.bellabex.compression")
    }

    fun getVipMember(memberId: String): LiveData<Resource<ApiResponse<VipBean>>> {
        // Form-encoded as name=value.
        val stringBuilder = FormBody.Builder().add("memberId", memberId).build()
        return ApiNet.get().getVipMember(stringBuilder)
    }

    fun wXLogin(mContext: Context, code: String): LiveData<Resource<ApiResponse<LoginBean>>> {
        return ApiNet.get().wx_login(
            AppUtils.getVersionName(mContext),
            AppUtils.getVersionCode(mContext),
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.RELEASE,
            "FIXEDIMEI",
            code
        )
    }

    fun qqLogin(
        openid: String,
        accessToken: String,
        mQQLogin: QQLogin
    ): LiveData<Resource<ApiResponse<LoginBean>>> {
        // The access token travels in the same form body as the openid and the profile fields
        // taken from mQQLogin.
        val map = FormBody.Builder()
        map.add("openid", openid)
        map.add("figureurl_qq_1", mQQLogin.figureurl_qq_1)
        map.add("nickname", mQQLogin.nickname)
        map.add("gender", mQQLogin.gender)
        map.add("access_token", accessToken)
        return ApiNet.get().QQLogin(map.build())
    }

    /**
     * payAli and payWechat send identical fields and differ only in the endpoint called and the
     * response type parsed.
     */
    fun payAli(mContext: Context, memberId: String, priceId: String): LiveData<Resource<ApiResponse<OrderAliBean>>> {
        val map = FormBody.Builder()
        map.add("verName", AppUtils.getVersionName(mContext))
        map.add("verCode", AppUtils.getVersionCode(mContext).toString())
        map.add("b", Build.BRAND)//品牌
        map.add("m", Build.MODEL)//型号
        map.add("sv", Build.VERSION.RELEASE)//系统版本
        map.add("imei", "FIXEDIMEI")//imei
        map.add("memberId", memberId)
        map.add("priceId", priceId)
        return ApiNet.get().Ali_Pay(map.build())
    }

    fun payWechat(mContext: Context, memberId: String, priceId: String): LiveData<Resource<ApiResponse<OrderInfoBean>>> {
        val map = FormBody.Builder()
        map.add("verName", AppUtils.getVersionName(mContext))
        map.add("verCode", AppUtils.getVersionCode(mContext).toString())
        map.add("b", Build.BRAND)//品牌
        map.add("m", Build.MODEL)//型号
        map.add("sv", Build.VERSION.RELEASE)//系统版本
        map.add("imei", "FIXEDIMEI")//imei
        map.add("memberId", memberId)
        map.add("priceId", priceId)
        return ApiNet.get().Wechat_pay(map.build())
    }

    /**
     * This sends the same device fields as the pay calls, with orderNo in place of priceId.
     */
    fun queryOrder(mContext: Context, memberId: String, orderNo: String): LiveData<Resource<ApiResponse<PayRulsetBean>>> {
        val map = FormBody.Builder()
        map.add("verName", AppUtils.getVersionName(mContext))
        map.add("verCode", AppUtils.getVersionCode(mContext).toString())
        map.add("b", Build.BRAND)//品牌
        map.add("m", Build.MODEL)//型号
        map.add("sv", Build.VERSION.RELEASE)//系统版本
        map.add("imei", "FIXEDIMEI")//imei
        map.add("memberId", memberId)
        map.add("orderNo", orderNo)
        return ApiNet.get().QueryOrder(map.build())
    }

    fun queryFileMd5(fileMd5: String): LiveData<Resource<ApiResponse<QueryPassBean>>> {
        // Form-encoded as name=value.
        val stringBuilder = FormBody.Builder().add("fileMd5", fileMd5).build()
        return ApiNet.get().QueryFileMd5(stringBuilder)
    }

    /**
     * The hash and its password go together in one form, and the reply's data is a plain String.
     */
    fun addFileMd5(fileMd5: String, password: String): LiveData<Resource<ApiResponse<String>>> {
        val map = FormBody.Builder()
        map.add("fileMd5", fileMd5)
        map.add("password", password)
        return ApiNet.get().AddFileMd5(map.build())
    }
}
