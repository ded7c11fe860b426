/*
 * Supplies ViewModelProvider with a CategoryViewModel built from the repository and preference
 * provider passed in, so the view model can take constructor arguments.
 */
package com.welmevio.marchit.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.network.repository.CategoryRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.CategoryViewModel

@Suppress("UNCHECKED_CAST")
class CategoryViewModelFactory(
    private val repository: CategoryRepository,
    private val preferenceProvider: PreferenceProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: any request returns a new CategoryViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CategoryViewModel(repository, preferenceProvider) as T
    }
}
