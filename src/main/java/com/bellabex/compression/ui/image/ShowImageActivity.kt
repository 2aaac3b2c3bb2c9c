/*
 * Shows a list of image files in a swipeable pager and lets the user rename, delete or share the
 * image on screen. Launcher.start puts a start index and a MediaInfo list into the intent.
 * initView reads them back, and initData builds the pager and fills the counter, title and path
 * for that index. mCommonPosition and mPath follow the current page through onPageSelected. The
 * delete and rename callbacks read them, edit mediaList in place, and post on the
 * REFRESH_IMAGE_LIST key so observers can reload.
 */
package com.bellabex.compression.ui.image

import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.support.ActivityActionCallback
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.jg
import com.huawei.hms.videoeditor.ui.support.w
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityShowImageBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.tools.view.ReNameDialog
import java.io.File

class ShowImageActivity : BaseActivityKt<ActivityShowImageBinding>(),
    ConfirmDialog.DialogListener,
    ReNameDialog.OnRenameListener {
    companion object Launcher {
        const val DEFAULT_POSITION = 0

        /**
         * The extra keys written here must match the ones initView reads back.
         */
        fun start(
            context: FragmentActivity,
            position: Int,
            intentList: ArrayList<MediaInfo>
        ) {
            val bundle = Bundle()
            val intent = Intent(context, ShowImageActivity::class.java)
            bundle.putInt("INTENT_KER", position)
            bundle.putParcelableArrayList("INTENT_LIST", intentList)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Both dialogs are created on first use and report back to this activity through its listener
     * interfaces.
     */
    val confirmDialog by lazy {
        ConfirmDialog(this, this)
    }

    val reNameDialog by lazy {
        ReNameDialog(this, this)
    }
    private lateinit var pagerAdapter: PagerAdapter
    var mediaList = ArrayList<MediaInfo>()
    private val imageViews = ArrayList<ImageView>()
    private val hintDialog by lazy {
        HintDialog(this)
    }
    /**
     * Index of the page on screen, which the delete and rename callbacks use to find the entry in
     * mediaList.
     */
    private var mCommonPosition = 0
    /**
     * Path of the file on screen. It is unset until initData runs, then updated on each page
     * change.
     */
    lateinit var mPath: String

    override fun initListener() {
        binding.run {
            viewReName.setOnClickListener {
                reNameDialog.show()
            }
            viewDelete.setOnClickListener {
                // 删除文件
                confirmDialog.showDialogMessage(
                    getString(R.string.sure_delete),
                    getString(R.string.deleted)
                )
            }
            viewShare.setOnClickListener {
                this@ShowImageActivity.shareMedia()
            }
        }
    }


    /**
     * The non-null assertion throws if the INTENT_LIST extra is missing. initData relies on
     * mediaList and mCommonPosition being set here first.
     */
    override fun initView() {
        mCommonPosition = intent.getIntExtra("INTENT_KER", DEFAULT_POSITION)
        mediaList =
            intent.getParcelableArrayListExtra("INTENT_LIST")!!
        binding.toolbar.run {
            setupToolbar(this, "")
        }
    }

    override fun initData() {
        pagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mediaList.size
            }

            override fun isViewFromObject(@NonNull view: View, @NonNull any: Any): Boolean {
                return view === any
            }

            // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged,
            // so after a removal each page reloads from its shifted index.
            override fun getItemPosition(@NonNull `object`: Any): Int {
                return POSITION_NONE
            }

            // The ImageView itself is the page key, and isViewFromObject matches it by identity.
            override fun instantiateItem(@NonNull container: ViewGroup, position: Int): Any {
                val imageView = ImageView(this@ShowImageActivity)

                Glide.with(this@ShowImageActivity)
                    .load(Uri.fromFile(File(mediaList[position].path)))
                    .into(imageView)
                container.addView(imageView)
                imageViews.add(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

                container.removeView(`object` as View)
            }
        }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The counter is one-based: on the third of five images, position 2 shows 3/5.
            override fun onPageSelected(position: Int) {
                binding.run {
                    viewPager.currentItem = position
                    imageNumber.text = "${position + 1}/${mediaList.size}"
                    mPath = mediaList[position].path
                    mCommonPosition = position
                    tvTitle.text = mediaList[position].displayName
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Fills the counter, path and title for the starting page in the same way onPageSelected
        // does.
        binding.run {
            viewPager.currentItem = mCommonPosition
            imageNumber.text = "${mCommonPosition + 1}/${mediaList.size}"
            mPath = mediaList[mCommonPosition].path
            tvTitle.text = mediaList[mCommonPosition].displayName
        }
    }

    override fun onConfirm() {

    }

    /**
     * The removal logic runs when ConfirmDialog calls onCancel, while onConfirm does nothing. With
     * one image left, the path goes to jg.d and z60 and the screen closes.
     */
    override fun onCancel() {
        // 删除图片操作
        if (mediaList.size == 1) {
            jg.d(mPath)
            z60(this@ShowImageActivity, mPath, ActivityActionCallback(1))
            finish()
        } else {
            // mPath still holds the removed file's path, so the calls below act on that file.
            // Example: with three images, deleting index 1 leaves two, and index 1 now holds the
            // former third image, so the counter reads 2/2.
            mediaList.removeAt(mCommonPosition)
            jg.d(mPath)
            z60(this@ShowImageActivity, mPath, ActivityActionCallback(1))
            pagerAdapter.notifyDataSetChanged()
            Log.i("===", "mCommonPosition:$mCommonPosition")
            Log.i("===", "mPath:$mPath")
            binding.run {
                imageNumber.text = "${mCommonPosition + 1}/${mediaList.size}"
                tvTitle.text = mediaList[mCommonPosition].displayName
                mPath = mediaList[mCommonPosition].path
            }
        }
        // This is posted on both branches, including after finish.
        LiveDataBus.getLiveData("REFRESH_IMAGE_LIST").post("REFRESH_IMAGE_LIST")
    }

    /**
     * The second assignment replaces the first. The flags in effect are LAYOUT_FULLSCREEN and
     * LIGHT_STATUS_BAR, which give dark icons over the transparent bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏、白底黑字
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 设置状态栏背景色透明
        window.statusBarColor = Color.TRANSPARENT
        // 设置状态栏字体颜色
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Inserts a MediaStore image row named newName, a dot and jg.f(mPath), then passes the
     * returned Uri to fg.a. The string form of the result becomes the rename target dst.
     */
    override fun onRename(newName: String) {
        var dst = fg.a(
            this, contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    val name = "${newName}.${jg.f(mPath)}"
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                    // From Android Q the location goes in RELATIVE_PATH. Earlier versions need an
                    // absolute DATA path under the public DCIM directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            "DCIM/Compression"
                        )
                    } else {
                        jg.b("/storage/emulated/0/DCIM/Compression")
                        put(
                            MediaStore.MediaColumns.DATA,
                            File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                w.g("/Compression/", name)
                            ).absolutePath
                        )
                    }
                }
            )
        ).toString()
        // If the rename fails, mPath, mediaList and the title keep their old values.
        if (!File(mPath).renameTo(File(dst))) {
            return
        }
        jg.d(mPath)
        z60(this, mPath, ActivityActionCallback(1))
        mPath = dst
        // The entry is replaced by a copy with the new path and file name, so later page rebuilds
        // and deletes use the renamed file.
        mediaList[mCommonPosition] = mediaList[mCommonPosition].copy(path = dst, displayName = File(dst).name)
        z60(
            this, dst,
            ActivityActionCallback(1)
        )
        hintDialog.showMessage(getString(R.string.custom_file_name_success))
        // The title shows newName as typed, while the list entry holds the full file name of dst.
        binding.tvTitle.text = newName
        LiveDataBus.getLiveData("REFRESH_IMAGE_LIST").post("REFRESH_IMAGE_LIST")
    }
}
