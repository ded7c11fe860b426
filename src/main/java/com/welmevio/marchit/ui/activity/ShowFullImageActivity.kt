/*
 * Shows one image full screen, loaded by Glide from the URL passed in the ImageUrl extra. A
 * spinning progress drawable stands in as the placeholder until the load finishes, and the back
 * button closes the activity.
 */
package com.welmevio.marchit.ui.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.welmevio.marchit.databinding.ActivityShowFullImageBinding
import com.welmevio.marchit.utility.setStatusBarColor

class ShowFullImageActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityShowFullImageBinding

    private var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowFullImageBinding.inflate(layoutInflater)
        setStatusBarColor(this@ShowFullImageActivity, Color.parseColor("#FFFFFF"))
        setContentView(binding.root)
        supportActionBar?.hide()

        // extras!! throws if the activity is started with no extras at all. If only the ImageUrl
        // key is missing, the call falls back to an empty string.
        imageUrl = intent.extras!!.getString("ImageUrl", "")

        initViewListener()
    }

    private fun initViewListener() {
        binding.ibBack.setOnClickListener(this)
        val circularProgressDrawable = CircularProgressDrawable(this)
        circularProgressDrawable.setColorFilter(
            0xFF333333.toInt(), PorterDuff.Mode.SRC_IN
        );
        circularProgressDrawable.centerRadius = 70f
        circularProgressDrawable.strokeWidth = 7f
        // The drawable must be started to animate; Glide shows it as the placeholder only until
        // the image loads.
        circularProgressDrawable.start()
        Glide.with(binding.ivSocialImage).load(imageUrl).placeholder(circularProgressDrawable)
            .into(binding.ivSocialImage)
    }

    override fun onClick(v: View?) {
        if (v == binding.ibBack) {
            finish()
        }
    }
}
