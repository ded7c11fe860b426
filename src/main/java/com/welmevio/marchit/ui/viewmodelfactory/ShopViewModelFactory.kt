/*
 * Supplies ViewModelProvider with a ShopViewModel built from the repository and preference
 * provider passed in, so the view model can take constructor arguments.
 */
package com.welmevio.marchit.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.ShopViewModel

@Suppress("UNCHECKED_CAST")
class ShopViewModelFactory(
    private val repository: ShopRepository,
    private val preferenceProvider: PreferenceProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: any request returns a new ShopViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopViewModel(repository, preferenceProvider) as T
    }
}
