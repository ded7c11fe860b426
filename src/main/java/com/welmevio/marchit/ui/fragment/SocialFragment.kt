/*
 * Hosts a two-tab social screen that swaps ForYouFragment or FollowingFragment into
 * socialContainer. initListener wires both tab rows and loads For You by default.
 * attachFragmentOnView creates a new child fragment on every call, toggles the two indicator
 * views, swaps the tab text colours, then replaces the container through childFragmentManager.
 */
package com.welmevio.marchit.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.FragmentSocialBinding

class SocialFragment : Fragment(), View.OnClickListener {
    /**
     * Valid only from onCreateView onward; the click handlers and attachFragmentOnView read it.
     */
    lateinit var binding: FragmentSocialBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListener also loads the default tab, so each new view starts on For You.
        initListener()

    }

    private fun initListener() {
        binding.llForYou.setOnClickListener(this)
        binding.llFollowing.setOnClickListener(this)
        attachFragmentOnView("ForYou")
    }

    /**
     * Only the exact string ForYou picks the first tab; any other value, such as "Following",
     * takes the else branch.
     */
    private fun attachFragmentOnView(item: String) {
        val fragment: Fragment
        if (item.equals("ForYou")) {

            fragment = ForYouFragment()

            binding.viewForYou.visibility = View.VISIBLE
            binding.viewFollowing.visibility = View.GONE

            // Colour handling differs only in how it is read: on API 23 and later tvForYou reads
            // colorOne through ContextCompat, earlier versions read it through Resources.getColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvForYou.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorOne
                    )
                )
                binding.tvFollowing.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorThree
                    )
                )
            } else {
                binding.tvForYou.setTextColor(resources.getColor(R.color.colorOne))
                binding.tvFollowing.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorThree
                    )
                )
            }

        } else {

            // A new instance is made even when Following is already showing, so tapping the active
            // tab reloads it.
            fragment = FollowingFragment()

            binding.viewForYou.visibility = View.GONE
            binding.viewFollowing.visibility = View.VISIBLE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvForYou.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorThree
                    )
                )
                binding.tvFollowing.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorOne
                    )
                )
            } else {
                binding.tvForYou.setTextColor(resources.getColor(R.color.colorThree))
                binding.tvFollowing.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorOne
                    )
                )
            }
        }

        // Load fragment
        val transaction = childFragmentManager.beginTransaction()
        // replace removes the current child and adds the new one; with no addToBackStack, Back
        // does not return to the previous tab.
        transaction.replace(R.id.socialContainer, fragment)
        transaction.commit()
    }

    /**
     * Taps on views other than the two tab rows are ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.llForYou)
            attachFragmentOnView("ForYou")
        else if (view == binding.llFollowing)
            attachFragmentOnView("Following")
    }

}
