/*
 * Lists audio loaded through MediaRepository.loadMusicFiles, where rows can be played and
 * selected, then collects archive settings through ReNameZipDialog and runs an r3 task on a single
 * background thread. initView prepares the window, toolbar, executor and the shared z3 player, and
 * initData starts the load and wires the adapter. The result arrives in o(success,
 * outputFilePath), while both share paths, the WX_CODE_SHARE event and shareCallback, bump a
 * stored counter and reopen the dialog. playingPosition must stay valid for audioAdapter, since
 * stopPlaying indexes the adapter with it.
 */
package com.bellabex.compression.ui.files

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.PlaybackCompletionListener
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.m9
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.r3
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.s3
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.huawei.hms.videoeditor.ui.support.t3
import com.huawei.hms.videoeditor.ui.support.u3
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.AudioListRefresher
import com.huawei.hms.videoeditor.ui.support.y3
import com.huawei.hms.videoeditor.ui.support.z3
import com.bellabex.compression.R
import com.bellabex.compression.adapter.AudioAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ReNameZipDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements rm.b, whose o callback below receives a success flag and an output path.
 */
class AudioMultipleListActivity : BaseActivityKt<ActivityAudioMultipleListBinding>(), rm.b {

    /**
     * getSelectedItems filters this list by each entry's select flag.
     */
    @JvmField
    val mediaList =ArrayList<MediaInfo>()
    /**
     * Passed to every ReNameZipDialog this activity opens.
     */
    @JvmField
    val fileNames =ArrayList<String>()
    @JvmField
    var selectMode =false
    @JvmField
    var executor: ExecutorService? =null


    /**
     * Adapter index of the row marked as playing; -1 equals RecyclerView.NO_POSITION, the value
     * stopPlaying treats as nothing playing.
     */
    @JvmField
    var playingPosition = -1
    @JvmField
    var playerHelper:z3? =null

    @JvmField
    var audioAdapter:AudioAdapter? =null

    override fun initView() {
        changeStatusBarStyle()
        setupToolbar(binding!!.toolbar, "音频选择")
        initExecutor()
        initPlayerHelper()
    }

    override fun initListener() {
        binding!!.imSelect.setOnClickListener(v8(this, 6))
        binding!!.btnSave.setOnClickListener(m9(this, 7))
    }

    override fun initData() {
        showLoading(getString(R.string.mtScan))
        // The callback hands AudioListRefresher only whether the loaded list is empty.
        MediaRepository.loadMusicFiles(this) { AudioListRefresher(this)(it.isEmpty()) }
        initDataBinding()
    }

    private fun changeStatusBarStyle(){
        // The third assignment below replaces this value, leaving light status bar plus layout
        // fullscreen as the final flags.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun initExecutor() {
        executor = Executors.newSingleThreadExecutor()
    }

    private fun initDataBinding() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)

        val gridLayoutManager = GridLayoutManager(this, 3)

        binding!!.mImageRecyclerView.setLayoutManager(layoutManager)
        (binding!!.mImageRecyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        audioAdapter = AudioAdapter(this,"1")
        binding!!.mImageRecyclerView.adapter = audioAdapter
        audioAdapter!!.setOnItemClickListener(s3(this))
        audioAdapter!!.addOnItemChildClickListener(R.id.imPlay,t3(this))
        audioAdapter!!.addOnItemChildClickListener(R.id.avi,u3(this))
    }

    private fun initPlayerHelper() {
        // Lazily create the shared player helper
        if (z3.a == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a z3.
            synchronized(z3::class.java) {
                if (z3.a == null) {
                    z3.a = z3()
                }
            }
        }
        playerHelper = z3.a!!
        val completionListener = PlaybackCompletionListener(this, 1)
        // The !! throws if z3.b is null, while the later call below uses ?. and would be skipped
        // instead.
        z3.b!!.setOnCompletionListener(completionListener)

        // 添加播放完成监听
        z3.b?.setOnCompletionListener(y3(completionListener, 0))


        val liveData = LiveDataBus.getLiveData<Any>("WX_CODE_SHARE")
        liveData.observeSticky(this, Observer { event ->
            val isWatchAd = event as String
            // Adds one to the stored share_type count, so 4 becomes 5, then reopens the archive
            // dialog; a missing count throws.
            val shareType = g70.b("share_type")!! + 1
                g70.e(shareType, "share_type")
            showZipDialog()
        })
    }

    fun stopPlaying() {
        // Does nothing when no row is playing; otherwise playingPosition must still index
        // audioAdapter.items.
        if(playingPosition != NO_POSITION){
            audioAdapter!!.items[playingPosition].play = false
            audioAdapter!!.notifyItemChanged(playingPosition)
            playingPosition = NO_POSITION
            playerHelper!!
            z3.b!!.pause()
        }
    }

    fun getSelectedItems(): ArrayList<MediaInfo> {
        // Keeps mediaList order and returns an empty list when nothing is selected.
        val selected = ArrayList<MediaInfo>()
        val size = mediaList.size
        for (i in 0 until size) {
            if (mediaList[i].select) {
                selected.add(mediaList[i])
            }
        }
        return selected
    }

    fun showZipDialog() {
        val dialog = ReNameZipDialog(this, fileNames, object : ReNameZipDialog.ZipRenameCallback {
            override fun onConfirm(directoryName: String?, encryptionKey: String?, archivePath: String?, outputFilename: String?) {
                // These three values must be non-null or onConfirm throws; encryptionKey may be
                // null and is passed on as is.
                directoryName!!
                archivePath!!
                outputFilename!!
                showLoading("压缩处理中")
                // The single-thread executor runs submitted tasks one at a time in submission
                // order; this activity and the trailing 0 go to r3 unchanged.
                executor!!.submit(r3(archivePath,directoryName,encryptionKey,outputFilename,this@AudioMultipleListActivity,0))
            }
        })
        dialog.showWithHint("文件压缩")
    }

    override fun o(success: Boolean, outputFilePath: String?) {
        // On success the dialog reopens and WATCH_TV_FILE_AUDIO_ZIP goes up by one, for example 2
        // to 3; on failure only a non-null path is logged.
        if (success) {
            showZipDialog()
            val human_file_count0 = g70.b("WATCH_TV_FILE_AUDIO_ZIP")!! + 1
            Log.i("=======", "WATCH_TV_FILE_AUDIO_ZIP：$human_file_count0")
            g70.e(human_file_count0, "WATCH_TV_FILE_AUDIO_ZIP")
        } else if (outputFilePath != null) {
            Log.e("===WATCH_TV_FILE_AUDIO_ZIP", outputFilePath)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:$requestCode")
        Log.i("===", "resultCode:$resultCode")
        // Every result is handed to Tencent.onActivityResultData with shareCallback, whatever the request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)
    }

    @JvmField
    val shareCallback: IUiListener = object : IUiListener {
        override fun onError(dm: UiError) {
            x.j(
                StringBuilder().append("-----").append(dm.errorDetail).append("-----").append(dm.errorCode), dm.errorMessage, "===44onError"
            )
        }

        override fun onWarning(code: Int) {
            // Logs the constant -19, not the received code.
            Log.d("====444onWarning", (-19).toString())
        }

        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            // A completed share adds one to share_type_qq and reopens the archive dialog.
            g70.e(g70.b("share_type_qq")!! + 1, "share_type_qq")
            showZipDialog()
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopPlaying runs first so the row state is reset and z3.b paused before z3.b() is
        // called; shutdown lets queued tasks finish but accepts no new ones.
        stopPlaying()
        playerHelper!!
        z3.b()
        executor?.shutdown()
    }

}
