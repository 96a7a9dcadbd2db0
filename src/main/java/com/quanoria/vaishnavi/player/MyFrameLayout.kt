package com.quanoria.vaishnavi.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The frame around the player. It takes every touch from the player's view, so a tap reaches the
 * frame's own click listener.
 */
class MyFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?) = true
}
