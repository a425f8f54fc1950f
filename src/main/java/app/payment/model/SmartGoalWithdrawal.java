package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a smart goal withdrawal (goal id, amount, close-account flag and account id) for Gson and
 * for transfer in a Parcel. Each of the four fields goes through writeValue and readValue in the
 * same order, so a null in any field comes back null.
 */
public final class SmartGoalWithdrawal implements Parcelable{
    @SerializedName("customerSmartGoalId")
    private Integer customerSmartGoalId;
    @SerializedName("withdrawAmt")
    private Double withdrawAmt;
    @SerializedName("isCloseAccount")
    private Boolean isCloseAccount;
    /**
     * The JSON key CustomerAccountId differs from the field name CustomerAccId, and Gson uses the
     * key.
     */
    @SerializedName("CustomerAccountId")
    private Long CustomerAccId;

    public static final Creator<SmartGoalWithdrawal> CREATOR = new Creator<SmartGoalWithdrawal>() {
        @Override
        public SmartGoalWithdrawal createFromParcel(Parcel in) {
            return new SmartGoalWithdrawal(in);
        }

        @Override
        public SmartGoalWithdrawal[] newArray(int size) {
            return new SmartGoalWithdrawal[size];
        }
    };

    public SmartGoalWithdrawal() {
    }
    /**
     * Takes a primitive long and boxes it, so once this is called the field is non-null.
     */
    public final void setCustomerAccId(long customerAccId) {
        CustomerAccId = customerAccId;
    }

    public final void setCustomerSmartGoalId(Integer customerSmartGoalId) {
        this.customerSmartGoalId = customerSmartGoalId;
    }

    public final void setIsCloseAccount(Boolean isCloseAccount) {
        this.isCloseAccount = isCloseAccount;
    }

    public final void setWithdrawAmt(Double withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    /**
     * Reads in the write order: customerSmartGoalId, withdrawAmt, isCloseAccount, then
     * CustomerAccId; each cast relies on the same boxed type having been written in that position.
     */
    public SmartGoalWithdrawal(Parcel in) {
        customerSmartGoalId = (Integer) in.readValue(Integer.class.getClassLoader());
        withdrawAmt = (Double) in.readValue(Double.class.getClassLoader());
        isCloseAccount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read as a boxed Long, so a null CustomerAccId written before the setter is called stays
        // null here.
        CustomerAccId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        // writeValue tags each boxed value with its type or a null marker, which is what lets the
        // constructor's readValue return null for unset fields.
        in.writeValue(customerSmartGoalId);
        in.writeValue(withdrawAmt);
        in.writeValue(isCloseAccount);
        in.writeValue(CustomerAccId);
    }
}
