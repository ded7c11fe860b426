/*
 * Stand-in for Razorpay Checkout (com.razorpay:checkout), a payment service that can't be had
 * here: how Checkout.open answers the activity that opened it.
 */
package com.razorpay;

public interface PaymentResultWithDataListener {
  void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);

  void onPaymentError(int code, String response, PaymentData paymentData);
}
