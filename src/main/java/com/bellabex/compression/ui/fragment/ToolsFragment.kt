package com.bellabex.compression.ui.fragment

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.support.b30
import com.huawei.hms.videoeditor.ui.support.c30
import com.huawei.hms.videoeditor.ui.support.d30
import com.huawei.hms.videoeditor.ui.support.e30
import com.huawei.hms.videoeditor.ui.support.hc0
import com.huawei.hms.videoeditor.ui.support.ic0
import com.huawei.hms.videoeditor.ui.support.jc0
import com.huawei.hms.videoeditor.ui.support.kc0
import com.huawei.hms.videoeditor.ui.support.kz
import com.huawei.hms.videoeditor.ui.support.lz
import com.huawei.hms.videoeditor.ui.support.p20
import com.huawei.hms.videoeditor.ui.support.pc0
import com.huawei.hms.videoeditor.ui.support.rc0
import com.huawei.hms.videoeditor.ui.support.sc0
import com.huawei.hms.videoeditor.ui.support.u20
import com.huawei.hms.videoeditor.ui.support.w20
import com.huawei.hms.videoeditor.ui.support.x20
import com.huawei.hms.videoeditor.ui.support.z10
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.databinding.FragmentToolsBinding

class ToolsFragment : BaseBindingFragment<FragmentToolsBinding>() {
    lateinit var permissions: ArrayList<String>

    fun requestAppPermissions(): Boolean {
        val granted = z10()
        val permissionArray = permissions
        val normal = LinkedHashSet<String>()
        val grouped = LinkedHashSet<String>()
        val sdkVersion = Build.VERSION.SDK_INT
        val targetSdk = requireContext().applicationInfo.targetSdkVersion

        // Permissions listed in lz.a go into grouped, all others into normal. LinkedHashSet keeps
        // the first-seen order and drops duplicates.
        permissionArray.forEach { permission ->
            if (lz.a.contains(permission)) {
                grouped.add(permission)
            } else {
                normal.add(permission)
            }
        }

        // On Android 10, or on Android 11 when targetSdk is below 30, ACCESS_BACKGROUND_LOCATION
        // is moved out of grouped and requested with the normal set.
        if (grouped.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
            (sdkVersion == Build.VERSION_CODES.Q ||
                    (sdkVersion == Build.VERSION_CODES.R && targetSdk < Build.VERSION_CODES.R))) {
            grouped.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normal.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        // POST_NOTIFICATIONS is moved to normal only when both the device and targetSdk are at API
        // 33 or higher.
        if (grouped.contains(Manifest.permission.POST_NOTIFICATIONS) &&
            sdkVersion >= Build.VERSION_CODES.TIRAMISU &&
            targetSdk >= Build.VERSION_CODES.TIRAMISU) {
            grouped.remove(Manifest.permission.POST_NOTIFICATIONS)
            normal.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        val requester = kz(
            null, this, normal, grouped
        )

        requester.apply {
            i = true
            r = rc0(3)
            s = sc0(2)
            q = pc0(granted)

            // Lock the screen orientation while the permission dialogs are shown
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                e = a().requestedOrientation
                // Any other orientation value leaves requestedOrientation unchanged.
                when (a().resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    }
                }
            }
        }

        // Chain of request tasks, each one handing over to the next
        b30(requester).apply {
            // Each task's b links to the next, so the run order is p20, d30, e30, x20, w20, c30,
            // u20, with u20 last.
            b = p20(requester)
            b!!.b = d30(requester)
            b!!.b!!.b = e30(requester)
            b!!.b!!.b!!.b = x20(requester)
            b!!.b!!.b!!.b!!.b = w20(requester)
            b!!.b!!.b!!.b!!.b!!.b = c30(requester)
            b!!.b!!.b!!.b!!.b!!.b!!.b = u20(requester)
        }.request()

        // Returns granted.a as it stands when request() returns.
        return granted.a
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewVip.setOnClickListener(hc0(this, 0))
        binding.videoFormat.setOnClickListener(ic0(this, 1))
        binding.videoAddAudio.setOnClickListener(jc0(this, 1))
        binding.videoCut.setOnClickListener(kc0(this, 1))

        binding.videoRotate.setOnClickListener(hc0(this, 2))
        binding.zipVideo.setOnClickListener(ic0(this, 2))
        binding.videoMerge.setOnClickListener(jc0(this, 2))
        binding.zipSrc.setOnClickListener(kc0(this, 2))

        binding.srcFormat.setOnClickListener(hc0(this, 3))
        binding.zipFile.setOnClickListener(ic0(this, 3))
        binding.unZipFile.setOnClickListener(ic0(this, 0))
        binding.audioZip.setOnClickListener(jc0(this, 0))

        binding.videoClearLogo.setOnClickListener(kc0(this, 0))
        binding.videoCutSize.setOnClickListener(hc0(this, 1))

        // Filled here, so calling requestAppPermissions before onViewCreated throws
        // UninitializedPropertyAccessException. Below API 30 read and write storage are requested;
        // from API 30 on, MANAGE_EXTERNAL_STORAGE is requested.
        permissions = ArrayList()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }

        // The image is center-cropped first and then its corners are rounded with a 16 px radius,
        // so the rounding applies to the cropped bitmap.
        Glide.with(requireActivity()).load(2131624024).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16))).into(binding.mainTop)

    }

}
