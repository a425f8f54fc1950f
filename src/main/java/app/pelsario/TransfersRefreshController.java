/*
 * Handles pull-to-refresh and the results of processed-transaction requests for a
 * PelsaRioFragment, changing the fragment's paging fields, lists and views directly. onRefresh
 * restarts whichever tab is shown from page 1. It clears that tab's list before the fetch, so
 * results are not appended to stale rows. onChanged receives each Resource result and stops the
 * refresh spinner. On success it sets the last page and appends rows; on error it routes the
 * status code to a dialog.
 */
package app.pelsario;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import app.payment.model.PageRequest;
import app.binding.adapters.DialogHelper;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.TransactionList;
import com.melbevio.pop.R;
import logging.Logger;

public final class TransfersRefreshController implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final PelsaRioFragment fragment;

    public TransfersRefreshController(PelsaRioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        var f = fragment;
        var request = new PageRequest();
        // Both tabs restart at page 1, and the scroll listeners advance the page from there.
        request.setPageNo(1);
        if (f.showingUpcoming) {
            f.upcomingPage = 1;
            f.upcomingTransactions.clear();
            f.fetchUpcomingTransactions(request);
        } else {
            f.processedPage = 1;
            f.processedTransactions.clear();
            f.fetchProcessedTransactions(request);
        }
        // The spinner shows during the request; onChanged clears it when the result arrives.
        f.binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void onChanged(Object tempData) {
        Resource response = (Resource) tempData;
        var f = fragment;
        var refreshLayout = f.binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        switch (response.getStatus()) {
            case SUCCESS:
                f.processedLoaded = true;
                f.processedFirstLoad = false;
                // A missing body or row list ends loading without touching the list or the page
                // count.
                if (response.getData() == null || ((TransactionList) response.getData()).getTransactionLists() == null) {
                    f.toggleEmptyMessage(false);
                    f.toggleProgress(false);
                    break;
                }
                // Pages hold 20 rows each
                f.processedLastPage = (int) (((TransactionList) response.getData()).getRowCount().intValue() / 20.0
                        + 1.0);
                // The last page above is rowCount / 20 + 1, truncated: 45 rows give 3.25, so 3; 40
                // rows give 3.0, so 3; 0 rows give 1.
                f.processedFiltered =
                        ((TransactionList) response.getData()).getTransactionLists();
                // Rows are appended because paging adds one page at a time, and onRefresh clears
                // the list first.
                f.processedTransactions.addAll(f.processedFiltered);
                if (f.processedTransactions != null) {
                    f.processedAdapter.notifyDataSetChanged();
                    // When nothing has loaded at all, the empty label replaces the list area and
                    // shows a localized message.
                    if (f.processedTransactions.isEmpty()) {
                        f.binding.emptyLabel.setVisibility(View.VISIBLE);
                        f.binding.refreshLayout.setVisibility(View.GONE);
                        ImageCaptureHelper.setLocalizedTextView("err_no_complete_transaction", f.binding.emptyLabel);
                    }
                }
                f.toggleEmptyMessage(false);
                f.toggleProgress(false);
                break;
            case ERROR:
                f.toggleEmptyMessage(false);
                f.toggleProgress(false);
                // An error clears the loaded flag that success sets.
                f.processedLoaded = false;
                ApiResult apiResult = response.getStatusResponse();
                if (apiResult != null) {
                    String statusCode = apiResult.status;
                    // Only a non-empty status code leads to a dialog; otherwise the error ends
                    // with no message shown.
                    if (!TextUtils.isEmpty(statusCode)) {
                        // Server and timeout errors go to the app state, session and account errors show the
                        // session alert, anything else an alert dialog
                        switch (statusCode) {
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(statusCode,
                                        "CustomerAPI/FundTransfers/GetProcessedScheduledTransactions", f);
                                break;
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(f.binding.getRoot(), f, apiResult.message);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(f.context, apiResult.message, f.isVisible());
                                break;
                        }
                    }
                }
                break;
            default:
                Logger.getInstance();
                f.context.getString(R.string.log_case_not_found);
                break;
        }
    }
}
