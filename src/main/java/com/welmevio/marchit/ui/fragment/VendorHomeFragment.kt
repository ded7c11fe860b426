/*
 * Inflates the vendor home layout through view binding in onCreateView and exposes it as binding,
 * assigned before onViewCreated runs; onViewCreated adds nothing beyond the superclass call, so
 * the fragment shows only its static layout.
 */
package com.welmevio.marchit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welmevio.marchit.databinding.FragmentVendorHomeBinding

class VendorHomeFragment : Fragment() {
    lateinit var binding: FragmentVendorHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVendorHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
