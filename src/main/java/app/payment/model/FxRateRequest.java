package app.payment.model;

public class FxRateRequest {
}
