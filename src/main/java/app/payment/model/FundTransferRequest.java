package app.payment.model;

public class FundTransferRequest {
}
