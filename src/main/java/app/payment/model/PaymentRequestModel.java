package app.payment.model;

public class PaymentRequestModel {
}
