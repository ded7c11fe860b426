package com.welmevio.marchit.ui.videoplayer

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/**
 * Keeps one ExoPlayer: getPlayer builds it on the first call and returns the same one after,
 * until release.
 */
class PlayerHolder {

    var player: ExoPlayer? = null
        private set

    fun getPlayer(context: Context): ExoPlayer =
        player ?: ExoPlayer.Builder(context.applicationContext).build().also { player = it }

    fun release() {
        player?.release()
        player = null
    }
}
