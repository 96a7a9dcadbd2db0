package com.quanoria.vaishnavi.selector

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.layouts.BottomNavBinding
import app.network.VaishnaviNavData
import app.viewmodel.EventLogger
import com.quanoria.vaishnavi.VaishnaviApplication
import com.quanoria.vaishnavi.data.Item

/**
 * The base of the screens: it reads the intent, binds the layout, hands the list adapter on, and
 * turns the bottom navigation's choice into a state on VaishnaviNavData for handleNavData.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val vaishnaviNavData = VaishnaviNavData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        initBinding()
        val adapter = SelectorAdapter { handleClick(it) }
        navData().items.observe(this) { adapter.items = it }
        initAdapter(adapter)
        // Each menu item's order is the state it stands for.
        getViewBottomNav().bottomNavigation.setOnNavigationItemSelectedListener {
            vaishnaviNavData.setstate(it.order)
            true
        }
        vaishnaviNavData.screen.observe(this) { handleNavData(vaishnaviNavData) }
        vaishnaviNavData.setstate(VaishnaviNavData.STATE_ONE)
    }

    fun navData(): EventLogger = (application as VaishnaviApplication).eventLogger

    /** Keeps the screen on, or lets it sleep again. */
    fun setupWindow(keepScreenOn: Boolean) {
        val flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        window.setFlags(if (keepScreenOn) flag else 0, flag)
    }

    abstract fun handleIntent(intent: Intent)

    abstract fun initBinding()

    abstract fun initAdapter(adapter: SelectorAdapter)

    /** A tap on a row, with its item and position. */
    abstract fun handleClick(ip: Pair<Item, Int>?): Boolean

    abstract fun getViewBottomNav(): BottomNavBinding

    abstract fun handleNavData(navData: VaishnaviNavData)
}
