/*
 * Builds the account page. refreshUserState reads the stored user state and sets the avatar, name,
 * VIP images, expiry text and the visibility of three account rows for the not-logged-in,
 * logged-in and VIP states. onViewCreated wires the row click listeners and draws the current
 * state once. It then subscribes to LOGIN_SUCCESS, LoginOut, PAY_SUCCESS and WX_CODE_SUCCESS
 * through FunctionObserver wrappers. Last, it may show an ad in viewAd for users who are not VIP.
 */
package com.bellabex.compression.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import androidx.lifecycle.Observer
import com.huawei.hms.videoeditor.ui.support.MineClickListener
import com.huawei.hms.videoeditor.ui.support.bw
import com.huawei.hms.videoeditor.ui.support.cw
import com.huawei.hms.videoeditor.ui.support.MineClickListener2
import com.huawei.hms.videoeditor.ui.support.ew
import kotlin.jvm.internal.FunctionAdapter
import com.huawei.hms.videoeditor.ui.support.fw
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.fw as gw
import com.huawei.hms.videoeditor.ui.support.fw as hw
import com.huawei.hms.videoeditor.ui.support.WeChatLoginCallback
import kotlin.Function
import com.huawei.hms.videoeditor.ui.support.t4
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.databinding.FragmentMineBinding
import com.bellabex.compression.tools.LiveDataBus
import java.text.SimpleDateFormat
import java.util.Date

class MineFragment : BaseBindingFragment<FragmentMineBinding>() {

    /**
     * Set only by the logged-in and VIP branches of refreshUserState; the not-logged-in branch
     * leaves the previous value in place.
     */
    var loginBean: LoginBean? = null

    @SuppressLint("SetTextI18n")
    fun refreshUserState() {
        // The default makes a missing state behave as not logged in; a stored value that matches
        // none of the three branches leaves every view unchanged.
        when (g70.c("USER_STATES", "USER_STATES_NOTLOGIN")) {
            "USER_STATES_NOTLOGIN" -> {
                Glide.with(this@MineFragment)
                    .load(R.mipmap.icon_unlogin_head)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                binding.viewName.text = "未登录"
                binding.viewTimes.setImageDrawable(requireActivity().getDrawable(R.mipmap.icon_vip_times))
                binding.viewBuyVip.setImageDrawable(requireActivity().getDrawable(R.mipmap.icon_buy))
                binding.tvVipTime.text = "开通VIP会员"

                // Only this branch hides viewZx and viewTc. The other branches show them again.
                binding.viewZx.visibility = View.GONE
                binding.viewTc.visibility = View.GONE
                binding.viewZhsz.visibility = View.GONE
            }
            "USER_STATES_LOGIN" -> {
                // This branch reads the bean with ?., so a missing bean or wx gives a null avatar
                // load and an empty name instead of an exception.
                loginBean = g70.d() as LoginBean?
                Log.i("===", "mLoginBean?.wx?.headimgurl:" + loginBean?.wx?.headimgurl)
                Log.i("===", " mLoginBean?.wx?.nickname:" + loginBean?.wx?.nickname)
                Glide.with(this@MineFragment)
                    .load(loginBean?.wx?.headimgurl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                binding.viewName.text = loginBean?.wx?.nickname
                binding.viewBuyVip.setImageDrawable(requireActivity().getDrawable(R.mipmap.icon_buy))
                binding.viewTimes.setImageDrawable(requireActivity().getDrawable(R.mipmap.icon_free_times))
                binding.tvVipTime.text = "开通VIP会员"
                binding.viewZhsz.visibility = View.VISIBLE
                binding.viewZx.visibility = View.VISIBLE
                binding.viewTc.visibility = View.VISIBLE
            }
            "USER_STATES_VIP" -> {
                // Unlike the logged-in branch, this uses !!, so the VIP state needs a stored bean
                // with a non-null wx or the call throws NullPointerException.
                loginBean = g70.d() as LoginBean?
                Glide.with(this@MineFragment)
                    .load(loginBean!!.wx!!.headimgurl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                binding.viewName.text = loginBean!!.wx!!.nickname
                binding.viewBuyVip.setImageDrawable(requireActivity().getDrawable(R.mipmap.icon_rhsl))
                binding.viewTimes.setImageDrawable(requireActivity().getDrawable(R.mipmap.icon_vip_free_times))
                // USER_VIP_TIME is read as a decimal string of epoch milliseconds. A missing key
                // becomes 0, and a non-numeric value makes valueOf throw NumberFormatException.
                val mTime = java.lang.Long.valueOf(g70.c("USER_VIP_TIME", "0")!!)
                val longTime = Date(mTime)
                // The pattern uses the default locale and time zone, so the expiry day shown
                // follows the device settings.
                val format = SimpleDateFormat("yyyy.MM.dd")
                binding.tvVipTime.text = "到期时间:" + format.format(longTime)
                binding.viewZx.visibility = View.VISIBLE
                binding.viewTc.visibility = View.VISIBLE
                binding.viewZhsz.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewName.setOnClickListener(MineClickListener(this, 0))
        binding.viewPersonIm.setOnClickListener(MineClickListener2(this, 0))
        binding.viewFk.setOnClickListener(MineClickListener(this, 1))
        binding.viewYs.setOnClickListener(bw(this, 1))
        binding.viewYh.setOnClickListener(cw(this, 1))
        binding.viewBuyVip.setOnClickListener(MineClickListener2(this, 1))
        binding.viewQq.setOnClickListener(MineClickListener(this, 2))
        binding.viewcjwt.setOnClickListener(ew())
        binding.viewQx.setOnClickListener(cw(this, 2))
        binding.viewZx.setOnClickListener(MineClickListener2(this, 2))
        binding.viewTc.setOnClickListener(bw(this, 0))
        binding.viewZhsz.setOnClickListener(cw(this, 0))

        // Draws the stored state once here, before the bus observers below are registered.
        refreshUserState()

        // Registered with the fragment itself as lifecycle owner, not with viewLifecycleOwner as
        // the list fragments use. gw and hw are import aliases of fw, so the first three keys each
        // get a separate fw built from this fragment.
        LiveDataBus.getLiveData<Any>("LOGIN_SUCCESS").observeSticky(this, FunctionObserver(fw(this)))
        LiveDataBus.getLiveData<Any>("LoginOut").observeSticky(this, FunctionObserver(gw(this)))
        LiveDataBus.getLiveData<Any>("PAY_SUCCESS").observeSticky(this, FunctionObserver(hw(this)))
        LiveDataBus.getLiveData<Any>("WX_CODE_SUCCESS").observeSticky(this, FunctionObserver(WeChatLoginCallback(this)))

        // Only an explicit false disables the ad
        var isShowVipDialog = g70.a("showAdvert", false) != false
        // The comparison is case-sensitive (ignoreCase is false), so only the exact VIP state
        // string turns the ad off.
        if (g70.c("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP", false)) {
            isShowVipDialog = false
        }
        Log.e("isShowVipDialog", isShowVipDialog.toString())
        // Example: a stored true with state USER_STATES_LOGIN keeps the flag true and t4.a runs;
        // the same with USER_STATES_VIP sets it to false and nothing is shown.
        if (isShowVipDialog) {
            t4.a(
                requireActivity(),
                requireActivity(),
                binding.viewAd
            )
        }
    }

    /** Observer that forwards to a callback and compares equal by that callback. */
    class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

        /**
         * Equality depends only on the delegate. Any Observer that is also FunctionAdapter and has an equal
         * delegate counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        }

        /**
         * Exposes the callback so that equals on another wrapper can compare against it.
         */
        override fun getFunctionDelegate(): Function<*> {
            return callback
        }

        /**
         * Hashes the same callback that equals compares, so equal observers share a hash code.
         */
        override fun hashCode(): Int {
            return callback.hashCode()
        }

        /**
         * Passes each value straight to the callback, null included.
         */
        override fun onChanged(t: Any?) {
            callback.invoke(t)
        }
    }
}
