package app.payment.model;

public class UpiRequest {
}
