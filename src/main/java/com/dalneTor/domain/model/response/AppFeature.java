/*
 * Holds one app feature mapped from JSON by Gson and flattens it into an Android Parcel so it can
 * move between components. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR is how the platform rebuilds instances from that stream.
 * Lombok supplies the getters, one setter and a no-argument constructor.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
public final class AppFeature implements Parcelable {
	@Getter
	@SerializedName("featureId")
	private Integer featureId;
	@Getter
	@Setter
	@SerializedName("appFeatureCode")
	private String appFeatureCode;
	@SerializedName("appFeatureId")
	private String appFeatureId;
	@Getter
	@SerializedName("displayName")
	private String displayName;

	/**
	 * A leading byte of 0 marks a null featureId, and any other byte means an int follows. The
	 * strings need no flag because readString gives back null for a string that was written as
	 * null.
	 */
	public AppFeature(Parcel in) {
		if (in.readByte() == 0) {
			featureId = null;
		} else {
			featureId = in.readInt();
		}
		appFeatureCode = in.readString();
		appFeatureId = in.readString();
		displayName = in.readString();
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (featureId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(featureId);
		}
		dest.writeString(appFeatureCode);
		dest.writeString(appFeatureId);
		dest.writeString(displayName);
	}

	public static final Creator<AppFeature> CREATOR = new Creator<AppFeature>() {
		@Override
		public AppFeature createFromParcel(Parcel in) {
			return new AppFeature(in);
		}

		@Override
		public AppFeature[] newArray(int size) {
			return new AppFeature[size];
		}
	};

}
