/*
 * Each onCreate hands the player from the view model's PlayerHolder to the full-screen view, so a
 * rotation keeps one player; only a fresh player gets the URL and playWhenReady. onStop pauses
 * playback and onDestroy unhooks the view, leaving release to the view model.
 */
package com.welmevio.marchit.ui.videoplayer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityVideoPlayerBinding
import com.welmevio.marchit.ui.viewmodel.VideoPlayerViewModel

/**
 * Plays the "VideoURL" extra full screen. The player belongs to VideoPlayerViewModel, which
 * releases it when this activity finishes.
 */
class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        hideSystemBars()

        videoPlayerViewModel = ViewModelProvider(this)[VideoPlayerViewModel::class.java]
        // After a configuration change getPlayer returns the player already holding the video,
        // which keeps its position.
        val isNewPlayer = videoPlayerViewModel.mediaPlayer.player == null
        val player = videoPlayerViewModel.mediaPlayer.getPlayer(this)
        videoPlayerViewModel.setPlaybackStateListener(player)
        binding.videoFullScreenPlayer.player = player
        if (isNewPlayer) {
            // A missing extra leaves the player without media, so playWhenReady has nothing to
            // start.
            intent.getStringExtra("VideoURL")?.let { videoPlayerViewModel.setMediaURL(it) }
            player.playWhenReady = true
        }
    }

    private fun hideSystemBars() {
        // Lets the window draw behind the bars so the video can fill the screen; after hiding, a
        // swipe shows the bars briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onStop() {
        super.onStop()
        // Pauses rather than releases, so coming back to the activity keeps the position, though
        // playback does not restart by itself.
        videoPlayerViewModel.mediaPlayer.player?.pause()
    }

    override fun onDestroy() {
        // Unhooks the view so the player, which outlives this activity on rotation, keeps no
        // reference to a destroyed view.
        binding.videoFullScreenPlayer.player = null
        super.onDestroy()
    }
}
