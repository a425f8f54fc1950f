/*
 * Holds a rowCount and a list of ScheduledTransaction entries that Gson reads from the keys
 * rowCount and list; it is not parcelled.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TransactionList
{

    @SerializedName("rowCount")
    private Integer rowCount;
    /**
     * Left null when the JSON has no "list" key.
     */
    @SerializedName("list")
    private List<ScheduledTransaction> transactionLists = null;

    public final Integer getRowCount() {
        return rowCount;
    }

    public final List<ScheduledTransaction> getTransactionLists() {
        return transactionLists;
    }

}
