/*
 * Gson-serializable holder for a float rating and a platform string, which Gson writes under its
 * own field name.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class AppRatingInfo {

    @SerializedName("rating")
    private float rating;
    private String platform;

    public final void setAndroidPlatform() {
        platform = "Android";
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }
}
