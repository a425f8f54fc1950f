package app.offers.listeners;

import android.os.Bundle;

import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;
import java.util.List;

import app.payment.model.SplitRequestModel;

/**
 * Callback surface for the filter sheet. The sheet reports chosen statuses through
 * onFiltersSelected. It sends string keys such as "PENDING", or a single "ALL" or "CLEAR" when
 * nothing is ticked.
 */
public interface FilterListener extends app.offer.ListenerDefaults {

    void onSearchQueryChanged(String query);

    void onFilterResponse(OfferDetail response);

    void onFilterReset();

    void onSelectionChanged(ArrayList selected, boolean isSingleSelection);

    void onOptionsLoaded(List<NationalityOption> options);

    void onStateChanged(boolean isLoading, SplitRequestModel data);

    void onArgumentsReceived(Bundle arguments);

    void onVisibilityChanged(boolean isVisible);

    void onCancel();

    void onConfirm();

    void onCountSelected(int count);

    void onRetry();

    void onDismiss();

    void onFiltersSelected(ArrayList filters);

    void onDetailsLoaded(RequestMoneyItem item);

    void onItemToggled(String value, boolean isSelected);

    void onLoadingFinished();

    void onRangeSelected(String startRange, String startLabel, String endRange, String endLabel, String selectionLabel);
}
