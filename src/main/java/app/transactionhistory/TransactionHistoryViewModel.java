/*
 * Builds and sends one history page request from the page number, date range and status filter
 * held here. The observed result is handed to a ResultDispatcher bound to the fragment. The
 * fragment writes pageNo, fromDate, toDate and statusFilters directly before it calls loadHistory,
 * so each request uses whatever values they hold at that moment.
 */
package app.transactionhistory;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import api.callbacks.TransactionRequests;

import app.dispatch2.ResultDispatcher;

import app.json.OfferQuery;

import app.photopicker.BaseViewModel;

import network.NetworkUtils;

public final class TransactionHistoryViewModel extends BaseViewModel {

    public final TransactionHistoryView view;
    public final TransactionRequests repository;
    public int pageNo;
    public String fromDate;
    public String toDate;

    public ArrayList<String> statusFilters = new ArrayList<String>();
    public TransactionHistoryViewModel(TransactionHistoryView _view, TransactionRequests _repository) {
        pageNo = 1;
        view = _view;
        repository = _repository;
    }

    /**
     * Sends nothing while offline, and pageNo and the filters stay unchanged.
     */
    public void loadHistory(Context context) {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OfferQuery query = new OfferQuery();
            query.addProperty("pageNo", pageNo);
            query.addProperty("fromDate", fromDate);
            query.addProperty("toDate", toDate);
            query.addProperty("HistoryType", "All");
            // Replaced below when a specific status filter is selected
            query.add("status", null);
            // An empty list is first filled with ALL, so element 0 below is always present.
            if(statusFilters.isEmpty()){
                statusFilters.add("ALL");
                ((TransactionHistoryFragment) view).setStatusLabel("ALL");
            }

            // Only the first filter counts. COMPLETED, PENDING and FAILED map to Success,
            // Initiated and Failed; ALL leaves status as the earlier null add set it.
            if ("COMPLETED".equals(statusFilters.get(0))) {
                query.addProperty("status", "Success");
            } else if ("PENDING".equals(statusFilters.get(0))) {
                query.addProperty("status", "Initiated");
            } else if ("FAILED".equals(statusFilters.get(0))) {
                query.addProperty("status", "Failed");
            }
            LiveData data = TransactionRequests.fetchTransactionList(query, 32);
            // view must be the TransactionHistoryFragment, since it is cast to one here and above.
            TransactionHistoryFragment fragment = (TransactionHistoryFragment) view;
            data.observe(fragment, new ResultDispatcher(fragment, 8));
        }
    }
}
