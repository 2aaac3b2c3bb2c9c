/*
 * Sets up process-wide state at startup, including MMKV, the WeChat and QQ API handles and
 * RxFFmpeg, and exposes it through companion fields. It also watches every activity start and stop
 * to tell when the app leaves the foreground and when it returns. activityCount and
 * backgroundTimestamp are shared by onActivityStarted and onActivityStopped. When the last visible
 * activity stops, the time is recorded, and on a return after more than 30 seconds with adverts
 * enabled for a non-VIP user, SplashActivity is started in a new task.
 */
package com.bellabex.compression.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.ym
import com.bellabex.compression.ui.SplashActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import io.microshow.rxffmpeg.RxFFmpegInvoke

class BaseApplication : Application() ,Application.ActivityLifecycleCallbacks  {

    companion object {
        @JvmField
        var globalStore: Tencent? = null
        val qqApi: Tencent? get() = globalStore
        var instance: BaseApplication? = null
        @JvmField
        var wxApi: IWXAPI? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so code reached from the later calls in this method can already read
        // instance.
        instance = this
        registerActivityLifecycleCallbacks(this)
        MMKV.initialize(this)
        if (g70.a("FRIST_COME_APP", true) != true){
            ym.a(this)
        }

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        globalStore = Tencent.createInstance("YOUR_QQ_APP_ID", this)
        RxFFmpegInvoke.getInstance().setDebug(true)

    }

    //用于计算应用在前台的Activity个数，检测应用是否已经出现在前台
    private var activityCount = 0
    //记录应用退出到后台的时间，检测应用是否应该在后台停留30s
    private var backgroundTimestamp: Long = 0

    override fun onActivityStarted(activity: Activity) {
        activityCount++

        // 只有在应用从后台恢复时才判断是否需要重新显示
        // 应用从退出到后台到出现到前台的时间差
        val appRegainTime = System.currentTimeMillis() - backgroundTimestamp

        //判断应用是否展示广告
        var isShowVipDialog = false
        // isShowVipDialog takes this value only when the stored USER_STATES, which defaults to
        // USER_STATES_NOTLOGIN, is not USER_STATES_VIP, compared case-sensitively, so VIP users
        // never get the splash relaunch.
        val showAdvert = g70.a("showAdvert", false) != false
        // 如果应用登录用户是购买VIP用户，则不弹出限时优惠
        if (!g70.c("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP", false)){
            isShowVipDialog = showAdvert
        }
        Log.e("isShowVipDialog",isShowVipDialog.toString())
        // 如果应用在后台停留30s以上，再次回到前台重新显示广告
        if (isShowVipDialog && activityCount == 1 && backgroundTimestamp != 0L && appRegainTime > 30000L) {
            Log.i( "====", "30s后出现在前台")
            backgroundTimestamp = 0
            val main2Activity = Intent(applicationContext, SplashActivity::class.java)
            main2Activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(main2Activity)
        }
        // This clears the timestamp on every return to the foreground, so the next absence is
        // measured only from the next time the count drops to zero.
        if (activityCount == 1) {
            backgroundTimestamp = 0
        }
        //不需要在Activity中对相应的Activity是否需要重新显示进行判断处理
        //这样可以实现整个系统中，应用在后台超过30s后只要再次出现在前台，刚开始无论打开什么界面都会首先打开闪屏页
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        //当应用的Activity都不可见了则说明该程序进入后台了，应记录下当前时间
        if (activityCount == 0) {
            Log.i( "====", "出现在后台")
            backgroundTimestamp = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
