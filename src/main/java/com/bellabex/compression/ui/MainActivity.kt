/*
 * Builds the main screen: a three-tab bottom bar kept in step with a ViewPager of three fragments,
 * plus setup for the Umeng SDK and the Huawei video editor SDK. initView does the one-time setup,
 * including resizing each tab's title and icon through reflection once the bar has been built.
 * initData then subscribes to four LiveDataBus keys. Tapping a tab moves the pager and swiping the
 * pager selects the tab, so both share one index space: 0 tools, 1 works, 2 mine.
 */
package com.bellabex.compression.ui

import android.content.pm.PackageManager
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.huawei.hms.videoeditor.sdk.MediaApplication
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.huawei.hms.videoeditor.ui.support.du
import com.huawei.hms.videoeditor.ui.support.eu
import com.huawei.hms.videoeditor.ui.support.fu
import com.huawei.hms.videoeditor.ui.support.gu
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityMainBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.fragment.MineFragment
import com.bellabex.compression.ui.fragment.ToolsFragment
import com.bellabex.compression.ui.fragment.WorksFragment
import com.umeng.commonsdk.UMConfigure

/**
 * Acts as its own tab listener and page listener, which is how the bar and the pager stay in step.
 */
class MainActivity : BaseActivityKt<ActivityMainBinding>(), BottomNavigationBar.OnTabSelectedListener, ViewPager.OnPageChangeListener{


    /**
     * Filled in initView in the same order as the bottom bar items, because the adapter serves
     * pages by this index.
     */
    var fragments : ArrayList<Fragment> = ArrayList()
    lateinit var mineFragment: MineFragment
    lateinit var worksFragment: WorksFragment
    lateinit var toolsFragment: ToolsFragment
    override fun initView() {
        //友盟初始化
        var channel = "UMENG_CHANNEL"
        // Looks up the channel in the manifest meta-data. If the lookup throws or there is no
        // meta-data bundle, the literal default above is used instead.
        try {
            val appInfo = this.packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val msg = appInfo.metaData
            if (msg!=null){
                // A missing key gives a null value, which toString turns into the text "null".
                channel = msg["UMENG_CHANNEL"].toString()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE,"")

        //底部栏设计
        var statusBarView = window.decorView
        statusBarView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set two lines above. The final flags are fullscreen
        // layout plus dark status bar icons drawn over the transparent bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The listener is registered before the items are added, so tab selections reach
        // onTabSelected.
        binding.bottomNavigationBar.setTabSelectedListener(this)
        binding.bottomNavigationBar.setActiveColor(R.color.main_primary)
        binding.bottomNavigationBar.setInActiveColor(R.color.light_black_color)
        binding.bottomNavigationBar.setBarBackgroundColor("#ffffff")
        binding.bottomNavigationBar.setMode(BottomNavigationBar.MODE_DEFAULT)
        binding.bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)


        val item1 = BottomNavigationItem(R.drawable.ic_home,R.string.tools)
        binding.bottomNavigationBar.addItem(item1)

        val item2 = BottomNavigationItem(R.drawable.ic_manager,R.string.works)
        binding.bottomNavigationBar.addItem(item2)

        val item3 = BottomNavigationItem(R.drawable.ic_mine,R.string.mine)
        binding.bottomNavigationBar.addItem(item3)

        // DEFAULT_TAB is also passed to the pager below, so both start on the same index.
        binding.bottomNavigationBar.setFirstSelectedPosition(DEFAULT_TAB)
        binding.bottomNavigationBar.initialise()


        // 获取字段
        val fields = binding.bottomNavigationBar.javaClass.declaredFields
        // Walks the bar's declared fields to reach its private tab container. This runs after
        // initialise(), once the tab views exist.
        for (i in fields.indices) {
            val field = fields[i]
            // 设置字段可用
            field.isAccessible = true
            // 获取字段名
            if (field.name == "mTabContainer") {
                try {
                    val container = field[binding.bottomNavigationBar] as LinearLayout
                    val childCount = container.childCount
                    for (j in 0 until childCount) {
                        // 获取view
                        val tabView = container.getChildAt(j)
                        val titleView = tabView.findViewById<TextView>(R.id.fixed_bottom_navigation_title)

                        // Works out to sqrt(2) × 7 ≈ 9.9 dip.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (Math.sqrt(2.0)*(36-22-7)).toFloat())//title大小
                        val iconView = tabView.findViewById<ImageView>(R.id.fixed_bottom_navigation_icon)
                        // Converts 22 dp to pixels, rounding to nearest. For example, at density
                        // 3.0 this gives 66.5, which becomes 66 px.
                        val width = (22 * resources.displayMetrics.density + 0.5f).toInt()
                        val height = (22 * resources.displayMetrics.density + 0.5f).toInt()
                        val params = FrameLayout.LayoutParams(width, height)
                        params.gravity = Gravity.CENTER
                        iconView.layoutParams = params
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }

        //华为编辑器
        MediaApplication.getInstance().setApiKey("YOUR_HMS_API_KEY")


        //fragment初始化
        worksFragment = WorksFragment()
        toolsFragment  = ToolsFragment()
        mineFragment = MineFragment()

        // Replaces the list made at declaration, so calling initView again would not add
        // duplicates.
        fragments = ArrayList()
        fragments.add(toolsFragment)
        fragments.add(worksFragment)
        fragments.add(mineFragment)

        binding.viewPager.adapter = SectionsPagerAdapter(this.supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.setCurrentItem(DEFAULT_TAB)
        // The limit is higher than the page count, so all three fragments stay alive while
        // swiping.
        binding.viewPager.offscreenPageLimit = 4
    }

    override fun initData() {
        // Each observer is tied to this activity's lifecycle, so delivery stops once the activity
        // is destroyed.
        LiveDataBus.getLiveData("look_image").observe(this, du(this, 0))
        LiveDataBus.getLiveData("look_video").observe(this, eu(this, 0))
        LiveDataBus.getLiveData("look_zip_file").observe(this, fu(this, 0))
        LiveDataBus.getLiveData("look_unzip_file").observe(this, gu(this, 0))
    }

    override fun initListener() {

    }

    override fun onTabUnselected(position: Int) {

    }

    /**
     * Tab positions map one-to-one onto pager pages because the item order matches the fragments
     * order.
     */
    override fun onTabSelected(position: Int) {
        binding.viewPager.setCurrentItem(position)
    }

    override fun onTabReselected(position: Int) {

    }
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // Mirrors a swipe onto the bottom bar. The true flag lets the bar fire its listener, which
        // asks the pager for the page it already shows.
        binding.bottomNavigationBar.selectTab(position, true)

    }

    /**
     * Serves the ready-made fragment instances rather than creating new ones. The page count
     * equals the list size, which is 3 here.
     */
    class SectionsPagerAdapter(fm: FragmentManager, fragments : ArrayList<Fragment>) :
        FragmentPagerAdapter(fm) {

        val fragments : List<Fragment> = fragments

        override fun getItem(position: Int): Fragment {
            return fragments[position];
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object{
        /**
         * The starting index shared by the bottom bar and the pager.
         */
        const val DEFAULT_TAB = 0
    }
}
