/*
 * Plays YouTube videos for the items held in the nav data, through a YouTubePlayerFragment, and
 * keeps a seek bar, a pause image and the navigation buttons in step with playback. initBinding
 * inflates the layout and starts player initialization, and handleIntent picks the first item id.
 * onInitializationSuccess then stores the player and plays that id. Clicks, the previous button,
 * the end of a video and errors all switch videos through loadVideo, which also selects and logs
 * the item. A Timer task polls the playback position every second and posts it through the
 * progress LiveData, whose observer moves the seek bar; onDestroy drops the player and cancels the
 * timers.
 */
package com.quanoria.vaishnavi.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.quanoria.vaishnavi.R
import com.quanoria.vaishnavi.data.Item
import app.network.VaishnaviNavData
import app.layouts.BottomNavBinding
import app.layouts.PlayerBinding
import com.quanoria.vaishnavi.selector.BaseActivity
import com.quanoria.vaishnavi.selector.SelectorAdapter
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlayerActivity : BaseActivity(), YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnFullscreenListener {

    override fun handleNavData(navData: VaishnaviNavData) {
    }

    /**
     * Starts the video at 0 ms. Only for a non-null id does it store itemid, mark the item
     * selected and log a "history" event with the id under "eid". The views are scrolled to the
     * top and the pause image is hidden in every case.
     */
    fun loadVideo(item_id: String?) {
        player?.loadVideo(item_id, 0)
        val map = mutableMapOf<String,String>()
        if(item_id!=null) {
            itemid = item_id
            map["eid"] = item_id
            navData().selectItem(item_id)
            navData().log("history",map)
        }
        binding.nestedScrollView.scrollTo(0, 0)
        binding.recyclerView.scrollTo(0, 0)
        binding.imageView.visibility = View.GONE
    }

    val apiKey: String = "YOUR_YOUTUBE_API_KEY"
    lateinit var binding: PlayerBinding
    /**
     * The "item" extra takes priority. Only when it is absent and the action is VIEW is the last
     * path segment of the data URI used, so a link ending in /watch/abc123 gives "abc123".
     */
    override fun handleIntent(intent: Intent) {
        val position = intent.getIntExtra("position", 0)
        itemid = intent.getStringExtra("item")
        if(itemid==null) {
            if (intent.action == Intent.ACTION_VIEW) {
                val deepLinkUri = intent.data
                itemid = deepLinkUri?.lastPathSegment
            }
        }

    }
    /**
     * Set only by onFullscreen, so it mirrors what the player last reported; onBackPressed reads
     * it.
     */
    private var fullScreen = false
    /**
     * While in fullscreen, back leaves fullscreen and forces portrait instead of closing the
     * activity.
     */
    override fun onBackPressed() {
        if (fullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            player?.setFullscreen(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clicks that arrive before the player exists are ignored, yet true is returned on every path.
     */
    override fun handleClick(ip: Pair<Item, Int>?):Boolean {
        if (ip != null && player != null) {
            loadVideo(ip.first.id)
        }
        return true
    }

    override fun initAdapter(adapter: SelectorAdapter) {
        binding.recyclerView.adapter = adapter
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        result: YouTubeInitializationResult?
    ) {
    }

    /**
     * The player must be stored before loadVideo(itemid) runs, because loadVideo goes through the
     * player field. The id chosen by handleIntent is played here.
     */
    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        youTubePlayer: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        youTubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)

        player = youTubePlayer
        youTubePlayer?.setOnFullscreenListener(this)
        youTubePlayer?.setPlayerStateChangeListener(this)
        loadVideo(itemid)

        binding.seekBar.setOnSeekBarChangeListener(
            SeekBarListener(
                player
            )
        )
        val timer = Timer("Update SeekBar", false)
        val timerTask = object : TimerTask() {
            override fun run() {
                updateSeekBar()
            }

        }
        // Fires every second after a one-second delay. The task and its Timer are kept, so
        // onDestroy cancels both and the Timer's thread ends.
        timer.schedule(timerTask, 1000, 1000)

        seekBarTask = timerTask
        seekBarTimer = timer
    }

    /**
     * imageView is shown while this toggle has paused the video and hidden when it resumes;
     * loadVideo also hides it.
     */
    fun onFrameClick(){
        Log.e("INTE","OGG")
        if (player != null) {
            if (player!!.isPlaying) {
                binding.imageView.visibility = View.VISIBLE
                player!!.pause()
            } else {
                binding.imageView.visibility = View.GONE
                player!!.play()
            }
        }
    }

    lateinit var seekBarTask: TimerTask
    private var seekBarTimer: Timer? = null
    private var playTimer: Timer? = null
    /**
     * Runs on the Timer thread, so the player reads and the LiveData write happen in a coroutine
     * on Dispatchers.Main. Durations under 100 ms are skipped, which also avoids dividing by zero.
     * Example: 30000 ms into a 120000 ms video gives 10000 * 30000 / 120000 = 2500.
     */
    fun updateSeekBar() {
        if(player != null) {
            coroutineScope.launch {
                val duration = player?.durationMillis
                val current = player?.currentTimeMillis
                if (duration != null && current != null) {
                    if (duration >= 100) {
                        // Seek bar max is 10000
                        progress.value =
                            (10000 * 1.0 * current / duration).toInt()

                    }
                }

            }

        }
    }

    override fun onAdStarted() {}

    override fun onLoaded(p0: String?) {}

    override fun onVideoStarted() {}

    override fun onLoading() {}


    /**
     * Plays the next item automatically; when nextItemId returns null, playback stops on the
     * current video.
     */
    override fun onVideoEnded() {
        navData().nextItemId()?.let {
            itemid = it
            loadVideo(itemid)
        }
    }

    /**
     * Only NOT_PLAYABLE logs an "invalidate" event for the current id, but every error moves on to
     * the next item. When there is none, a DelayedPlayTask runs 2000 ms later on playTimer.
     */
    override fun onError(reason: YouTubePlayer.ErrorReason?) {
        Log.e("Error", "NOT PLAYBLE $reason$itemid")
        if(reason== YouTubePlayer.ErrorReason.NOT_PLAYABLE){
            val map = mutableMapOf<String,String>()
            itemid?.let{
            map["eid"] = it
            navData().log("invalidate",map)


            }

        }
        val id = navData().nextItemId()
        if (id!=null) {
            loadVideo(id)

        }else{
            // One Timer serves every delayed play; onDestroy cancels it along with its task, and
            // the seek bar task stays in the seekBarTask field.
            val timer = playTimer ?: Timer("Play Video", false).also { playTimer = it }

            timer.schedule(DelayedPlayTask(this), 2000)
        }
    }

    var player: YouTubePlayer? = null

    var itemid:String? = null
    /**
     * Fullscreen switches to landscape with DEFAULT controls; leaving it switches to portrait with
     * MINIMAL controls, the style set at initialization.
     */
    override fun onFullscreen(isFullscreen: Boolean) {
        if (isFullscreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            fullScreen = true
            player?.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fullScreen = false
            player?.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
        }
    }

    /**
     * Seek bar position on a 0..10000 scale, written by updateSeekBar and observed in initBinding.
     */
    val progress = MutableLiveData<Int>()
    override fun getViewBottomNav(): BottomNavBinding {
        return binding.includedBottomNav
    }
    /**
     * Parent job
     */
    private var viewModelJob = Job()

    /**
     * A [CoroutineScope] keeps track of all coroutines started by this activity.
     */
    private var coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Nulling player first means later timer ticks skip their work, and an update coroutine that
     * is already queued reads null values and skips the update.
     */
    override fun onDestroy() {
        player = null
        super.onDestroy()
        // The guard is needed because seekBarTask is only assigned once the player has initialized.
        if (::seekBarTask.isInitialized) {
            seekBarTask.cancel()
        }
        seekBarTimer?.cancel()
        playTimer?.cancel()


    }

    override fun onResume() {
        setupWindow(true)
        super.onResume()
    }

    /**
     * setContentView must run first, because the fragment is looked up in the layout it sets. The
     * seek bar max of 10000 matches the scale used by updateSeekBar, and initialize reports back
     * through onInitializationSuccess or onInitializationFailure on this activity.
     */
    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        binding.lifecycleOwner = this
        binding.seekBar.setMax(10000)

        val youTubePlayerFragment =
            fragmentManager.findFragmentById(R.id.youtube_fragment) as YouTubePlayerFragment
        youTubePlayerFragment.initialize(apiKey, this)
        binding.playerFrame.setOnClickListener {
            onFrameClick()
        }
        progress.observe(this, {
            // The animated setProgress overload exists only from API 24 (N).
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
                 binding.seekBar.setProgress(it, true)
            else
                binding.seekBar.setProgress(it)
        })
        binding.setViewModel(navData())
        binding.imageShare.setOnClickListener {
            navData().share(this)
        }
        binding.imageFull.setOnClickListener {
            // Asks the player, which calls onFullscreen back, so its own state and the flag that
            // back reads stay the same.
            player?.setFullscreen(true)
        }
        // At the start of the list previousItemId returns null and the current video keeps
        // playing.
        binding.imagePrevious.setOnClickListener {
            navData().previousItemId()?.let {
                itemid = it
                loadVideo(itemid)
            }

        }
        binding.imagePlaylist.setOnClickListener {
            navData().resetAdapter(itemid)
        }
    }

}
