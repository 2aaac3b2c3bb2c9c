package com.bellabex.compression.net

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.huawei.hms.videoeditor.ui.support.bh
import com.huawei.hms.videoeditor.ui.support.nk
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
        val map = bh.a(0)
        map.a("verName", AppUtils.getVersionName(mContext))
        map.a("verCode", AppUtils.getVersionCode(mContext).toString())
        map.a("b", Build.BRAND)//品牌
        map.a("m", Locale.getDefault().language)//语言
        map.a("sv", Build.VERSION.RELEASE)//系统版本
        map.a("imei", "FIXEDIMEI")//imei
        map.a("memberId", memberId)
        map.a("priceId", priceId)
        return ApiNet.get().getConfigMsg(map.b())
    }

    /**
     * 获取价格
     */
    fun getPrice2(): LiveData<Resource<ApiResponse<MutableList<Price>>>> {
        return ApiNet.get().getPrice2("http://www.vendor.example/compression/initV3")
    }

    /**
     * 获取应用信息
     */
    fun getDiscuss(): LiveData<Resource<ApiResponse<AppInfo>>> {
        return ApiNet.get().getAppInfo("com.bellabex.compression", "xiaomi", "6")
    }

    /**
     * 获取功能开关
     */
    fun getFunctionSwitch(): LiveData<Resource<ApiResponse<FunctionSwitch>>> {
        return ApiNet.get().getFunctionSwitch("com.bellabex.compression")
    }

    fun getVipMember(memberId: String): LiveData<Resource<ApiResponse<VipBean>>> {
        val paramNames = ArrayList<String>()
        val paramValues = ArrayList<String>()
        paramNames.add(nk.b.a("memberId", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
        paramValues.add(nk.b.a(memberId, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
        val stringBuilder = bh(paramNames, paramValues)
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
        val map = bh.a(0)
        map.a("openid", openid)
        map.a("figureurl_qq_1", mQQLogin.figureurl_qq_1)
        map.a("nickname", mQQLogin.nickname)
        map.a("gender", mQQLogin.gender)
        map.a("access_token", accessToken)
        return ApiNet.get().QQLogin(map.b())
    }

    fun payAli(mContext: Context, memberId: String, priceId: String): LiveData<Resource<ApiResponse<OrderAliBean>>> {
        val map = bh.a(0)
        map.a("verName", AppUtils.getVersionName(mContext))
        map.a("verCode", AppUtils.getVersionCode(mContext).toString())
        map.a("b", Build.BRAND)//品牌
        map.a("m", Build.MODEL)//型号
        map.a("sv", Build.VERSION.RELEASE)//系统版本
        map.a("imei", "FIXEDIMEI")//imei
        map.a("memberId", memberId)
        map.a("priceId", priceId)
        return ApiNet.get().Ali_Pay(map.b())
    }

    fun payWechat(mContext: Context, memberId: String, priceId: String): LiveData<Resource<ApiResponse<OrderInfoBean>>> {
        val map = bh.a(0)
        map.a("verName", AppUtils.getVersionName(mContext))
        map.a("verCode", AppUtils.getVersionCode(mContext).toString())
        map.a("b", Build.BRAND)//品牌
        map.a("m", Build.MODEL)//型号
        map.a("sv", Build.VERSION.RELEASE)//系统版本
        map.a("imei", "FIXEDIMEI")//imei
        map.a("memberId", memberId)
        map.a("priceId", priceId)
        return ApiNet.get().Wechat_pay(map.b())
    }

    fun queryOrder(mContext: Context, memberId: String, orderNo: String): LiveData<Resource<ApiResponse<PayRulsetBean>>> {
        val map = bh.a(0)
        map.a("verName", AppUtils.getVersionName(mContext))
        map.a("verCode", AppUtils.getVersionCode(mContext).toString())
        map.a("b", Build.BRAND)//品牌
        map.a("m", Build.MODEL)//型号
        map.a("sv", Build.VERSION.RELEASE)//系统版本
        map.a("imei", "FIXEDIMEI")//imei
        map.a("memberId", memberId)
        map.a("orderNo", orderNo)
        return ApiNet.get().QueryOrder(map.b())
    }

    fun queryFileMd5(fileMd5: String): LiveData<Resource<ApiResponse<QueryPassBean>>> {
        val paramNames = ArrayList<String>()
        val paramValues = ArrayList<String>()
        paramNames.add(nk.b.a("fileMd5", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
        paramValues.add(nk.b.a(fileMd5, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
        val stringBuilder = bh(paramNames, paramValues)
        return ApiNet.get().QueryFileMd5(stringBuilder)
    }

    fun addFileMd5(fileMd5: String, password: String): LiveData<Resource<ApiResponse<String>>> {
        val map = bh.a(0)
        map.a("fileMd5", fileMd5)
        map.a("password", password)
        return ApiNet.get().AddFileMd5(map.b())
    }
}
