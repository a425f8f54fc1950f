/*
 * A callback interface in which every method has an empty default body, so an implementer
 * overrides only the events it handles. Of these methods, the filter sheet calls only
 * onFiltersSelected, passing the chosen status strings.
 */
package app.offers.listeners;

import android.os.Bundle;

import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;
import java.util.List;

import app.payment.model.SplitRequestModel;

public interface FilterListener extends app.offer.ListenerDefaults {

    default void onSearchQueryChanged(String query) {}

    default void onFilterResponse(OfferDetail response) {}

    default void onFilterReset() {}

    default void onSelectionChanged(ArrayList selected, boolean isSingleSelection) {}

    default void onOptionsLoaded(List<NationalityOption> options) {}

    default void onStateChanged(boolean isLoading, SplitRequestModel data) {}

    default void onArgumentsReceived(Bundle arguments) {}

    default void onVisibilityChanged(boolean isVisible) {}

    default void onCancel() {}

    default void onConfirm() {}

    default void onCountSelected(int count) {}

    default void onRetry() {}

    default void onDismiss() {}

    /**
     * A raw ArrayList that the filter sheet fills with String statuses. It is never sent empty: it
     * holds either the ticked statuses, ALL, or CLEAR.
     */
    default void onFiltersSelected(ArrayList filters) {}

    default void onDetailsLoaded(RequestMoneyItem item) {}

    default void onItemToggled(String value, boolean isSelected) {}

    default void onLoadingFinished() {}

    default void onRangeSelected(String startRange, String startLabel, String endRange, String endLabel, String selectionLabel) {}
}
