/*
 * Relays cart count strings through LiveData, and each notifyCartToUpdateCount call replaces what
 * observers receive.
 */
package com.welmevio.marchit.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RefreshViewModel : ViewModel() {
    val updateCartCount = MutableLiveData<String>()

    fun notifyCartToUpdateCount(count: String) {
        updateCartCount.value = count
    }
}
