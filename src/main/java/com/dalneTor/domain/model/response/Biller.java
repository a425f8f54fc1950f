/*
 * Describes a biller from a JSON response, including the fieldName and fieldValueRegEx strings and
 * a logo path, and carries it through a Parcel. Lombok's class-level getters expose every field,
 * and only billerName also gets a setter.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import com.google.gson.annotations.SerializedName;

@Getter
@NoArgsConstructor
public final class Biller implements Parcelable {
	@SerializedName("billerId")
	private Long billerId;
	@SerializedName("billTypeId")
	private Long billTypeId;
	@Setter
	@SerializedName("billerName")
	private String billerName;
	@SerializedName("fieldName")
	private String fieldName;
	@SerializedName("fieldValueRegEx")
	private String fieldValueRegEx;
	@SerializedName("billerLogoPath")
	private String billerLogoPath;

	/**
	 * The two Long ids come first, each behind a presence byte where 0 means null, followed by the
	 * four strings. writeToParcel emits them in this same sequence, so reordering either side
	 * misaligns every later field.
	 */
	public Biller(Parcel in) {
		if (in.readByte() == 0) {
			billerId = null;
		} else {
			billerId = in.readLong();
		}

		if (in.readByte() == 0) {
			billTypeId = null;
		} else {
			billTypeId = in.readLong();
		}

		billerName = in.readString();
		fieldName = in.readString();
		fieldValueRegEx = in.readString();
		billerLogoPath = in.readString();
	}

	/**
	 * Parcel looks up this public static field by name when it rebuilds a Biller or an array of
	 * them.
	 */
	public static final Creator<Biller> CREATOR = new Creator<Biller>() {
		@Override
		public Biller createFromParcel(Parcel in) {
			return new Biller(in);
		}

		@Override
		public Biller[] newArray(int size) {
			return new Biller[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (billerId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(billerId);
		}

		if (billTypeId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(billTypeId);
		}

		dest.writeString(billerName);
		dest.writeString(fieldName);
		dest.writeString(fieldValueRegEx);
		dest.writeString(billerLogoPath);
	}
}
