package app.payment.model;

public class RegStepTwoRequest {
}
