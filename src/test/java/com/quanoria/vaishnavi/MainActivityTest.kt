/*
 * Drives MainActivity under Robolectric against the test server: the first tab, the history tab
 * after a logged event, and a tapped row opening PlayerActivity. The app's requests answer on
 * other threads, so each step polls with waitFor. It then idles the main looper so the
 * RecyclerView lays its rows out before they are read.
 */
package com.quanoria.vaishnavi

import android.os.Looper
import com.quanoria.vaishnavi.TestServer.tabIds
import com.quanoria.vaishnavi.TestServer.waitFor
import com.quanoria.vaishnavi.player.PlayerActivity
import com.quanoria.vaishnavi.selector.SelectorAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = TestServer.start()

    /**
     * setup takes the activity through create, start and resume, so BaseActivity has already
     * loaded the first tab.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The rows laid out on the screen. */
    private fun rows(activity: MainActivity): List<SelectorAdapter.ItemHolder> {
        val list = activity.binding.recyclerView
        // findViewHolderForAdapterPosition gives null for a row not laid out, and mapNotNull drops
        // it. Only rows on screen are returned.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) as SelectorAdapter.ItemHolder? }
    }

    /** Also the README's start: it prints what the main screen lists. */
    @Test
    fun listsTheFirstTabFromTheServer() {
        val activity = start()
        // Six is how many items the server lists on "all".
        waitFor { activity.binding.recyclerView.adapter!!.itemCount == 6 }
        // Once the count is reached, idling runs the layout pass. Without it, rows could come back
        // empty.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = rows(activity)
        val listed = (activity.binding.recyclerView.adapter as SelectorAdapter).items
        // Prints each listed item as "tab heading | title | description".
        listed.forEach { println("${activity.binding.titleView.text} | ${it.title} | ${it.description}") }
        assertEquals("All", activity.binding.titleView.text.toString())
        assertEquals("Krishna Bhajan", rows[0].binding.titleView.text.toString())
        assertEquals("Evening bhajan in praise of Krishna", rows[0].binding.descriptionView.text.toString())
        // Two entries: all and history.
        assertEquals(2, activity.binding.includedBottomNav.bottomNavigation.menu.size())
    }

    @Test
    fun historyTabListsWhatThisUserWatched() {
        val activity = start()
        waitFor { activity.binding.recyclerView.adapter!!.itemCount == 6 }
        // Sends the event off the main thread through ItemManager. The server records it under
        // this test's user.
        activity.navData().log("history", mapOf("eid" to "v1shnuSt0tr"))
        waitFor { tabIds("history").isNotEmpty() }

        // Selecting the menu item goes through the listener to setstate, then handleNavData, which
        // loads "history".
        activity.binding.includedBottomNav.bottomNavigation.selectedItemId = R.id.tab_history
        waitFor { activity.binding.recyclerView.adapter!!.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("History", activity.binding.titleView.text.toString())
        assertEquals(listOf("Vishnu Stotram"), rows(activity).map { it.binding.titleView.text.toString() })
    }

    @Test
    fun tappingARowOpensThePlayerOnThatItem() {
        val activity = start()
        waitFor { activity.binding.recyclerView.adapter!!.itemCount == 6 }
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1 on "all" is the item g0v1ndaK1rt.
        rows(activity)[1].itemView.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("g0v1ndaK1rt", intent.getStringExtra("item"))
        // The default of -1 makes a missing extra fail the check.
        assertEquals(1, intent.getIntExtra("position", -1))

        // Builds the player from the very intent that was started.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        waitFor { player.binding.titleView.text.toString() == "Govinda Kirtan" }
        assertEquals("Kirtan sung by the temple choir", player.binding.descriptionView.text.toString())
        // The player lists the same six items because both screens share the application's
        // EventLogger.
        assertEquals(6, player.binding.recyclerView.adapter!!.itemCount)
        assert(player.player!!.isPlaying)
        // Playing the item records it in this user's history on the server.
        waitFor { tabIds("history") == listOf("g0v1ndaK1rt") }
    }
}
