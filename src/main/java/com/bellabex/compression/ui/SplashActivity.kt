/*
 * Decides where app start goes. On first launch it shows the privacy dialog. Otherwise it either
 * shows a full-screen SplashAD or runs e1(this, 12) after 1500 ms. Meanwhile initData requests
 * feature switches and daily limits and writes them under string keys, some of which initView
 * reads on a later launch. The activity stores itself in my.b, my.c and my.d and implements my.a,
 * and its w method opens MainActivity, clears the first-launch flag and finishes.
 */
package com.bellabex.compression.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import com.huawei.hms.videoeditor.ui.support.e1
import com.huawei.hms.videoeditor.ui.support.e90
import com.huawei.hms.videoeditor.ui.support.CallbackRunnable
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.h90
import com.huawei.hms.videoeditor.ui.support.j1
import com.huawei.hms.videoeditor.ui.support.kd0
import com.huawei.hms.videoeditor.ui.support.my
import com.huawei.hms.videoeditor.ui.support.oy
import com.huawei.hms.videoeditor.ui.support.SplashAdCallback
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.AppInfo
import com.bellabex.compression.bean.FunctionSwitch
import com.bellabex.compression.databinding.ActivitySplashBinding
import com.bellabex.compression.net.ApiManager
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse
import com.bellabex.compression.tools.view.SecrecyDialog
import com.qq.e.ads.splash.SplashAD
import java.util.Calendar

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivityKt<ActivitySplashBinding>(), SecrecyDialog.SecrecyCallback,
    my.a {
    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * Built lazily, so the dialog exists only on the first-launch path; this activity is both its
     * context and its SecrecyCallback, receiving onAgree or onDisagree.
     */
    private val secrecyDialog by lazy { SecrecyDialog(this, this) }


    override fun initListener() {}

    override fun initView() {
        //透明状态栏
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // Overwrites the flags set just above, so LAYOUT_STABLE is dropped and the final flags are
        // light status bar plus layout fullscreen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 第一次，显示隐私协议弹窗
        if (g70.a("FRIST_COME_APP", true) == true) {
            secrecyDialog.show()
        } else {
            // Because the test is != false, any result other than false, null included, starts
            // with showAdvert on.
            var showAdvert = g70.a("showAdvert", false) != false
            // The match is exact and case-sensitive; a "USER_STATES_VIP" state turns ads off
            // whatever the stored switch says.
            if (g70.c("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP", false)){
                showAdvert = false
            }
            Log.e("isShowVipDialog",showAdvert.toString())
            if (showAdvert) {
                val splashContainer = binding.splashContainer
                // 开屏广告渠道
                val adType = 0
                // These assignments come before the ad is built because the SplashAD below takes
                // my.c as its context, so my.c must already point at this activity.
                my.b = this
                my.c = this
                my.d = this
                if (adType == 0) {
                    SplashAD(my.c, "YOUR_GDT_SPLASH_POS_ID", SplashAdCallback(splashContainer), 3000)
                        .showFullScreenAd(splashContainer)
                } else if (adType == 1) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (my.g) {
                        my.d.w("开屏广告请求中，跳过重复请求", 20001)
                    } else if (currentTimeMillis - my.f < 15000L) {
                        // 两次请求间隔不足 15 秒时节流
                        my.d.w("开屏广告请求过于频繁，已节流", 20001)
                    } else {
                        my.f = currentTimeMillis
                        my.g = true
                        my.h = false
                        val adManager = h90.a()
                        my.a = adManager.createAdNative(my.b)
                        val context = my.b
                        val density = context.resources.displayMetrics.density
                        val widthDp = context.resources.displayMetrics.widthPixels /
                                (if (density <= 0f) 1f else density) + 0.5f
                        val widthPixels = context.applicationContext.resources.displayMetrics.widthPixels
                        val appResources = context.applicationContext.resources
                        // 屏幕高度加上状态栏高度
                        val statusBarId = appResources.getIdentifier("status_bar_height", "dimen", "android")
                        val heightPixels = (appResources.displayMetrics.heightPixels.toFloat() +
                                (if (statusBarId > 0) appResources.getDimensionPixelSize(statusBarId).toFloat() else 0f)).toInt()
                        val heightDp = kd0.a(context, heightPixels)
                        val adSlot = j1()
                        adSlot.a = "YOUR_CSJ_SPLASH_CODE_ID"
                        adSlot.f = 1
                        adSlot.g = true
                        adSlot.h = false
                        adSlot.i = false
                        adSlot.b = widthPixels
                        adSlot.c = heightPixels
                        adSlot.d = widthDp
                        adSlot.e = heightDp
                        adSlot.j = null
                        adSlot.k = "defaultUser"
                        adSlot.l = 2
                        adSlot.n = 0
                        adSlot.o = true
                        adSlot.p = null
                        adSlot.q = 0
                        adSlot.r = null
                        adSlot.t = null
                        adSlot.u = null
                        adSlot.v = null
                        adSlot.m = 0
                        adSlot.s = null
                        adSlot.w = null
                        adSlot.x = e90.UNKNOWN
                        adSlot.A = null
                        adSlot.z = 0
                        adSlot.y = null
                        my.a!!.loadSplashAd(adSlot, oy(splashContainer), 3000)
                    }
                }
            } else {
                // With no ad, the callback runs after 1500 ms on a Handler bound to the current
                // thread, which here is the main thread.
                Handler().postDelayed(e1(this, 12), 1500)
            }
        }

    }

    override fun initData() {

        //开关
        ApiManager.getDiscuss().observe(this,object : ApiObserver<AppInfo>(){
            override fun onSuccess(response: ApiResponse<AppInfo>?) {
                // The four switches are stored under the key strings that are read elsewhere, such
                // as "showAdvert" in initView. A null response or data makes the !! throw, so
                // nothing is stored.
                g70.e(response!!.data!!.aBoolean,"showDiscuss")
                g70.e(response.data!!.aBooleanAd,"showAdvert")
                g70.e(response.data!!.aBooleanViewWeChat,"aBooleanViewWeChat")
                g70.e(response.data!!.aBooleanViewQQ,"aBooleanViewQQ")
            }

            override fun onFailure(code: Int, message: String?) {
                // On failure every switch is stored as false, so the next launch takes the no-ad
                // path in initView.
                g70.e(false,"showDiscuss")
                g70.e(false,"showAdvert")
                g70.e(false,"aBooleanViewWeChat")
                g70.e(false,"aBooleanViewQQ")
            }

        })

        //次数限制
        ApiManager.getFunctionSwitch().observe(this,object :ApiObserver<FunctionSwitch>(){
            override fun onSuccess(response: ApiResponse<FunctionSwitch>?) {
                // NOW_TIME holds the timestamp from the last reset, compared by year and day of
                // year in the default time zone. For example, stored day 100 against server day
                // 101 resets the counters, while two times on day 100 keep them. The year test
                // also catches the same day of year in different years.
                val timestamp = g70.a?.decodeLong("NOW_TIME")!!
                val timestamp1 = response!!.data!!.responseTimestamp
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = timestamp
                }
                val calendar1 = Calendar.getInstance().apply {
                    timeInMillis = timestamp1
                }
                // 不是同一天时重置次数
                if (calendar[Calendar.YEAR] != calendar1[Calendar.YEAR] ||
                    calendar[Calendar.DAY_OF_YEAR] != calendar1[Calendar.DAY_OF_YEAR]){
                    // The server timestamp becomes the new NOW_TIME only here, so within one day
                    // the stored value stays at the first reset. Every listed WATCH_TV counter
                    // returns to 0; INITIAL_STATE is 0, the same as the literal on the first one.
                    g70.e(response.data!!.times,"MAX_TIMES")
                        g70.e(response.data!!.responseTimestamp,"NOW_TIME")
                        g70.e(response.data!!.videoTimes,"VIDEO_TIME")
                        g70.e(0, "WATCH_TV_APK_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_FILES_UNZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_FILE_VIDEO_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_FILE_IMAGE_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_FILE_AUDIO_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_FILES_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_FFILES_PHONE_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_TIMES_IMAGE_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_TIMES_IMAGE_FORMAT")
                        g70.e(INITIAL_STATE, "WATCH_TV_TIMES_AUDIO_ADD")
                        g70.e(INITIAL_STATE, "WATCH_TV_VIDEO_CUT_TIME")
                        g70.e(INITIAL_STATE, "WATCH_TV_TIMES_VIDEO_FORMAT")
                        g70.e(INITIAL_STATE, "WATCH_TV_VIDEO_MONTAGE")
                        g70.e(INITIAL_STATE, "WATCH_TV_VIDEO_ROTATE")
                        g70.e(INITIAL_STATE, "WATCH_TV_VIDEO_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_AUDIO_TAG_ZIP")
                        g70.e(INITIAL_STATE, "WATCH_TV_VIDEO_CLEARLOGO")
                        g70.e(INITIAL_STATE, "WATCH_TV_VIDEO_TAG_CUTSIZE")

                }
            }

            override fun onFailure(code: Int, message: String?) {
                // On failure both limits fall back to 2, while NOW_TIME and the counters stay as
                // they were.
                g70.e(2,"MAX_TIMES")
                g70.e(2, "VIDEO_TIME")
            }

        })

        // If the label lookup throws, the name view gets an empty string instead of the exception
        // ending the activity.
        binding.tvAppName.text =try {
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Throwable) {
            ""
        }

    }

    /**
     * Agreeing posts CallbackRunnable(this, 13) on the root view after 1000 ms. FRIST_COME_APP is
     * not written here, so it stays true until w runs.
     */
    override fun onAgree() {
        // 同意隐私政策
        binding.root.postDelayed(CallbackRunnable(this, 13), 1000)
    }

    /**
     * Declining finishes without writing FRIST_COME_APP, so the next start shows the dialog again.
     */
    override fun onDisagree() {
        // 用户拒绝隐私政策，直接关闭应用
        finish()
    }

    /**
     * Whatever message and code arrive, this logs them and then always leaves the splash: it opens
     * MainActivity, stores false for FRIST_COME_APP and finishes.
     */
    override fun w(message: String?, code: Int?) {
        Log.e("KAI", "onListener: " + message + " " + code)

        startActivity(Intent(this, MainActivity::class.java))
        g70.e(false, "FRIST_COME_APP")
        finish()
    }
}
