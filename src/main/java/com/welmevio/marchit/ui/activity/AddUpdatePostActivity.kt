/*
 * Lets the user pick an image from the gallery or camera, crop it and preview it for a post. A
 * click on ivAddImage launches the crop contract held in selectImage. Its callback stores the
 * cropped Uri in imageURI and shows it in ivImage. The back and post buttons both close the
 * screen. getMultipartImage turns a content Uri into an OkHttp multipart form part by resolving it
 * to a file path.
 */
package com.welmevio.marchit.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.welmevio.marchit.databinding.ActivityAddUpdatePostBinding
import com.welmevio.marchit.utility.FileUtils
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddUpdatePostActivity : AppCompatActivity(), View.OnClickListener {

    private var imageURI: Uri? = null
    lateinit var binding: ActivityAddUpdatePostBinding

    /**
     * Registered as a property initializer so it is in place before the activity starts, as the
     * Activity Result API requires.
     */
    private val selectImage: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(CropImageContract()) {
        // When cropping does not succeed, imageURI and the preview keep their previous values.
        if (it.isSuccessful) {
            imageURI = it.uriContent
            binding.ivImage.setImageURI(imageURI)
        } else {
            it.error
        }
    }

    private fun getMultipartImage(name : String, uri: Uri): MultipartBody.Part {
        var requestImage: MultipartBody.Part? = null
        try {
            val imagePath = FileUtils.getRealPathFromURI(uri, this)
            val imageFile = File(imagePath!!)
            requestImage = MultipartBody.Part.createFormData(
                name,
                imageFile.name,
                RequestBody.create(MediaType.parse("image/*"), imageFile)
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return requestImage!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUpdatePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbar.tvHeaderTitle.text = "Add Post"

        initListener()
    }

    // initialize listener
    private fun initListener() {
        // header back button
        binding.toolbar.ibBack.setOnClickListener(this)

        // add image for post
        binding.ivAddImage.setOnClickListener(this)

        // submit post
        binding.btnPost.setOnClickListener(this)
    }

    // click event
    override fun onClick(view: View?) {
        if (view == binding.toolbar.ibBack) {
            finish()
        }
        else if (view == binding.ivAddImage){
            // Allows both the gallery and the camera as image sources and labels the crop menu
            // button "OK".
            val cropOptions = CropImageOptions(
                imageSourceIncludeGallery = true,
                imageSourceIncludeCamera = true,
                cropMenuCropButtonTitle = "OK"
            )
            // With a null uri the cropper first lets the user choose an image from the enabled
            // sources, then crops it.
            selectImage.launch(
                CropImageContractOptions(
                    null, cropOptions
                )
            )
        }
        else if (view == binding.btnPost){
            finish()
        }
    }
}
