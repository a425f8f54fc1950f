/*
 * Shows a bill payment review in a bottom sheet. onCreate copies the account, payee, amount,
 * description and offer result out of the fragment arguments into public fields, and onCreateView
 * then binds those fields into the review layout, with this fragment set as its presenter. Of the
 * many FilterListener callbacks, only onCancel and onConfirm do anything: both dismiss the sheet,
 * but only cancel forwards to the shared static listener. onActivityCreated removes the
 * outside-tap handler, so a tap outside the sheet does not close it.
 */
package app.billpay3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.offers.listeners.FilterListener;

import app.ui.binding.ReviewBillBinding;

import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.OfferResult;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import com.melbevio.pop.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import localization.LocalizationManager;

import app.payment.model.SplitRequestModel;

import java.util.ArrayList;
import java.util.List;

import operators.BottomSheetLayoutListener;
import androidx.annotation.Nullable;

public class BillPaymentConfirmBottomSheet extends BottomSheetDialogFragment implements FilterListener {
    /**
     * The field is static, so every instance shares the one listener. It must be assigned before
     * onCancel runs, because onCancel calls it with no null check.
     */
    public static FilterListener listener;
    public Double amount;
    public ReviewBillBinding binding;
    public PayeeInfo bill;
    public BankAccount customerAccount;
    public String description;
    public OfferResult validateOfferResponse;

    /**
     * This callback and every one below it up to onStateChanged is an empty override. The sheet
     * reacts only to cancel and confirm.
     */
    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void onFilterResponse(OfferDetail offerDetail) {
    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem result) {
    }

    @Override
    public final void onFiltersSelected(ArrayList filters) {
    }

    @Override
    public final void onSearchQueryChanged(String query) {
    }

    @Override
    public final void onOptionsLoaded(List items) {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onArgumentsReceived(Bundle data) {
    }

    @Override
    public final void onCountSelected(int count) {
    }

    @Override
    public final void onRangeSelected(String startDate, String stDateStrF, String stDateStrN, String endDate, String endDateStrN) {
    }

    @Override
    public final void onItemToggled(String item, boolean enabled) {
    }

    @Override
    public final void onSelectionChanged(ArrayList items, boolean enabled) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onFilterReset() {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onStateChanged(boolean confirmed, SplitRequestModel payment) {
    }

    @Override
    public final void onCancel() {
        // The listener is told first, then dismiss() runs.
        listener.onCancel();
        // The sheet is dismissed only after the listener has handled the cancel.
        dismiss();
    }

    @Override
    public final void onConfirm() {
        // Confirm does not notify the listener; only dismiss() runs.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "BillPaymentConfirmBSFragment");
        // With no arguments bundle, every field keeps its null value, and the binding receives
        // nulls.
        if (getArguments() != null) {
            // The keys must match the ones the caller put into the bundle. A missing parcelable
            // key gives null.
            this.customerAccount = (BankAccount) getArguments().getParcelable("customerAccountModel");
            this.bill = (PayeeInfo) getArguments().getParcelable("billModel");
            // Bundle.getDouble returns 0.0 when "amount" is absent, so a missing amount shows as
            // 0.0 rather than null.
            this.amount = Double.valueOf(getArguments().getDouble("amount"));
            this.description = getArguments().getString("description");
            this.validateOfferResponse = (OfferResult) getArguments().getParcelable("validateOfferResponse");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields bound here come from j2, so onCreate has to run before the view is built.
        this.binding = (ReviewBillBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_bill_pay, container, false);
        this.binding.setBiller(this.customerAccount);
        this.binding.setBill(this.bill);
        this.binding.setListener(AppUtils.getInstance());
        this.binding.setPresenter(this);
        this.binding.setStrings(LocalizationManager.getInstance());
        this.binding.setAmount(this.amount);
        // The description string is the value passed to the binding's currency variable.
        this.binding.setCurrency(this.description);
        this.binding.setSummary(this.validateOfferResponse);
        // The layout listener is registered with this fragment on the root view's tree observer,
        // so it receives every global layout pass of the sheet.
        this.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 4));
        return this.binding.getRoot();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Material bottom sheet dialog cancels through a click listener on its touch_outside
        // view. Clearing that listener keeps the sheet open when the user taps outside it.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }
}
