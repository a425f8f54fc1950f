package com.dalneTor.domain.model.response;

import java.util.List;

public final class TransactionList
{

    @qc.b_2("rowCount")
    private Integer rowCount;
    /**
     * Stays null when no list was supplied, so callers of getTransactionLists must handle null.
     */
    @qc.b_2("list")
    private List<ScheduledTransaction> transactionLists = null;

    public final Integer getRowCount() {
        return rowCount;
    }

    public final List<ScheduledTransaction> getTransactionLists() {
        return transactionLists;
    }

}
