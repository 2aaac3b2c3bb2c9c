/*
 * Shows a searchable list of the device's audio files and marks at most one row as playing.
 * initView sets up the status bar, reads the required "INTENT_KER" extra, gets the shared z3
 * instance and starts the music load. initData builds the RecyclerView and adapter. The load
 * callback uses adapter!!, so it relies on initData having run before the callback fires. Each
 * search change and onDestroy call stopPlaying, which clears the marked row and pauses z3.b.
 * Search results are always filtered from the full mediaList.
 */
package com.bellabex.compression.ui.audio

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.h30
import com.huawei.hms.videoeditor.ui.support.AudioCompletionListener
import com.huawei.hms.videoeditor.ui.support.k3
import com.huawei.hms.videoeditor.ui.support.l3
import com.huawei.hms.videoeditor.ui.support.m3
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.huawei.hms.videoeditor.ui.support.y3
import com.huawei.hms.videoeditor.ui.support.z3
import com.bellabex.compression.R
import com.bellabex.compression.adapter.AudioAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityAudioList2Binding

class AudioListActivity : BaseActivityKt<ActivityAudioList2Binding>(), Toolbar.OnMenuItemClickListener {

    var playerManager: z3? = null
    var adapter: AudioAdapter? = null
    var searchView: SearchView? = null
    @SuppressLint("RestrictedApi")
    var searchAutoComplete: SearchAutoComplete? = null
    /**
     * The full loaded list, which search never changes: every query filters from it, and an empty
     * query submits it again unchanged.
     */
    val mediaList = ArrayList<MediaInfo>()
    /**
     * The adapter position of the row marked as playing, or -1 when no row is marked; stopPlaying
     * uses -1 to mean there is nothing to stop.
     */
    var playingIndex = -1
    var intentValue = ""

    override fun initView() {
        val window = window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set above, so the flags in effect are light status
        // bar plus fullscreen layout, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The !! throws when the launching intent has no "INTENT_KER" extra.
        intentValue = intent.getStringExtra("INTENT_KER")!!
        // lazily create the shared player instance
        if (z3.a == null) {
            // The second null test inside the lock keeps two threads that both saw null from each
            // creating an instance.
            synchronized(z3::class.java) {
                if (z3.a == null) {
                    z3.a = z3()
                }
            }
        }
        playerManager = z3.a!!
        val completionListener = AudioCompletionListener(this)
        // The !! here throws if z3.b is null, and the next line registers a second listener that
        // replaces this one.
        z3.b!!.setOnCompletionListener(completionListener)
        z3.b?.setOnCompletionListener(y3(completionListener, 0))
        MediaRepository.loadMusicFiles(this) {
            // Clearing before addAll keeps a repeated load from duplicating entries.
            mediaList.clear()
            mediaList.addAll(MediaRepository.instance.audioList)
            adapter!!
                .submitList(mediaList)
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, getString(R.string.audio))
        binding.toolbar.setOnMenuItemClickListener(this@AudioListActivity)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = AudioAdapter(this, "")
        binding.viewList.adapter = adapter
        adapter!!.setOnItemClickListener(k3(this))
        adapter!!.addOnItemChildClickListener(
            R.id.imPlay,
            l3(this)
        )
        adapter!!.addOnItemChildClickListener(
            R.id.avi,
            m3(this)
        )
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty layout appears whenever the submitted list is empty, for example when no name
        // matches the search.
        adapter!!.setEmptyViewLayout(this, R.layout.empty)
        adapter!!.isEmptyViewEnable = true
    }

    override fun initListener() {}

    fun stopPlaying() {
        if (playingIndex != -1) {
            // stopPlaying runs before any new list is submitted, so playingIndex still points into
            // the list it was set against.
            adapter!!.items[playingIndex].play = (false)
            adapter!!.notifyItemChanged(playingIndex)
            playingIndex = (-1)
            playerManager!!
            z3.b!!.pause()
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.search_view)
        val actionView: View = MenuItemCompat.getActionView(item)
        searchView = actionView as SearchView
        searchView!!.setQueryHint(getString(R.string.etName))
        searchView!!.setIconified(true)
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // This runs first, so no row stays marked as playing after the list is replaced.
                stopPlaying()
                val isEmpty = newText.isEmpty()
                val f = mediaList
                if (isEmpty) {
                    adapter!!
                        .submitList(f)
                } else {
                    val filteredList = ArrayList<MediaInfo>()
                    for (mediaInfo in f) {
                        // The match is case-sensitive, so the query "song" does not match
                        // "Song.mp3".
                        if (mediaInfo.displayName.contains(newText)) {
                            filteredList.add(mediaInfo)
                        }
                    }
                    // The filtered list is posted to the RecyclerView's message queue together
                    // with h30, not submitted here directly.
                    binding.viewList.post(
                        h30(
                            5,
                            this@AudioListActivity,
                            filteredList
                        )
                    )
                }
                return true
            }
        })
        val h2 = searchView!!
        // The inner text field is looked up by its appcompat id so that its hint and text can be
        // coloured white.
        searchAutoComplete =
            h2.findViewById(androidx.appcompat.R.id.search_src_text) as SearchAutoComplete
        (searchAutoComplete as SearchAutoComplete).setHintTextColor(
            resources.getColor(
                android.R.color.white
            )
        )
        val i = (searchAutoComplete as SearchAutoComplete)
        i.setTextColor(resources.getColor(android.R.color.white))
        try {
            // Reflection sets TextView's private cursor drawable field. Any exception is printed
            // and ignored, and the menu is still returned.
            val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            field[searchAutoComplete] = R.drawable.cursor_style
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the marked row and pauses playback after the base class has finished its own
        // teardown.
        stopPlaying()
        playerManager!!
        z3.b()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // No item ids are handled, so this method always returns false.
        when (item!!.itemId) {
        }
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
