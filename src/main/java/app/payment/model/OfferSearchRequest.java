/*
 * Describes an offer search. It holds filters (business type, merchant, offer code, mode, title,
 * subtitle and type) plus paging through pageNo and rowsPerPage, with JSON keys from
 * @SerializedName. Only the business type and the two paging values have setters. In a Parcel, the
 * three Integers use a presence byte and the six strings use writeString, in one order that
 * writeToParcel and the Parcel constructor share.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class OfferSearchRequest implements Parcelable {
    @SerializedName("businessTypeId")
    private Integer businessTypeId;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("offerCode")
    private String offerCode;

    @SerializedName("offerMode")
    private String offerMode;

    @SerializedName("offerSubtitle")
    private String offerSubtitle;

    @SerializedName("offerTitle")
    private String offerTitle;

    @SerializedName("offerType")
    private String offerType;

    @SerializedName("pageNo")
    private Integer pageNo;

    @SerializedName("rowsPerPage")
    private Integer rowsPerPage;

    public final void setBusinessTypeId(Integer num) {
        businessTypeId = num;
    }

    public final void setPageNo(Integer num) {
        pageNo = num;
    }

    public final void setRowsPerPage(Integer num) {
        rowsPerPage = num;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Layout is businessTypeId, then offerCode, merchantId, offerSubtitle, offerTitle, offerType,
     * offerMode, then pageNo and rowsPerPage. Each Integer is a byte of 0 for null, or a 1
     * followed by an int.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        if (businessTypeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(businessTypeId);
        }
        parcel.writeString(offerCode);
        parcel.writeString(merchantId);
        parcel.writeString(offerSubtitle);
        parcel.writeString(offerTitle);
        parcel.writeString(offerType);
        parcel.writeString(offerMode);
        if (pageNo == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(pageNo);
        }
        if (rowsPerPage == null) {
            parcel.writeByte((byte) 0);
            // Returning early after the 0 byte writes no int for rowsPerPage, giving the same
            // result as the if/else used for the other two Integers.
            return;
        }
        parcel.writeByte((byte) 1);
        parcel.writeInt(rowsPerPage);
    }

    public OfferSearchRequest() {
    }

    public OfferSearchRequest(Parcel parcel) {
        // integer stays null unless the last presence byte is nonzero. For example, bytes 1, 1, 0
        // with ints 3 and 2 give businessTypeId 3, pageNo 2 and rowsPerPage null.
        Integer integer = null;
        if (parcel.readByte() == 0) {
            businessTypeId = null;
        } else {
            businessTypeId = Integer.valueOf(parcel.readInt());
        }
        offerCode = parcel.readString();
        merchantId = parcel.readString();
        offerSubtitle = parcel.readString();
        offerTitle = parcel.readString();
        offerType = parcel.readString();
        offerMode = parcel.readString();
        if (parcel.readByte() == 0) {
            pageNo = null;
        } else {
            pageNo = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readByte() != 0) {
            integer = Integer.valueOf(parcel.readInt());
        }
        rowsPerPage = integer;
    }

    public static final Creator<OfferSearchRequest> CREATOR = new Creator<OfferSearchRequest>() {
        @Override
        public OfferSearchRequest createFromParcel(Parcel parcel) {
            return new OfferSearchRequest(parcel);
        }

        @Override
        public OfferSearchRequest[] newArray(int i) {
            return new OfferSearchRequest[i];
        }
    };
}
