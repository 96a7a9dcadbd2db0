package com.quanoria.vaishnavi.player

import android.widget.SeekBar
import com.google.android.youtube.player.YouTubePlayer

/**
 * Seeks the player to the place the user drags the seek bar to.
 */
class SeekBarListener(val player: YouTubePlayer?) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && player != null) {
            player.seekToMillis((player.durationMillis.toLong() * progress / seekBar.max).toInt())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
