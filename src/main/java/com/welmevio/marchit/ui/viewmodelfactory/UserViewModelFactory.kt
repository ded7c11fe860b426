/*
 * Supplies ViewModelProvider with a UserViewModel built from the repository and preference
 * provider passed in, so the view model can take constructor arguments.
 */
package com.welmevio.marchit.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.UserViewModel

@Suppress("UNCHECKED_CAST")
class UserViewModelFactory(
    private val repository: UserRepository,
    private val preferenceProvider: PreferenceProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: any request returns a new UserViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserViewModel(repository, preferenceProvider) as T
    }
}
