/*
 * Shows another user's profile and lets the signed-in user follow or unfollow them. onCreate reads
 * the target id from the "ToUserID" extra, builds the view model through a factory holding the
 * network repository and preferences, registers this activity as its listener and asks for the
 * profile using the stored "UserID" and the target id. The observer fills the views when a profile
 * response arrives, while the listener callbacks switch the progress bar and show dialogs. After a
 * successful "follow" result, closing the dialog fetches the profile again so the button label
 * matches the new state.
 */
package com.welmevio.marchit.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityProfileBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ProfileModel
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.showMessageDialog

class ProfileActivity : AppCompatActivity(), View.OnClickListener, AuthListener {
    lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: UserViewModel
    /**
     * Id of the profile being viewed. It is set once in onCreate and sent with every profile and
     * follow request.
     */
    var toUserID: String = ""
    /**
     * Follow flag from the latest profile response. "0" gives the Follow label, and any other
     * value gives Unfollow.
     */
    var isFollow: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // A missing key falls back to "", but an intent with no extras at all makes the !! throw.
        toUserID = intent?.extras?.getString("ToUserID","")!!

        binding.toolbar.tvHeaderTitle.text = "Profile"

        val factory  =
            UserViewModelFactory(
                UserRepository(MyApi(NetworkConnectionInterceptor(this@ProfileActivity))),
                PreferenceProvider(this)
            )
        viewModel = ViewModelProvider(this@ProfileActivity,factory)!!.get(UserViewModel::class.java)
        viewModel.setAuthListener(this)
        var userID:String = PreferenceProvider(this).getValueByPreference("UserID")!!
        viewModel.getUserProfile(userID,toUserID)

        initListener()
    }
    private fun initListener(){
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.btnFollow.setOnClickListener(this)
        var userID:String = PreferenceProvider(this).getValueByPreference("UserID")!!
        // Users cannot follow their own profile
        if(userID==toUserID) {
            binding.btnFollow.visibility = View.GONE
        }

        // The observer is attached after the request is sent in onCreate. Observing with the
        // activity as owner still delivers the current value once the activity is started.
        setObserver()

    }
    private fun setObserver(){
        viewModel.getUserProfileResponse.observe(this) {
            // isFollow is set before setProfileData, which reads it to choose the button label.
            isFollow = it.isfollow!!
            // The company name is shown in the email view.
            binding.tvEmail.text = it.companyName
            setProfileData(it.data!!)
        }
    }
    private fun setProfileData(model: ProfileModel){
        binding.tvName.text = model.name
        binding.tvBio.text = model.bio
        // A null city leaves whatever text the layout already holds.
        if(model.city!=null){
            binding.tvAddress.text = model.city
        }
        // Example: isfollow "0" shows Follow, and "1" shows Unfollow.
        if(isFollow.equals("0")){
            binding.btnFollow.text = getString(R.string.follow)
        }else{
            binding.btnFollow.text = getString(R.string.unfollow)
        }
        // The image loads only when a file name is present, and that name is appended to the fixed
        // profile image path.
        if(model.profileImage!=null){
            var url: String = "https://app-host.example/public/images/profile/" + model.profileImage
            setImage(binding.ivProfile,url,binding.pbProfile)
        }


    }
    override fun onClick(v: View?) {
        if (v==binding.toolbar.ibBack){
            finish()
        }else if (v == binding.btnFollow){
            var userID:String = PreferenceProvider(this).getValueByPreference("UserID")!!
            // The same call is sent whether the button reads Follow or Unfollow. The label changes
            // only when onSuccess fetches the profile again.
            viewModel.followUnfollowUser(userID,toUserID)
        }


    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        // Success reveals the content layout. Failure and offline callbacks leave it as it was.
        binding.llRoot.visibility = View.VISIBLE
        binding.progressBar?.visibility = View.GONE
        // Only the "follow" type fetches again, after the dialog is closed. Other types only
        // reveal the layout and hide the spinner.
        if(type.equals("follow")){
            showMessageDialog(message,"OK") {
                var userID:String = PreferenceProvider(this).getValueByPreference("UserID")!!
                viewModel.getUserProfile(userID,toUserID)
            }
        }
    }

    override fun onFailure(message: String, type: String) {
        binding.progressBar?.visibility = View.GONE
        showMessageDialog(message,"OK")
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar?.visibility = View.GONE
        showMessageDialog(message,"OK")
    }
}
