/*
 * Describes a bill-splitting event (id, title, image path, description, spent and total amounts,
 * currency, status, a crd string, head count and the list of customer request items) for Gson and
 * Parcel transfer. Each nullable number goes as a presence byte, followed by the value only when
 * present, and strings go through writeString. The list goes last as a typed list rebuilt with
 * RequestMoneyItem.CREATOR. The Parcel constructor mirrors writeToParcel step by step, so both
 * must change together; getters return stored values, null included.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;

@SuppressWarnings("FieldCanBeLocal")
public final class SplitEvent implements Parcelable {


    @SerializedName("splitEventId")
    private Long splitEventId;

    @SerializedName("eventTitle")
    private String eventTitle;

    @SerializedName("eventImagePath")
    private String eventImagePath;

    @SerializedName("eventDescription")
    private String eventDescription;

    /**
     * Spent is a Double but total is an Integer, so the parcel uses writeDouble for one and
     * writeInt for the other, and the matching reads must use the same types.
     */
    @SerializedName("spentAmount")
    private Double spentAmount;

    @SerializedName("totalAmount")
    private Integer totalAmount;

    @SerializedName("currencyType")
    private String currencyType;

    @SerializedName("eventStatus")
    private String eventStatus;

    @SerializedName("crd")
    private String crd;

    @SerializedName("totalPeople")
    private Integer totalPeople;

    /**
     * Starts null; a null list stays null through the parcel, while an empty list comes back as an
     * empty list.
     */
    @SerializedName("splitAndRequestMoneyCustomers")
    private ArrayList<RequestMoneyItem> splitAndRequestMoneyCustomers = null;

    /**
     * Takes the boxed Integer, so passing null clears the total, and the parcel then writes a lone
     * 0 flag.
     */
    public final void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the crd string as stored, with no parsing.
     */
    @Nullable
    public final String getCrd() {
        return crd;
    }

    /**
     * @return returns the currency type
     */
    @Nullable
    public final String getCurrencyType() {
        return currencyType;
    }

    /**
     * @return returns the image path
     */
    @Nullable
    public final String getEventImagePath() {
        return eventImagePath;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * @return returns the event status
     */
    @Nullable
    public final String getEventStatus() {
        return eventStatus;
    }

    /**
     * @return returns the event title
     */
    @Nullable
    public final String getEventTitle() {
        return eventTitle;
    }

    /**
     * @return returns the spent amount
     */
    @Nullable
    public final Double getSpentAmount() {
        return spentAmount;
    }

    /**
     * @return returns the list of request money item
     */
    @Nullable
    public final ArrayList<RequestMoneyItem> getSplitAndRequestMoneyCustomers() {
        // Returns the list itself, not a copy, so changes the caller makes show up in this event.
        return splitAndRequestMoneyCustomers;
    }

    /**
     * @return returns the split event id
     */
    @Nullable
    public final Long getSplitEventId() {
        return splitEventId;
    }

    /**
     * @return returns the total amount
     */
    @Nullable
    public final Integer getTotalAmount() {
        return totalAmount;
    }

    /**
     * @return returns the total people
     */
    @Nullable
    public final Integer getTotalPeople() {
        return totalPeople;
    }

    /**
     * @param currencyType set currency type
     */
    public final void setCurrencyType(@Nullable String currencyType) {

        this.currencyType = currencyType;
    }

    /**
     * @param eventImagePath set image path of event
     */
    public final void setEventImagePath(@Nullable String eventImagePath) {

        this.eventImagePath = eventImagePath;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each nullable number gets its own flag byte; for example spentAmount 12.5 writes 1 then
        // 12.5, while a null totalAmount writes only 0 and no int.
        if (splitEventId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(splitEventId);
        }
        dest.writeString(this.eventTitle);
        dest.writeString(this.eventImagePath);
        dest.writeString(this.eventDescription);
        if (spentAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(spentAmount);
        }
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalAmount);
        }
        // These three strings follow the two amounts and come before totalPeople; writeString
        // records null, so null strings read back as null.
        dest.writeString(this.currencyType);
        dest.writeString(this.eventStatus);
        dest.writeString(this.crd);
        if (totalPeople == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalPeople);
        }
        // writeTypedList stores the element count and then each item's own parcel form, or -1 for
        // a null list. Its position, last, must match the createTypedArrayList call in the
        // constructor.
        dest.writeTypedList(this.splitAndRequestMoneyCustomers);
    }

    public SplitEvent() {
    }

    public SplitEvent(Parcel in) {
        // The read order matches writeToParcel: id flag, three strings, spent flag, total flag,
        // three strings, people flag, then the list.
        if (in.readByte() == 0) {
            splitEventId = null;
        } else {
            splitEventId = in.readLong();
        }
        this.eventTitle = in.readString();
        this.eventImagePath = in.readString();
        this.eventDescription = in.readString();
        if (in.readByte() == 0) {
            spentAmount = null;
        } else {
            spentAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readInt();
        }
        this.currencyType = in.readString();
        this.eventStatus = in.readString();
        this.crd = in.readString();
        if (in.readByte() == 0) {
            totalPeople = null;
        } else {
            totalPeople = in.readInt();
        }
        // Rebuilds each item with RequestMoneyItem.CREATOR; a count of -1 gives null rather than
        // an empty list.
        this.splitAndRequestMoneyCustomers = in.createTypedArrayList(RequestMoneyItem.CREATOR);
    }

    public static final Creator<SplitEvent> CREATOR = new Creator<SplitEvent>() {
        @Override
        public final SplitEvent createFromParcel(Parcel source) {
            return new SplitEvent(source);
        }

        @Override
        public final SplitEvent[] newArray(int size) {
            return new SplitEvent[size];
        }
    };

    /**
     * @param eventTitle set event title
     */
    public final void setEventTitle(@Nullable String eventTitle) {

        this.eventTitle = eventTitle;
    }

    /**
     * @param spentAmount set spent amount
     */
    public final void setSpentAmount(@Nullable Double spentAmount) {

        this.spentAmount = spentAmount;
    }

    /**
     * @param splitAndRequestMoneyCustomers set list of customer to request moneyItem
     */
    public final void setSplitAndRequestMoneyCustomers(@Nullable ArrayList<RequestMoneyItem> splitAndRequestMoneyCustomers) {
        // Stores the caller's list as is; null is allowed.
        this.splitAndRequestMoneyCustomers = splitAndRequestMoneyCustomers;
    }
}
