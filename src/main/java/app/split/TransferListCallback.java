/*
 * Handles the results of RequestMoneyFragment's two request-money list loads and its
 * pull-to-refresh gesture. Each instance is built with the owning fragment and a list type: 0
 * handles the received list and any other value the sent list. onChanged writes results straight
 * into the owner's public page counts, loaded flags and item lists, then calls resetList.
 * onRefresh resets the page and cache state of whichever tab owner.showingReceived selects and
 * asks the owner to load it again. Error results are mapped from status codes to one of three
 * dialogs.
 */
package app.split;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalneTor.domain.model.response.RequestMoneyListResponse;
import com.melbevio.pop.R;

import app.binding.adapters.DialogHelper;
import app.util.UiHelper;
import app.core.result.Resource;
import app.api.ApiResult;
import app.analytics.AppStateHolder;

public final class TransferListCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 0 selects the received branch of onChanged; every other value selects the sent branch.
     */
    public final int listType;
    public final RequestMoneyFragment owner;

    public TransferListCallback(RequestMoneyFragment owner, int listType) {
        this.listType = listType;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // Filters are cleared, then only the visible tab is reset: page back to 1, a server fetch
        // forced, and both the full and the filtered list emptied before its load call.
        owner.clearFilters();
        if (owner.showingReceived) {
            owner.receivedPage = 1;
            owner.fetchReceivedFromServer = true;
            owner.filteredReceived.clear();
            owner.allReceived.clear();
            owner.loadReceivedRequests();
        } else {
            owner.fetchSentFromServer = true;
            owner.sentPage = 1;
            owner.filteredSent.clear();
            owner.allSent.clear();
            owner.loadSentRequests();
        }

        // The spinner is switched on here, and onChanged switches it off when any result arrives.
        owner.fragmentRequestMoneyBinding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onChanged(Object o) {
        // The raw Observer type makes o an Object, so each branch casts it to a Resource of
        // RequestMoneyListResponse; any other payload throws ClassCastException.
        switch (this.listType) {
            case 0:
                Resource<RequestMoneyListResponse> resObject = (Resource<RequestMoneyListResponse>) o;
                SwipeRefreshLayout receivedLayout = owner.fragmentRequestMoneyBinding.swipeRefresh;
                // The refresh spinner stops on every status, including ERROR.
                if (receivedLayout.isRefreshing()) {
                    receivedLayout.setRefreshing(false);
                }
                switch (resObject.getStatus()) {
                    case SUCCESS:
                        owner.receivedLoaded = true;
                        owner.fetchReceivedFromServer = false;

                        // A null body or null list leaves the lists untouched, although the loaded
                        // flag has already been set.
                        if (resObject.getData() != null && resObject.getData().getResRequestMoneyList() != null) {
                            double total = resObject.getData().getRowCount().intValue();
                            // Pages hold 20 rows: rowCount 45 gives 45 / 20 + 1 = 3.25, cast to 3;
                            // rowCount 40 also gives 3, and 0 gives 1.
                            owner.receivedTotalPages = (int) ((total / (double) 20) + 1);

                            // The new rows are added to the full and the filtered list, and the
                            // filters applied again, only while filters are active; resetList runs
                            // either way.
                            if (owner.selectedFilters != null && owner.selectedFilters.size() > 0) {
                                owner.allReceived.addAll(resObject.getData().getResRequestMoneyList());
                                owner.filteredReceived.addAll(resObject.getData().getResRequestMoneyList());
                                owner.onFiltersSelected(owner.selectedFilters);
                            }

                            owner.resetList();
                        }
                        break;

                    case ERROR:
                        owner.showLoadMore(false);
                        owner.setLoadingState(false);
                        owner.receivedLoaded = false;

                        // A null status response or an empty status code ends the branch without
                        // any dialog.
                        ApiResult error = resObject.getStatusResponse();
                        if (error != null) {
                            String errorCode = error.status;
                            if (!TextUtils.isEmpty(errorCode)) {

                                // Status codes are first mapped to a number: LGNSESEXP 0, SERERR
                                // 1, SESEXP 2, ACCERR 3, TIMEOUTERR 4, and anything else -1.
                                byte state_CANCEL = -1;
                                switch (errorCode) {
                                    case "LGNSESEXP":
                                        state_CANCEL = 0;
                                        break;

                                    case "SERERR":
                                        state_CANCEL = 1;
                                        break;

                                    case "SESEXP":
                                        state_CANCEL = 2;
                                        break;

                                    case "ACCERR":
                                        state_CANCEL = 3;
                                        break;

                                    case "TIMEOUTERR":
                                        state_CANCEL = 4;
                                        break;
                                }

                                // 1 and 4 open the app-state dialog with the received-list
                                // endpoint path and the owner, and -1 shows the server message
                                // with owner.isVisible() passed along. 0, 2 and 3 leave this
                                // switch and reach the session-expired dialog; e.g. ACCERR becomes
                                // 3 and ends in showSessionExpiredDialog.
                                switch (state_CANCEL) {
                                    case 1:
                                        AppStateHolder.appState.showDialog(
                                                errorCode,
                                                "CustomerAPI/SplitAndRequestMoney/GetRequestMoneyReceivedList",
                                                owner);
                                        return;
                                    case 4:
                                        AppStateHolder.appState.showDialog(errorCode, "CustomerAPI/SplitAndRequestMoney/GetRequestMoneyReceivedList",
                                                owner);
                                        return;
                                    case -1:
                                        UiHelper.getInstance().showAlertDialog(owner.context, error.message, owner.isVisible());
                                        return;
                                }

                                DialogHelper.showSessionExpiredDialog(owner.fragmentRequestMoneyBinding.getRoot(), owner, error.message);
                            }
                        }
                        break;

                    default:
                        logging.Logger.getInstance();
                        owner.context.getString(R.string.log_case_not_found);
                }

                break;


            default:
                // Sent list: the same flow as case 0, but with the sent flags, page count, lists
                // and the send-list endpoint path.
                Resource<RequestMoneyListResponse> sentRequests = (Resource<RequestMoneyListResponse>) o;
                SwipeRefreshLayout sentLayout = owner.fragmentRequestMoneyBinding.swipeRefresh;
                if (sentLayout.isRefreshing()) {
                    sentLayout.setRefreshing(false);
                }
                switch (sentRequests.getStatus()) {
                    case SUCCESS:
                        owner.sentLoaded = true;
                        owner.fetchSentFromServer = false;

                        if (sentRequests.getData() != null && sentRequests.getData().getResRequestMoneyList() != null) {
                            double total = sentRequests.getData().getRowCount().intValue();
                            // Same page arithmetic as the received branch, e.g. rowCount 21 gives
                            // 21 / 20 + 1 = 2.05, cast to 2.
                            owner.sentTotalPages = (int) ((total / (double) 20) + 1);

                            if (owner.selectedFilters != null && owner.selectedFilters.size() > 0) {
                                owner.allSent.addAll(sentRequests.getData().getResRequestMoneyList());
                                owner.filteredSent.addAll(sentRequests.getData().getResRequestMoneyList());
                                owner.onFiltersSelected(owner.selectedFilters);
                            }

                            owner.resetList();
                        }
                        break;

                    case ERROR:
                        owner.showLoadMore(false);
                        owner.setLoadingState(false);
                        owner.sentLoaded = false;

                        ApiResult error = sentRequests.getStatusResponse();
                        if (error != null) {
                            String errorCode = error.status;
                            if (!TextUtils.isEmpty(errorCode)) {

                                // Same code table as the received branch; unmatched codes stay -1
                                // and get the plain alert with the server message.
                                byte errCode = -1;
                                switch (errorCode) {
                                    case "LGNSESEXP":
                                        errCode = 0;
                                        break;

                                    case "SERERR":
                                        errCode = 1;
                                        break;

                                    case "SESEXP":
                                        errCode = 2;
                                        break;

                                    case "ACCERR":
                                        errCode = 3;
                                        break;

                                    case "TIMEOUTERR":
                                        errCode = 4;
                                        break;
                                }

                                switch (errCode) {
                                    case 1:
                                        AppStateHolder.appState.showDialog(
                                                errorCode,
                                                "CustomerAPI/SplitAndRequestMoney/GetRequestMoneySendList",
                                                owner);
                                        return;

                                    case 4:
                                        AppStateHolder.appState.showDialog(errorCode, "CustomerAPI/SplitAndRequestMoney/GetRequestMoneySendList",
                                                owner);
                                        return;

                                    case -1:
                                        UiHelper.getInstance().showAlertDialog(owner.context, error.message, owner.isVisible());
                                        return;
                                }

                                DialogHelper.showSessionExpiredDialog(owner.fragmentRequestMoneyBinding.getRoot(), owner, error.message);
                            }
                        }
                        break;

                    default:
                        logging.Logger.getInstance();
                        owner.context.getString(R.string.log_case_not_found);
                }

                break;
        }
    }
}
