// Stand-in for the YouTube Android Player API (not served by the registry; the real player renders
// through another app): keeps the loaded id, playing or paused, and a position that advances with
// the main thread's clock over a duration of its own; it calls the listeners on the main thread as a
// player would: loading, loaded, started and ended, or NOT_PLAYABLE for a null or empty id, and the
// fullscreen listener when fullscreen turns on or off.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class StandInPlayer implements YouTubePlayer {
    static final int DURATION_MILLIS = 30_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::end;
    private PlayerStateChangeListener stateListener;
    private OnFullscreenListener fullscreenListener;
    private String videoId;
    private boolean playing;
    private boolean fullscreen;
    /** The position when playing last started or stopped. */
    private int position;
    private long startedAt;

    @Override
    public void loadVideo(String videoId, int timeMillis) {
        pause();
        this.videoId = videoId;
        position = timeMillis;
        if (videoId == null || videoId.isEmpty()) {
            handler.post(() -> stateListener.onError(ErrorReason.NOT_PLAYABLE));
            return;
        }
        handler.post(() -> stateListener.onLoading());
        handler.post(() -> stateListener.onLoaded(videoId));
        play();
        handler.post(() -> stateListener.onVideoStarted());
    }

    @Override
    public void play() {
        if (playing || videoId == null || videoId.isEmpty()) {
            return;
        }
        if (position >= DURATION_MILLIS) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, DURATION_MILLIS - position);
    }

    @Override
    public void pause() {
        position = getCurrentTimeMillis();
        playing = false;
        handler.removeCallbacks(end);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getDurationMillis() {
        return videoId == null ? 0 : DURATION_MILLIS;
    }

    @Override
    public int getCurrentTimeMillis() {
        if (!playing) {
            return position;
        }
        return (int) Math.min(DURATION_MILLIS, position + SystemClock.uptimeMillis() - startedAt);
    }

    @Override
    public void seekToMillis(int timeMillis) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(DURATION_MILLIS, timeMillis));
        if (wasPlaying) {
            play();
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        if (this.fullscreen != fullscreen) {
            this.fullscreen = fullscreen;
            handler.post(() -> fullscreenListener.onFullscreen(fullscreen));
        }
    }

    /** The stand-in draws no controls, so a style changes nothing on screen. */
    @Override
    public void setPlayerStyle(PlayerStyle style) {
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
        fullscreenListener = listener;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    /** Stops playback and drops every pending call, once the fragment that holds it is gone. */
    void release() {
        pause();
        handler.removeCallbacksAndMessages(null);
    }

    private void end() {
        position = DURATION_MILLIS;
        playing = false;
        stateListener.onVideoEnded();
    }
}
