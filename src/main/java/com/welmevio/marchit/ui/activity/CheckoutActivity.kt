/*
 * Collects delivery details and a payment choice, then submits an order through ShopViewModel,
 * paying online first when the checked option is labelled Online. onCreate reads the total from
 * the intent, builds the view model and registers this activity as its AuthListener, so onStarted,
 * onSuccess, onFailure and onInternetInfo drive the progress dialog and the message dialogs for
 * the request. A click on the order button sets paymentMode from the radio group. Online opens the
 * Razorpay checkout, and onPaymentSuccess then calls placeOrder; any other mode calls placeOrder
 * directly. placeOrder validates the form and sends the order only when validation reports
 * nothing.
 */
package com.welmevio.marchit.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityCheckoutBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.ValidationsUtils
import com.welmevio.marchit.utility.showMessageDialog
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject

class CheckoutActivity : AppCompatActivity(), View.OnClickListener , AuthListener,
    PaymentResultWithDataListener {

    lateinit var binding: ActivityCheckoutBinding
    private lateinit var shopViewModel: ShopViewModel
    /**
     * Created on first use, which is the first onStarted callback.
     */
    private val progressDialog by lazy {
        CustomProgressDialog(this)
    }

    /**
     * Set from the checked radio button on each order click, before startPayment or placeOrder
     * reads it, and empty until then.
     */
    var paymentMode=""
    /**
     * Total as received in the intent. It is shown unchanged in tvFinalPrice and sent as is with
     * the order, and it is parsed as a number only for the online payment amount.
     */
    var totalAmount=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbar.tvHeaderTitle.text=this.getString(R.string.checkout)

        val extras = intent.extras
        // The launching intent must carry a TotalAmount string; a missing bundle or key makes the
        // !! throw, and the activity fails to start.
        totalAmount = extras?.getString("TotalAmount")!!

        val factory = ShopViewModelFactory(
            ShopRepository(MyApi(NetworkConnectionInterceptor(this))),
            PreferenceProvider(this)
        )
        shopViewModel = ViewModelProvider(this, factory).get(ShopViewModel::class.java)
        // Registered right after the view model is obtained and before any click can start a
        // request that reports back through these callbacks.
        shopViewModel.setAuthListener(this)


        initListener()
    }

    private fun initListener() {
        // Asks the Razorpay library to preload its checkout ahead of the first open for an Online
        // order.
        Checkout.preload(applicationContext)

        binding.toolbar.ibBack.setOnClickListener(this)
        binding.btnOrderPlace.setOnClickListener(this)

        binding.tvFinalPrice.text=totalAmount
    }

    private fun placeOrder() {

        // Address, city and pin code are joined with commas for the order request. For example,
        // Flat 4, Pune and 411001 give "Flat 4,Pune,411001". Validation below still receives the
        // three fields separately.
        val strAddress=binding.etAddresss.text.toString()+","+binding.etCity.text.toString()+","+binding.etPinCode.text.toString()

        val resultPair = ValidationsUtils.validatePlaceOrder(
            name=binding.etName.text.toString(),
            number=binding.etMobile.text.toString(),
            email=binding.etEmail.text.toString(),
            address=binding.etAddresss.text.toString(),
            city=binding.etCity.text.toString(),
            pinCode=binding.etPinCode.text.toString(),
            paymentType = paymentMode)

        // A true first value means validation found a problem, and the second value holds the
        // message to show; false lets the order go through.
        if (resultPair.first) {
            showMessageDialog(this,resultPair.second,"OK")
        } else {
            val pp = PreferenceProvider(this)
            // A stored UserID is required, and if none is saved the !! throws.
            val userID= pp.getValueByPreference("UserID")
            shopViewModel.placeOrder(userID!!,
                binding.etName.text.toString(),
                binding.etMobile.text.toString(),
                binding.etEmail.text.toString(),
                strAddress,
                totalAmount,paymentMode,
                binding.etNote.text.toString())
        }
    }

    private fun startPayment() {
        val checkout = Checkout()
        checkout.setKeyID("Key")
        try {
            val options = JSONObject()
            options.put("name", "mArchit")
            options.put("description", "Product purchase payment")

            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("currency", "INR")
            // The amount is sent in paise, so "499.5" becomes 499.5 x 100 = 49950. A total that
            // does not parse as a number throws here and is reported by the catch below.
            options.put("amount", Math.round(totalAmount.toDouble() * 100).toString())//pass amount in currency subunits

            options.put("send_sms_hash",true);
            val prefill = JSONObject()
            prefill.put("email", "test@razorpay.com")
            prefill.put("contact", "0000000000")
            options.put("prefill",prefill)

            // The outcome arrives later through onPaymentSuccess or onPaymentError on this
            // activity.
            checkout.open(this, options)
        } catch (e: Exception) {
            e.printStackTrace()
            showMessageDialog(this, e.message.toString(),"OK")
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ibBack){
            finish()
        }
        else if (v == binding.btnOrderPlace){
            // The payment mode is the label of the checked radio button. With none checked, the id
            // is -1, no view is found, and the mode stays empty for validatePlaceOrder to refuse.
            val radioButtonID: Int = binding.rgPaymentOption.getCheckedRadioButtonId()
            val radioButton = findViewById<View>(radioButtonID) as RadioButton?
            paymentMode = radioButton?.text?.toString() ?: ""
            if (paymentMode=="Online"){
                startPayment()
            }
            else{
                placeOrder()
            }
        }
    }

    // A paid answer places the order with paymentMode "Online"; an error shows the answer's text.
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        placeOrder()
    }

    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        // A null response shows the text null, because toString on a null String? gives that word.
        showMessageDialog(this, response.toString(),"OK")
    }

    override fun onStarted() {
       // The dialog stays up until onSuccess, onFailure or onInternetInfo stops it.
       progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        showMessageDialog(this, message,"OK")
        progressDialog.stop()
    }

    override fun onFailure(message: String, type: String) {
        showMessageDialog(this, message,"OK")
        progressDialog.stop()
    }

    override fun onInternetInfo(message: String, type: String) {
        progressDialog.stop()
        // The retry button runs placeOrder again. That re-reads and re-validates the form and
        // resends with the current paymentMode, without reopening the payment sheet.
        showMessageDialog(this, message, this@CheckoutActivity.getString(R.string.retry)
        ) {
            placeOrder()
        }
    }
}
