/*
 * Fetches banner and sponsor slider data from SliderRepository inside Coroutines.main and
 * publishes each successful result to its own LiveData. Each fetch first calls onStarted on the
 * optional AuthListener, then ends with onSuccess, onFailure or onInternetInfo, tagged with an
 * operation key that tells the two fetches apart. Attach a listener before fetching, because every
 * callback is skipped while it is null.
 */
package com.welmevio.marchit.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welmevio.marchit.network.repository.SliderRepository
import com.welmevio.marchit.network.response.SliderResponse
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.NoInternetException
import com.welmevio.marchit.utility.ApiException

import java.net.SocketTimeoutException

class SliderViewModel(
    private val repository: SliderRepository
) : ViewModel() {

    var authListener: AuthListener? = null
    /**
     * The JVM name changes so this setter does not clash with the setter generated for the public
     * authListener property.
     */
    @JvmName("attachAuthListener")
    fun setAuthListener(listener: AuthListener) { authListener = listener }

    /**
     * Set only when the response reports no error, so on failure observers keep the last good
     * value.
     */
    var bannerResponse: MutableLiveData<SliderResponse> = MutableLiveData()
    var sponsorResponse: MutableLiveData<SliderResponse> = MutableLiveData()

    fun getBanner(bannerType:String) {

        authListener?.onStarted()
        Coroutines.main {

            try {
                val response = repository.getBanner(bannerType)
                Log.e("GetBanner","" + response)
                // error is force-unwrapped, so a null flag throws a NullPointerException that none
                // of the catch clauses below handles.
                if (!response.error!!) {
                    bannerResponse.value = response
                    authListener?.onSuccess("Success","getbanner")

                } else {
                    authListener?.onFailure(response.message!!, "getbanner")
                }
            }catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getbanner")
            } catch (e: NoInternetException) {
                // Connectivity problems and timeouts go to onInternetInfo rather than onFailure,
                // so the UI can report them separately.
                authListener?.onInternetInfo(e.message!!, "getbanner")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getbanner")
            }
        }
    }
    fun getSponsor(sponsorType:String) {

        authListener?.onStarted()
        Coroutines.main {

            try {
                val response = repository.getSponsor(sponsorType)
                Log.e("getSponsor","" + response)
                if (!response.error!!) {
                    sponsorResponse.value = response
                    // Listeners must match the key "getsponser" exactly as written.
                    authListener?.onSuccess("Success","getsponser")

                } else {
                    authListener?.onFailure(response.message!!, "getsponser")
                }
            }catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getsponser")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getsponser")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getsponser")
            }
        }
    }
}
