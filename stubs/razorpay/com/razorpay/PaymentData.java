/*
 * Stand-in for Razorpay Checkout (com.razorpay:checkout), a payment service that can't be had
 * here: the details of a payment's result, of which the app reads none.
 */
package com.razorpay;

public class PaymentData {
}
