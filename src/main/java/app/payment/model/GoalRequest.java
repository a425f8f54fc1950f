package app.payment.model;

import com.google.gson.annotations.SerializedName;

/** Body of the requests that name one smart goal by its id (questions, goal details). */
public class GoalRequest {
    @SerializedName("smartGoalId")
    private Integer goalId;

    public void setGoalId(Integer goalId) {
        this.goalId = goalId;
    }
}
