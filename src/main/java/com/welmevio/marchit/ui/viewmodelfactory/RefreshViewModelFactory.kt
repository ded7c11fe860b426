/*
 * Lets ViewModelProvider create RefreshViewModel through a factory; create ignores modelClass and
 * always returns a new RefreshViewModel cast to T.
 */
package com.welmevio.marchit.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.ui.viewmodel.RefreshViewModel

@Suppress("UNCHECKED_CAST")
class RefreshViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RefreshViewModel() as T
    }
}
