/*
 * Supplies ViewModelProvider with a SliderViewModel built from the repository passed in.
 */
package com.welmevio.marchit.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.network.repository.SliderRepository
import com.welmevio.marchit.ui.viewmodel.SliderViewModel

@Suppress("UNCHECKED_CAST")
class SliderViewModelFactory(
    private val repository: SliderRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: any request returns a new SliderViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SliderViewModel(repository) as T
    }
}
