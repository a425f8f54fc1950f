/*
 * Gson model that pairs the money-request list under resRequestMoneyList with the rowCount value.
 * Both stay null when the JSON lacks their keys, and unlike its neighbours the class is not
 * Parcelable.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Model for get request money list
 **/
public final class RequestMoneyListResponse {

    @SerializedName("resRequestMoneyList")
    private ArrayList<MoneyRequest> resRequestMoneyList = null;

    @SerializedName("rowCount")
    private Integer rowCount;

    public ArrayList<MoneyRequest> getResRequestMoneyList() {
        return resRequestMoneyList;
    }

    public Integer getRowCount() {
        return rowCount;
    }

}
