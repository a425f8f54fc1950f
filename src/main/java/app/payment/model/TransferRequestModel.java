package app.payment.model;

public class TransferRequestModel {
}
