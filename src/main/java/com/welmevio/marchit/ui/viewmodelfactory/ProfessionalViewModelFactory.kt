/*
 * Supplies ViewModelProvider with a ProfessionalViewModel built from the repository and preference
 * provider passed in, so the view model can take constructor arguments.
 */
package com.welmevio.marchit.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel

@Suppress("UNCHECKED_CAST")
class ProfessionalViewModelFactory(
    private val repository: ProfessionalRepository,
    private val preferenceProvider: PreferenceProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: any request returns a new ProfessionalViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfessionalViewModel(repository, preferenceProvider) as T
    }
}
