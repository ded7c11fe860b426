/*
 * Supplies ViewModelProvider with a SocialViewModel built from the repository passed in.
 */
package com.welmevio.marchit.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.network.repository.SocialRepository
import com.welmevio.marchit.ui.viewmodel.SocialViewModel

@Suppress("UNCHECKED_CAST")
class SocialViewModelFactory(
    private val repository: SocialRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: any request returns a new SocialViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SocialViewModel(repository) as T
    }
}
