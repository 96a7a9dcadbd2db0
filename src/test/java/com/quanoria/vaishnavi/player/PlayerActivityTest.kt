/*
 * Drives PlayerActivity under Robolectric against the test server. Covers deep links, pausing and
 * playing by tapping the frame, the seek bar, full screen and back, the previous, share and
 * playlist buttons, moving on when a video ends, and errors with their timer threads. Most tests
 * start through play, which first loads "all" on the shared EventLogger so previous and next have
 * a list. Playback time moves forward as the main looper's clock is idled.
 */
package com.quanoria.vaishnavi.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import app.network.UserData
import app.network.VaishnaviApi
import com.google.android.youtube.player.YouTubePlayer
import com.quanoria.vaishnavi.TestServer
import com.quanoria.vaishnavi.TestServer.tabIds
import com.quanoria.vaishnavi.TestServer.waitFor
import com.quanoria.vaishnavi.VaishnaviApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    /**
     * A getter, so each use fetches the shadow of the main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Kept so a test can take the activity through pause, stop and destroy.
     */
    private lateinit var controller: ActivityController<PlayerActivity>

    @Before
    fun setUp() = TestServer.start()

    /** The player on an item of the "all" tab, which is loaded first as the main screen would. */
    private fun play(itemId: String): PlayerActivity {
        // The same EventLogger that PlayerActivity reaches through navData.
        val logger = (RuntimeEnvironment.getApplication() as VaishnaviApplication).eventLogger
        logger.loadTab("all")
        waitFor { logger.items.value?.size == 6 }
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("item", itemId)
        controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        // Returns only once playback has started.
        waitFor { activity.player?.isPlaying == true }
        return activity
    }

    @Test
    fun deepLinkPlaysTheIdAtTheEndOfTheUri() {
        // No extras are given: the item id is the last segment of the path. No tab is loaded in
        // this test, so the item is fetched from the server.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.example/item/b4lG0p4lKth"))
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

        waitFor { activity.binding.titleView.text.toString() == "Bal Gopal Katha" }
        assertEquals("Stories of the child Krishna", activity.binding.descriptionView.text.toString())
        assertEquals("b4lG0p4lKth", activity.itemid)
        assertTrue(activity.player!!.isPlaying)
    }

    @Test
    fun frameTapPausesAndPlaysAndTheSeekBarFollowsAndSeeks() {
        val activity = play("kr1shn4Bh4j")
        val player = activity.player!!
        // The first tap pauses and shows imageView. The second plays again and hides it.
        activity.binding.playerFrame.performClick()
        assertFalse(player.isPlaying)
        assertEquals(View.VISIBLE, activity.binding.imageView.visibility)
        activity.binding.playerFrame.performClick()
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, activity.binding.imageView.visibility)

        // Three seconds of looper time move playback on. Pausing then freezes the time, so the
        // seek bar is read against a fixed value.
        looper.idleFor(Duration.ofSeconds(3))
        player.pause()
        activity.updateSeekBar()
        looper.idle()
        assertTrue(player.currentTimeMillis >= 3000)
        // Progress is 10000 × current / duration, so 3000 ms of a 30000 ms video gives 1000.
        assertEquals(10000 * player.currentTimeMillis / player.durationMillis, activity.binding.seekBar.progress)

        val seekBar = activity.binding.seekBar
        // Calls the listener as if the user dragged the bar. SeekBarListener computes duration ×
        // 5000 / 10000, which is half the duration.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 5000, true)
        assertEquals(player.durationMillis / 2, player.currentTimeMillis)
    }

    @Test
    fun fullScreenTurnsLandscapeAndBackLeavesIt() {
        val activity = play("kr1shn4Bh4j")
        // Entering full screen must turn the screen to landscape. Back must leave full screen,
        // return to portrait and keep the activity open.
        fun fullScreenThenBack(enter: () -> Unit) {
            enter()
            looper.idle()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
            activity.onBackPressed()
            looper.idle()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
            assertFalse(activity.isFinishing)
        }
        // Full screen is entered once through the player itself and once through the imageFull
        // button.
        fullScreenThenBack { activity.player!!.setFullscreen(true) }
        fullScreenThenBack { activity.binding.imageFull.performClick() }
        // A back press outside full screen finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun previousShareAndPlaylistButtonsAndTheList() {
        val activity = play("r4dh3Aart1x")
        // On "all", the item before r4dh3Aart1x is g0v1ndaK1rt. itemid changes on the click, and
        // the title follows once the bound item updates.
        activity.binding.imagePrevious.performClick()
        assertEquals("g0v1ndaK1rt", activity.itemid)
        waitFor { activity.binding.titleView.text.toString() == "Govinda Kirtan" }

        activity.binding.imageShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Share sends the item's url, which the server supplies here, and falls back to the id
        // only when the url is null.
        assertEquals("https://api.example/item/g0v1ndaK1rt", sent.getStringExtra(Intent.EXTRA_TEXT))

        activity.binding.imagePlaylist.performClick()
        // The playlist button lists the items related to the current one, which are these three in
        // this order.
        waitFor { activity.navData().items.value!!.size == 3 }
        assertEquals(listOf("g0v1ndaK1rt", "kr1shn4Bh4j", "r4dh3Aart1x"), activity.navData().items.value!!.map { it.id })
        looper.idle()
        activity.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("r4dh3Aart1x", activity.itemid)
        waitFor { activity.binding.titleView.text.toString() == "Radhe Aarti" }
    }

    @Test
    fun anEndedVideoPlaysTheNextAndLeavingCancelsTheTimer() {
        val activity = play("kr1shn4Bh4j")
        // Thirty-one seconds run past the end of kr1shn4Bh4j, and the next item on "all" is
        // playing.
        looper.idleFor(Duration.ofSeconds(31))
        assertEquals("g0v1ndaK1rt", activity.itemid)
        assertTrue(activity.player!!.isPlaying)

        controller.pause().stop().destroy()
        // cancel returns false when no run is left to stop, which shows destroy already cancelled
        // the task.
        assertFalse("already cancelled", activity.seekBarTask.cancel())
    }

    @Test
    fun anErrorInvalidatesAndPlaysTheNextOrTheSameTwoSecondsLater() {
        // Timer threads are counted beforehand so that only this test's new ones are compared.
        val threadsBefore = timerThreads()
        val activity = play("g4ng4Aart1x")
        // An error while playing invalidates the item and moves straight to the next one.
        activity.onError(YouTubePlayer.ErrorReason.NOT_PLAYABLE)
        assertEquals("b4lG0p4lKth", activity.itemid)

        // With the player paused, a second error keeps the same item and plays it again after a
        // delay.
        activity.player!!.pause()
        activity.onError(YouTubePlayer.ErrorReason.NOT_PLAYABLE)
        waitFor { activity.player!!.isPlaying }
        assertEquals("b4lG0p4lKth", activity.itemid)
        val threads = timerThreads() - threadsBefore
        // One new thread under each of the two timer names.
        assertEquals(2, threads.size)

        // Both errored ids are now invalidated for this user, so "all" drops from 6 to 4. Deleting
        // the two events restores it.
        waitFor { tabIds("all").size == 4 }
        val service = VaishnaviApi.INSTANCE.retrofitService
        val uid = UserData.getInstance(RuntimeEnvironment.getApplication()).identity
        for (id in listOf("g4ng4Aart1x", "b4lG0p4lKth")) {
            assertTrue(service.deleteEvent("invalidate", """{"eid":"$id","uid":"$uid"}""").execute().body()!!.status)
        }
        assertEquals(6, tabIds("all").size)

        // Destroy must end both timer threads. Each gets up to 5 s to finish.
        controller.pause().stop().destroy()
        for (thread in threads) {
            thread.join(5000)
            assertFalse(thread.name, thread.isAlive)
        }
    }

    /**
     * Threads are matched by name alone.
     */
    private fun timerThreads() =
        Thread.getAllStackTraces().keys.filter { it.name == "Update SeekBar" || it.name == "Play Video" }.toSet()
}
