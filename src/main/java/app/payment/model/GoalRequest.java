package app.payment.model;

public class GoalRequest {
}
