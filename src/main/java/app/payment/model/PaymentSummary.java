package app.payment.model;

public class PaymentSummary {
}
