/*
 * Watches split-event results for SplitAndPayFragment and also handles its pull-to-refresh.
 * onRefresh empties filteredEvents, resets the filters to a single "CLEAR" entry and asks the
 * fragment to reload. When the result arrives, onChanged stops the spinner. On success it fills
 * filteredEvents and replaces allEvents; on error it picks a dialog from the status code. It
 * writes the fragment's fields directly, so it runs on the fragment's own state.
 */
package app.split;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AppStateHolder;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.payment.model.SplitEvent;
import app.util.UiHelper;
import com.melbevio.pop.R;
import logging.Logger;

import java.util.ArrayList;

public final class SplitEventRefreshListener implements androidx.lifecycle.Observer, SwipeRefreshLayout.OnRefreshListener {
    public final SplitAndPayFragment fragment;

    public SplitEventRefreshListener(SplitAndPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // onChanged appends to filteredEvents rather than replacing it. Clearing here keeps a
        // refresh from listing the same events twice.
        fragment.filteredEvents.clear();
        fragment.selectedFilters.clear();
        fragment.selectedFilters.add("CLEAR");

        fragment.loadSplitEvents();

        fragment.binding.emptyMessage.setVisibility(View.GONE);
        // The spinner is turned on after the reload request, and onChanged turns it off again.
        fragment.binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void onChanged(Object t) {
        // An unchecked cast, so the observed value must be a Resource holding an ArrayList of
        // SplitEvent.
        Resource< ArrayList< SplitEvent >> splitEventList = (Resource< ArrayList< SplitEvent >>) t;
        SwipeRefreshLayout swipe = fragment.binding.refreshLayout;
        // Stops the spinner for every status, before branching.
        if (swipe.isRefreshing()) swipe.setRefreshing(false);

        switch (splitEventList.getStatus()) {
            case SUCCESS:
                fragment.isRefreshing = true;
                // Null and empty data are handled alike: the empty message is shown and the list
                // is hidden.
                if (splitEventList.getData() == null || splitEventList.getData().isEmpty()) {
                    fragment.binding.emptyMessage.setVisibility(View.VISIBLE);
                    fragment.showList(false);
                    fragment.binding.entriesList.setVisibility(View.GONE);
                } else {
                    fragment.binding.emptyMessage.setVisibility(View.GONE);

                    fragment.binding.entriesList.setVisibility(View.VISIBLE);
                    // filteredEvents is appended to, while allEvents is cleared and refilled, so
                    // allEvents always holds only the latest result.
                    fragment.filteredEvents.addAll(splitEventList.getData());
                    fragment.allEvents.clear();
                    fragment.allEvents.addAll(splitEventList.getData());
                    fragment.showList(false);

                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            case ERROR:
                fragment.isRefreshing = false;
                // An error with no status response or an empty status shows nothing to the user.
                if (splitEventList.getStatusResponse() != null &&
                        !TextUtils.isEmpty(splitEventList.getStatusResponse().status)) {
                    String msg = splitEventList.getStatusResponse().status;
                    switch (msg) {
                        case "LGNSESEXP":
                        case "SERERR":
                        case "SESEXP":
                        case "ACCERR":
                        case "TIMEOUTERR":
                            // SERERR and TIMEOUTERR go to the shared dialog along with the
                            // endpoint path. LGNSESEXP, SESEXP and ACCERR show the session-expired
                            // dialog with the server's message.
                            if ("SERERR".equals(msg)) {
                                AppStateHolder.appState.showDialog(
                                        msg, "CustomerAPI/SplitAndRequestMoney/GetSplitEventList",
                                        fragment);
                            } else if ("TIMEOUTERR".equals(msg)) {
                                AppStateHolder.appState.showDialog(
                                        msg, "CustomerAPI/SplitAndRequestMoney/GetSplitEventList",
                                        fragment);
                            } else {
                                String message = splitEventList.getStatusResponse().message;
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, message);
                            }
                            break;
                        default:
                            // Any other code shows a plain alert with the server's message.
                            UiHelper.getInstance().showAlertDialog(
                                    fragment.context,
                                    splitEventList.getStatusResponse().message,
                                    fragment.isVisible());
                            break;
                    }
                }
                break;
            // Any other status changes only the spinner, which was already stopped above.
            default:
                Logger.getInstance();
                fragment.context.getString(R.string.log_case_not_found);
                break;
        }
    }
}
