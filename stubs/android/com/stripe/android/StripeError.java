/*
 * Stand-in for Stripe's StripeError, the API error a CustomerSession failure may carry; the
 * stand-in's failures come from no Stripe API answer, so they carry none (null).
 */
package com.stripe.android;

/**
 * Empty here; Stripe's StripeError carries the API error's details.
 */
public class StripeError {
}
