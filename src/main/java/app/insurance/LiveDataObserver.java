/*
 * For each emission, onChanged first stops the pull-to-refresh spinner and then acts on the
 * status. On success it loads the list into the adapter chosen by kind, or shows the empty view.
 * On error it routes by server status code to a retry dialog, a session dialog or the empty view.
 * It shares state with the fragment through dataRequested, setLoading and the binding's views.
 */
package app.insurance;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbevio.pop.R;

import java.util.List;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import logging.Logger;

/**
 * Observer of RecentApplicationsFragment's home-insurance list (kind 27,
 * "CustomerAPI/InsuranceRequests/GetHomeInsurances"), the same steps as the travel list's
 * observer with the home adapter; kind 24 is the life-insurance list (GetLifeInsurances, through
 * ResultObserver) with the life adapter.
 */
public final class LiveDataObserver implements Observer<Resource> {
    public final RecentApplicationsFragment fragment;
    public final int kind;

    public LiveDataObserver(RecentApplicationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource resource) {
        // The spinner is stopped before the null check, so even a null emission ends a
        // pull-to-refresh.
        SwipeRefreshLayout refreshLayout = fragment.binding.swipeRefreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case SUCCESS:
                // Set true on success and false on error, with loading ended in both cases.
                fragment.dataRequested = true;
                fragment.setLoading(false);
                // Null data or an empty list falls through to showNoRecords; data is cast to List,
                // so it must be a list.
                if (resource.getData() != null && ((List) resource.getData()).size() >= 1) {
                    // Kind 24 fills the life adapter; any other kind, 27 included, fills the home
                    // adapter.
                    if (kind == 24) {
                        fragment.lifeAdapter.items = (List) resource.getData();
                        fragment.lifeAdapter.notifyDataSetChanged();
                    } else {
                        fragment.homeAdapter.items = (List) resource.getData();
                        fragment.homeAdapter.notifyDataSetChanged();
                    }
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    // Leaves the switch so the rows just shown are not hidden again by
                    // showNoRecords.
                    break;
                }
                showNoRecords();
                break;
            case ERROR: {
                fragment.dataRequested = false;
                fragment.setLoading(false);
                ApiResult result = resource.getStatusResponse();
                // With no result or an empty status, nothing beyond ending loading changes, and
                // the views keep their previous state.
                if (result != null && !TextUtils.isEmpty(result.status)) {
                    switch (result.status) {
                        case "SERERR":
                        case "TIMEOUTERR":
                            // The endpoint passed to the dialog follows the same kind rule as the
                            // adapters.
                            AppStateHolder.appState.showDialog(result.status, kind == 24 ? "CustomerAPI/InsuranceRequests/GetLifeInsurances" : "CustomerAPI/InsuranceRequests/GetHomeInsurances", fragment);
                            break;
                        case "LGNSESEXP":
                        case "SESEXP":
                        case "ACCERR":
                            DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, result.message);
                            break;
                        // Unrecognised error codes are shown as an empty list.
                        default:
                            showNoRecords();
                            break;
                    }
                }
                break;
            }
            // Statuses other than success and error change no views.
            default:
                Logger.getInstance();
                fragment.context.getString(R.string.log_case_not_found);
                break;
        }
    }

    /**
     * Used for both an empty success and an unrecognised error: shows the localized
     * "msg_no_records" text and hides the progress bar and the list.
     */
    private void showNoRecords() {
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
        ImageCaptureHelper.setLocalizedTextView("msg_no_records", fragment.binding.emptyView);
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }
}
