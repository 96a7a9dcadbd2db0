// Stand-in for the YouTube Android Player API (not served by the registry): why a player could not be
// had. The stand-in player always initializes, so no reason is ever given.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
