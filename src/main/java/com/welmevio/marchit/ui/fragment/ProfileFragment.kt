/*
 * Shows the signed-in user's profile as an editable form and sends edits back to the server.
 * onViewCreated wires the click handlers, builds the API, repository and preferences chain behind
 * UserViewModel, registers this fragment as its AuthListener, then requests the profile for the
 * stored user id and fills the form when the LiveData emits. The AuthListener callbacks switch the
 * progress bar and show dialogs. An image picked through the crop contract is kept in imageURI and
 * sent with the form fields when Update is tapped.
 */
package com.welmevio.marchit.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.welmevio.marchit.databinding.ProfileFragmentBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ProfileModel
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.MyPostListActivity
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.getMultipartImage
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.showMessageDialog

class ProfileFragment : Fragment(),AuthListener, View.OnClickListener {

    /**
     * Assigned in onViewCreated, and updateUserProfile relies on it being set.
     */
    private lateinit var viewModel: UserViewModel
    private lateinit var binding: ProfileFragmentBinding
    /**
     * Cropped image chosen by the user; it stays null until a crop succeeds and is passed
     * unchanged to getMultipartImage on update.
     */
    private var imageURI: Uri? = null

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts; onClick launches it.
     */
    private val selectImage = registerForActivityResult(
        CropImageContract()
    ) {
        // On success the cropped content URI is previewed at once; otherwise imageURI keeps its
        // earlier value.
        if (it.isSuccessful) {
            imageURI = it.uriContent
            binding.ivProfile.setImageURI(imageURI)
        } else {
            val exception = it.error
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ProfileFragmentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()

        // A fresh API and repository are built on each view creation, but ViewModelProvider
        // returns the existing UserViewModel for this fragment if there is one, so the factory is
        // used only the first time.
        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = UserRepository(api)
        val preference = PreferenceProvider(requireContext())
        val factory = UserViewModelFactory(repository, preference)
        viewModel = ViewModelProvider(this, factory).get(UserViewModel::class.java)

        // Set before getProfile so the loading, success and failure callbacks of that request
        // reach this fragment.
        viewModel.setAuthListener(this)

        // Requires a user id stored under the UserID preference key.
        val userId = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        viewModel.getProfile(userId)

        // Tied to viewLifecycleOwner so emissions stop reaching the binding once the view is
        // destroyed.
        viewModel.userProfileResponse.observe(viewLifecycleOwner) { authResponse ->
            val user = authResponse.data!!
            setDataOnView(user)
        }
    }

    fun initListener(){
        binding.tvChangeProfile.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        binding.btnMyPost.setOnClickListener(this)
    }

    /**
     * Copies each profile field into its input. The image is fetched only when profileImage is
     * non-null, by appending that file name to the profile-images base path, with pbProfile handed
     * to setImage.
     */
    private fun setDataOnView(item: ProfileModel) {
        binding.etName.setText(item.name)
        binding.etBio.setText(item.bio)
        binding.etMobileNo.setText(item.mobile)
        binding.tvEmail.setText(item.email)
        binding.etAddress.setText(item.address)
        binding.etCity.setText(item.city)
        binding.etPinCode.setText(item.pincode)

        if (item.profileImage != null) {
            val imageURL = "https://app.example/public/images/profile/" + item.profileImage
            setImage(binding.ivProfile, imageURL, binding.pbProfile)
        }

    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * llRoot is made visible only here, so the form appears once a request succeeds. Only the
     * updateprofile type shows a dialog, so the initial profile load completes without one.
     */
    override fun onSuccess(message: String, type: String) {
        binding.llRoot.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE

        if (type.equals("updateprofile"))
            requireContext().showMessageDialog(message, "Ok")

    }

    /**
     * Any message containing "timeout" is replaced with a fixed retry text; other messages are
     * shown as received.
     */
    override fun onFailure(message: String,type: String) {
        binding.progressBar.visibility = View.GONE

        if (message.contains("timeout"))
            requireContext().showMessageDialog("Server not responding. Please try again!!", "Ok")
        else
            requireContext().showMessageDialog(message, "Ok")

    }

    override fun onInternetInfo(message: String,type:String) {
        binding.progressBar.visibility = View.GONE
        requireContext().showMessageDialog(message, "Ok")
    }

    /**
     * Views are compared by reference against the binding's views to find which one was tapped.
     */
    override fun onClick(view: View?) {
        if (view == binding.tvChangeProfile) {
            // A null source URI lets the cropper offer its own gallery and camera choice.
            selectImage.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(
                        imageSourceIncludeGallery = true,
                        imageSourceIncludeCamera = true,
                        cropMenuCropButtonTitle = "OK"
                    )
                )
            )
        } else if (view == binding.btnUpdate) {

            updateUserProfile()

        } else if (view == binding.btnMyPost) {

            startActivity(Intent(requireContext(), MyPostListActivity::class.java))

        }
    }

    /**
     * Sends every field as currently typed, not only the changed ones, together with the image
     * part built from imageURI, which is still null if no new image was picked.
     */
    private fun updateUserProfile() {

        // Build the multipart part for the selected image
        val profileImage = getMultipartImage(requireContext(), "profileImage", imageURI)

        val userId = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        val name = binding.etName.text.toString()
        val bio = binding.etBio.text.toString()
        val mobileNo = binding.etMobileNo.text.toString()
        val email = binding.tvEmail.text.toString()
        val address = binding.etAddress.text.toString()
        val city = binding.etCity.text.toString()
        val pinCode = binding.etPinCode.text.toString()

        viewModel.updateUserProfile(userId, name,bio, mobileNo, email, address,city, pinCode, profileImage)

    }


}
