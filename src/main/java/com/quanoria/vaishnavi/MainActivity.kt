/*
 * Lists one tab from the EventLogger that the screens share, and opens PlayerActivity on a tapped
 * row. BaseActivity calls initBinding before initAdapter and getViewBottomNav, so binding is set
 * by the time those use it. It calls handleNavData each time the navigation state changes, and
 * that switches both the heading and the tab loaded.
 */
package com.quanoria.vaishnavi

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.layouts.BottomNavBinding
import app.layouts.MainActivityBinding
import app.network.VaishnaviNavData
import com.quanoria.vaishnavi.data.Item
import com.quanoria.vaishnavi.player.PlayerActivity
import com.quanoria.vaishnavi.selector.BaseActivity
import com.quanoria.vaishnavi.selector.SelectorAdapter

/**
 * The launcher: lists the chosen tab and opens the player on a tapped row.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: MainActivityBinding

    /**
     * The launch intent carries nothing needed here: the list comes from the navigation state.
     */
    override fun handleIntent(intent: Intent) {
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    override fun initAdapter(adapter: SelectorAdapter) {
        binding.recyclerView.adapter = adapter
    }

    override fun getViewBottomNav(): BottomNavBinding = binding.includedBottomNav

    /** Shows the tab: all items, or the user's history. */
    override fun handleNavData(navData: VaishnaviNavData) {
        // STATE_TWO selects history. Every other state shows all items.
        val history = navData.screen.value == VaishnaviNavData.STATE_TWO
        binding.titleView.setText(if (history) R.string.tab_history else R.string.tab_all)
        navData().loadTab(if (history) "history" else "all")
    }

    /**
     * Returns false when no item came with the tap, and true once the player has been started.
     */
    override fun handleClick(ip: Pair<Item, Int>?): Boolean {
        if (ip == null) {
            return false
        }
        startActivity(Intent(this, PlayerActivity::class.java)
            .putExtra("item", ip.first.id)
            .putExtra("position", ip.second))
        return true
    }
}
