package app.payment.model;

public class AccountConfirmRequest {
}
