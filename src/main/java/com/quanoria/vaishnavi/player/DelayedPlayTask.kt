package com.quanoria.vaishnavi.player

import java.util.TimerTask

/**
 * Plays the current item again, on the main thread, when its timer fires.
 */
class DelayedPlayTask(val activity: PlayerActivity) : TimerTask() {

    override fun run() {
        activity.runOnUiThread { activity.loadVideo(activity.itemid) }
    }
}
