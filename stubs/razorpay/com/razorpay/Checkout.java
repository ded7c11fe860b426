/*
 * Stand-in for Razorpay Checkout (com.razorpay:checkout), a payment service that can't be had
 * here: no payment is ever made. open always answers, on the main thread, that the payment was
 * cancelled; it never reports a success.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
  /** Razorpay's error code for a payment that was not made (cancelled). */
  private static final int PAYMENT_CANCELLED = 2;

  public static void preload(Context context) {
    // Nothing to load: there is no payment screen.
  }

  public void setKeyID(String keyId) {
    // Not used: no payment is made, so no account is needed.
  }

  /** Answers activity's onPaymentError, if it is a PaymentResultWithDataListener. */
  public void open(Activity activity, JSONObject options) {
    if (activity instanceof PaymentResultWithDataListener) {
      PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
      new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_CANCELLED,
          "Payment cancelled: online payment is not available", new PaymentData()));
    }
  }
}
