/*
 * A Material bottom sheet that shows a bank account, a bill account and a schedule value taken
 * from its arguments. onCreate reads the three values, onCreateView binds them into
 * fragment_confirm_auto_pay along with this fragment as presenter, and onActivityCreated stops
 * taps outside the sheet from closing it. The fragment is also a FilterListener, but only onCancel
 * and onConfirm act: onCancel calls the static sCallback's onConfirm and then dismisses, while
 * onConfirm only dismisses.
 */
package app.autopay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.addresspick.BottomSheetLayoutListener;
import app.offers.listeners.FilterListener;
import app.ui.binding.BillDetailsBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;

import app.payment.model.SplitRequestModel;
import androidx.annotation.Nullable;

/**
 * Bottom sheet that asks the user to confirm an auto pay setup.
 */
public class AutoPayConfirmBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FilterListener {
    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    public BillDetailsBinding binding;
    /**
     * Static, so one listener is shared by every instance of this sheet; it must be assigned
     * before onCancel runs, because onCancel calls it directly.
     */
    public static FilterListener sCallback;
    public BankAccount customerAccountModel;
    public BillAccount billerModel;
    /**
     * Stays null when the sheet has no arguments; it is 0 when arguments exist but lack the key,
     * since Bundle.getLong defaults to 0.
     */
    public Long autoPayScheduleType;

    /**
     * The sheet's action button: hands the confirm to the shared callback and dismisses the sheet.
     */
    @Override
    public final void onCancel() {
        // The opening screen's confirm (AutoPayFragment.onConfirm sends step 1) before dismiss() runs.
        sCallback.onConfirm();
        dismiss();
    }

    /**
     * Dismisses the sheet.
     */
    @Override
    public final void onConfirm() {
        dismiss();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the listener on the Material sheet's outside-touch view means a tap outside the
        // sheet no longer closes it. getDialog() already returns the dialog at this point in a
        // DialogFragment's lifecycle.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AutoPayConfirmBSFragment");
        Bundle mArgs = getArguments();
        if(mArgs != null) {
            customerAccountModel = mArgs.getParcelable("customerAccountModel");
            billerModel = mArgs.getParcelable("billerModel");
            autoPayScheduleType = mArgs.getLong("autoPayScheduleType");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned root view itself.
        binding = (BillDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_auto_pay, container, false);
        // onCreate runs before onCreateView, so these fields already hold the argument values, or
        // null when there were no arguments.
        binding.setBill(customerAccountModel);
        binding.setBiller(billerModel);
        binding.setListener(AppUtils.getInstance());
        binding.setPresenter(this);
        binding.setBillerId(autoPayScheduleType);
        binding.setStrings(LocalizationManager.getInstance());

        // The listener is registered on the root's view tree, so it runs on every global layout
        // pass of this sheet.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new BottomSheetLayoutListener(this, 1));

        return binding.getRoot();
    }

    /**
     * These FilterListener callbacks do nothing in this sheet.
     */
    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onCountSelected(int accCount) {

    }

    @Override
    public final void onSelectionChanged(ArrayList nameIds, boolean isRegister) {

    }

    @Override
    public final void onFilterResponse(OfferDetail response) {

    }

    @Override
    public final void onFilterReset() {

    }

    @Override
    public final void onFiltersSelected(ArrayList filtersList) {

    }

    @Override
    public final void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public final void onItemToggled(String itemId, boolean status) {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final void onRangeSelected(String startDate, String startTime, String endTime, String DOB, String errorType) {

    }

    @Override
    public final void onOptionsLoaded(List options) {

    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public final void onVisibilityChanged(boolean visibility) {

    }

    @Override
    public final void onSearchQueryChanged(String queryText) {

    }

    @Override
    public final void onStateChanged(boolean isOpen, SplitRequestModel requestModel) {
    }

    @Override
    public final void onRetry() {

    }
}
