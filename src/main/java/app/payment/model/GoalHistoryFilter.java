/*
 * Carries goal history query settings (id, page number, goal type, status and a date range) as a
 * Gson-mapped object that can also be passed in a Parcel. writeToParcel and the Parcel constructor
 * must handle the six fields in the same order: id, goalType, pageNo, status, fromDate, toDate.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoalHistoryFilter implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("pageNo")
    private Integer pageNo;
    @SerializedName("goalType")
    private String goalType;
    @SerializedName("status")
    private String status;
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;

    public static final Creator<GoalHistoryFilter> CREATOR = new Creator<GoalHistoryFilter>() {
        @Override
        public GoalHistoryFilter createFromParcel(Parcel in) {
            return new GoalHistoryFilter(in);
        }

        @Override
        public GoalHistoryFilter[] newArray(int size) {
            return new GoalHistoryFilter[size];
        }
    };

    public GoalHistoryFilter() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it; readInt always returns a
     * number, so id and pageNo come back non-null.
     */
    public GoalHistoryFilter(Parcel in) {
        id = in.readInt();
        goalType = in.readString();
        pageNo = in.readInt();
        status = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setGoalType(String goalType) {
        this.goalType = goalType;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Sets status to the fixed string "ALL" rather than null, so a reset filter still parcels a
     * non-null status.
     */
    public final void resetStatus() {
        status = "ALL";
    }

    /**
     * Sets fromDate to an empty string rather than null; clearToDate does the same for toDate.
     */
    public final void clearFromDate() {
        fromDate = "";
    }

    public final void clearToDate() {
        toDate = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        // writeInt unboxes id and pageNo, so both must be set before parcelling; the four strings
        // may be null.
        in.writeInt(id);
        in.writeString(goalType);
        in.writeInt(pageNo);
        in.writeString(status);
        in.writeString(fromDate);
        in.writeString(toDate);
    }
}
