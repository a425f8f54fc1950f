/*
 * Wraps a message and a list of SurveyAnswer items from the JSON key resultList, exposed as data,
 * and carries both through a Parcel.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ResultListResponse implements Parcelable {@SerializedName("message")
	private String message;
	@SerializedName("resultList")
	private List<SurveyAnswer> data;


	/**
	 * writeList tags each element, so readArrayList needs the SurveyAnswer class loader to rebuild
	 * them. A null list reads back as null.
	 */
	public ResultListResponse(Parcel in) {
		message = in.readString();
		data = (List<SurveyAnswer>) in.readArrayList(SurveyAnswer.class.getClassLoader());
	}

	public List<SurveyAnswer> getData() {
		return data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message);
		dest.writeList(data);
	}

	public static final Creator<ResultListResponse> CREATOR = new Creator<ResultListResponse>() {
		@Override
		public ResultListResponse createFromParcel(Parcel in) {
			return new ResultListResponse(in);
		}

		@Override
		public ResultListResponse[] newArray(int size) {
			return new ResultListResponse[size];
		}
	};
}
