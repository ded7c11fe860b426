/*
 * Shows a splash layout with the action bar hidden. After a 600 ms delay on the main thread, it
 * reads the stored "UserType" integer and opens the matching screen. The stored value is read only
 * when the delayed step runs, not in onCreate.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.databinding.ActivitySplashBinding
import com.welmevio.marchit.preferences.PreferenceProvider

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        moveToNextScreen()
    }


    private fun moveToNextScreen() {
        val handler = Handler(Looper.getMainLooper())
        // Posting to the main looper keeps startActivity on the UI thread, and the 600 ms delay is
        // what keeps the splash visible.
        handler.postDelayed(
            {
               moveNextScreen()
            },
            600L
        )
    }

    private fun moveNextScreen() {

        val userType = PreferenceProvider(this).getIntToSF("UserType")
        Log.e("UserType - ", userType.toString())
        // 0 means no stored user type, so the login screen is shown
        when (userType) {
            0 -> {
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java));
            }
            6,2, 3 -> {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java));
            }

        }
    }

}
