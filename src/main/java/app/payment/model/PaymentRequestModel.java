package app.payment.model;

/** A model class its callers name; members come as callers need them. */
public class PaymentRequestModel {
}
