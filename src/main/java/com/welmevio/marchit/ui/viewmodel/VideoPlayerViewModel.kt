package com.welmevio.marchit.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.welmevio.marchit.ui.videoplayer.PlayerHolder

/**
 * Holds the video player, so it outlives a configuration change and is released with the view
 * model.
 */
class VideoPlayerViewModel : ViewModel() {

    val mediaPlayer = PlayerHolder()

    private val playbackStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.d("VideoPlayer", "Playback state: $playbackState")
        }

        override fun onPlayerError(error: PlaybackException) {
            Log.e("VideoPlayer", "Playback error", error)
        }
    }

    /**
     * Adding the same listener again has no effect.
     */
    fun setPlaybackStateListener(player: ExoPlayer) {
        player.addListener(playbackStateListener)
    }

    /**
     * Loads url into the player made by mediaPlayer.getPlayer and prepares it; before getPlayer
     * this does nothing.
     */
    fun setMediaURL(url: String) {
        mediaPlayer.player?.let {
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
        }
    }

    override fun onCleared() {
        super.onCleared()
        mediaPlayer.release()
    }
}
