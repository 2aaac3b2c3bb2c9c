/*
 * Sets up the tools screen. Fourteen buttons each get a click listener built from this fragment
 * and an integer, the storage permissions to ask for are picked by Android version, and a header
 * image is loaded. onViewCreated has to run before requestAppPermissions, because it fills the
 * permissions list that the request reads. When the request reports every permission granted and
 * the stored TAG_PERMISSION value was not already true, each of the five refresh keys is posted on
 * LiveDataBus so the list screens observing them can load.
 */
package com.bellabex.compression.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bellabex.compression.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.ToolsClickListener
import com.huawei.hms.videoeditor.ui.support.ic0
import com.huawei.hms.videoeditor.ui.support.ToolsClickListener2
import com.huawei.hms.videoeditor.ui.support.kc0
import com.huawei.hms.videoeditor.ui.support.sc0
import com.permissionx.guolindev.PermissionX
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.databinding.FragmentToolsBinding
import com.bellabex.compression.tools.LiveDataBus

/**
 * Each key is posted with itself as the value; UnzipListFragment and VideoListFragment observe the
 * unzip and video keys.
 */
private val REFRESH_LISTS = listOf("REFRESH_IMAGE_LIST", "REFRESH_VIDEO_LIST", "REFRESH_AUDIO_LIST",
    "REFRESH_ZIP_FILE_LIST", "REFRESH_UNZIP_FILE_LIST")

class ToolsFragment : BaseBindingFragment<FragmentToolsBinding>() {
    // Assigned in onViewCreated; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var permissions: ArrayList<String>

    fun requestAppPermissions(): Boolean {
        var granted = false
        // PermissionX sorts the permissions into normal and special ones and locks the screen
        // orientation while its dialogs are shown. The grant is stored under TAG_PERMISSION, the
        // key the works lists read before they load.
        PermissionX.init(this).permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "读写手机存储的权限用于选择和保存文件", "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList -> sc0.requestPermission(scope, deniedList) }
            .request { allGranted, _, _ ->
                granted = allGranted
                // Example: allGranted true with a stored value of false or null gives true; a
                // repeat grant, with true already stored, gives false, so the lists are not
                // refreshed twice.
                val firstGrant = allGranted && g70.a("TAG_PERMISSION", false) != true
                // Runs after firstGrant is computed, so the check above sees the value from before
                // this request.
                g70.e(allGranted, "TAG_PERMISSION")
                // The works lists were created before the grant: they load now.
                if (firstGrant) REFRESH_LISTS.forEach { LiveDataBus.getLiveData(it).post(it) }
            }

        // Returns the flag as it stands when request() returns.
        return granted
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Within each listener class no integer repeats across buttons: ToolsClickListener gets 0,
        // 2, 3 and 1, and ic0 gets 1, 2, 3 and 0.
        binding.viewVip.setOnClickListener(ToolsClickListener(this, 0))
        binding.videoFormat.setOnClickListener(ic0(this, 1))
        binding.videoAddAudio.setOnClickListener(ToolsClickListener2(this, 1))
        binding.videoCut.setOnClickListener(kc0(this, 1))

        binding.videoRotate.setOnClickListener(ToolsClickListener(this, 2))
        binding.zipVideo.setOnClickListener(ic0(this, 2))
        binding.videoMerge.setOnClickListener(ToolsClickListener2(this, 2))
        binding.zipSrc.setOnClickListener(kc0(this, 2))

        binding.srcFormat.setOnClickListener(ToolsClickListener(this, 3))
        binding.zipFile.setOnClickListener(ic0(this, 3))
        binding.unZipFile.setOnClickListener(ic0(this, 0))
        binding.audioZip.setOnClickListener(ToolsClickListener2(this, 0))

        binding.videoClearLogo.setOnClickListener(kc0(this, 0))
        binding.videoCutSize.setOnClickListener(ToolsClickListener(this, 1))

        permissions = ArrayList()
        // Below Android 11 (VERSION_CODES.R) the read and write storage permissions are requested;
        // from R on only MANAGE_EXTERNAL_STORAGE, which the user grants in system settings rather
        // than in a runtime dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }

        // Center-crops the header and rounds its corners with a 16-pixel radius;
        // Glide.with(requireActivity()) ties the load to the activity's lifecycle rather than to
        // this fragment's.
        Glide.with(requireActivity()).load(R.mipmap.main_top).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16))).into(binding.mainTop)

    }

}
