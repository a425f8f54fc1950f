/*
 * Shows a bottom sheet that confirms a payment or savings transfer, with the amount, goal name,
 * description and optionally the account. newInstance records the caller's listener both on the
 * new sheet and in a static field. onCreate copies the display values out of the fragment
 * arguments, and onCreateView binds them and picks which rows, labels and button text to show from
 * callingFrom, isWithdraw and withdrawalConfirmSource. The layout gets the sheet itself as its
 * presenter; onCancel tells the stored listener and then dismisses, while onConfirm only
 * dismisses. onDestroy drops both listener references.
 */
package app.payment.confirm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;

import app.contact.ImageCaptureHelper;
import app.databinding.DetailBinding;
import app.offers.listeners.FilterListener;
import localization.LocalizationManager;
import app.payment.model.SplitRequestModel;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class ConfirmPaymentBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FilterListener {
    /**
     * Shared by all instances and holds the listener from the latest newInstance call; onDestroy
     * of a sheet holding the same listener resets it to null.
     */
    public static FilterListener listener;
    /**
     * Listener for this instance only; onCancel calls it and onDestroy drops it.
     */
    private FilterListener sheetListener;
    /**
     * Read in onCreate from the parcelable under the key customerAccountModel and handed to the
     * layout binding.
     */
    public BankAccount accountModel;
    public DetailBinding binding;
    /**
     * Selects the layout variant in onCreateView; null falls through to the path driven by
     * isWithdraw.
     */
    public String callingFrom;
    /**
     * Kept as text; commas are stripped before parsing, so it may carry thousands separators.
     */
    public String amount;
    public String goalName;
    public String desc;
    /**
     * Any non-empty value turns the account label into the "to account" text on the send and
     * withdraw paths; null or empty gives "from account".
     */
    public String withdrawalConfirmSource;
    /**
     * Only consulted when callingFrom is null; true hides the account row and divider.
     */
    public boolean isWithdraw;

    /**
     * Creates the sheet with an empty arguments bundle, which onCreate later reads by key for the
     * values to display.
     */
    public static ConfirmPaymentBottomSheet newInstance(FilterListener filterListener) {
        // Each sheet keeps its own listener, and onCancel forwards to it. The static field is
        // cleared when the sheet that set it is destroyed.
        listener = filterListener;
        Bundle bundle = new Bundle();
        ConfirmPaymentBottomSheet confirmPaymentBottomSheet = new ConfirmPaymentBottomSheet();
        confirmPaymentBottomSheet.sheetListener = filterListener;
        confirmPaymentBottomSheet.setArguments(bundle);
        return confirmPaymentBottomSheet;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen to analytics under the simple class name, ConfirmPaymentBottomSheet.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());
        // Without arguments every display field keeps its default: null strings and false for
        // isWithdraw.
        if (getArguments() != null) {
            accountModel = getArguments().getParcelable("customerAccountModel");
            amount = getArguments().getString("amount");
            goalName = getArguments().getString("GoalName");
            callingFrom = getArguments().getString("callingFrom");
            desc = getArguments().getString("description");
            withdrawalConfirmSource = getArguments().getString("WithdrawalConfirmBSFragment");
            // getBoolean gives false when the key is absent, so with no callingFrom the account
            // row is shown unless the flag is set.
            isWithdraw = getArguments().getBoolean("withdraw");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the dialog fragment attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_saving_payment, container, false);
        binding.setAccountModel(accountModel);
        binding.setListener(AppUtils.getInstance());
        binding.setPresenter(this);
        binding.setStrings(LocalizationManager.getInstance());
        // The expand listener runs on each global layout pass of the root view.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this,  11));
        // Commas are removed before parsing: an amount of "1,250.50" becomes 1250.5, is formatted
        // by formatMoney and shown after the literal MUR prefix.
        binding.amountText.setText(MessageFormat.format("MUR {0}", AppUtils.getInstance().formatMoney(Double.parseDouble(amount.replaceAll(",", "")))));
        binding.goalNameText.setText(goalName);
        binding.descriptionText.setText(desc);

        // An empty description hides both its label and its text; otherwise both are made visible.
        if (desc.isEmpty()) {
            binding.descriptionLabel.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
        } else {
            binding.descriptionLabel.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.VISIBLE);

        }


        // Source names are compared case-insensitively; the auto-save and round-off sources hide
        // the account row and use the payment button text, and any other non-null source shows it
        // with the send button text.
        if (callingFrom != null) {
            if (callingFrom.equalsIgnoreCase("AutoSaveCreateNewGoalFragment")) {
                binding.accountRow.setVisibility(View.GONE);
                binding.accountDivider.setVisibility(View.GONE);
                ImageCaptureHelper.setLocalizedText("lbl_rulebased_savings", binding.smartGoalLabel);
                ImageCaptureHelper.setLocalizedText("lbl_to_account", binding.toAccountLabel);
                binding.actionButton.setText(LocalizationManager.getInstance().getString("btn_confirm_payment"));
            } else if (callingFrom.equalsIgnoreCase("RoundOffFragment")) {
                binding.roundOffContainer.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                binding.amountText.setText(String.format("%s %s", getString(R.string.txt_mur), AppUtils.getInstance().formatMoney(Double.parseDouble(amount.replaceAll(",", "")))));
                binding.accountRow.setVisibility(View.GONE);
                binding.accountDivider.setVisibility(View.GONE);
                ImageCaptureHelper.setLocalizedText("lbl_rulebased_savings", binding.smartGoalLabel);
                ImageCaptureHelper.setLocalizedText("lbl_to_account", binding.toAccountLabel);
                binding.actionButton.setText(LocalizationManager.getInstance().getString("btn_confirm_payment"));
            } else {
                binding.accountRow.setVisibility(View.VISIBLE);
                binding.accountDivider.setVisibility(View.VISIBLE);
                // The account label reads "to account" when withdrawalConfirmSource is set and
                // "from account" otherwise.
                if (!TextUtils.isEmpty(withdrawalConfirmSource)) {
                    ImageCaptureHelper.setLocalizedText("lbl_to_account", binding.toAccountLabel);
                } else {
                    ImageCaptureHelper.setLocalizedText("lbl_from_account", binding.toAccountLabel);
                }
                binding.actionButton.setText(LocalizationManager.getInstance().getString("btn_confirm_send"));
                ImageCaptureHelper.setLocalizedText("lbl_smart_goal", binding.smartGoalLabel);
            }
        } else {
            // With no callingFrom, only isWithdraw decides whether the account row and divider
            // appear; the labels then follow the same rules as the default branch.
            if (!isWithdraw) {
                binding.accountRow.setVisibility(View.VISIBLE);
                binding.accountDivider.setVisibility(View.VISIBLE);
            } else {
                binding.accountRow.setVisibility(View.GONE);
                binding.accountDivider.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(withdrawalConfirmSource)) {
                ImageCaptureHelper.setLocalizedText("lbl_to_account", binding.toAccountLabel);
            } else {
                ImageCaptureHelper.setLocalizedText("lbl_from_account", binding.toAccountLabel);
            }
            binding.actionButton.setText(LocalizationManager.getInstance().getString("btn_confirm_send"));
            ImageCaptureHelper.setLocalizedText("lbl_smart_goal", binding.smartGoalLabel);
        }
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the click listener on the outside-touch view of the dialog, so a tap beside the
        // sheet no longer runs that view's click handler.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void onCancel() {
        // Cancel notifies the listener before dismiss(). Confirm does not notify it.
        if (sheetListener != null) {
            sheetListener.onCancel();
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared field is cleared only while it still holds this sheet's listener, so a newer
        // sheet with a different listener keeps its reference.
        if (listener == sheetListener) {
            listener = null;
        }
        sheetListener = null;
    }

    @Override
    public final void onConfirm() {
        dismiss();
    }

    /**
     * This and the other FilterListener callbacks below are empty; the sheet reacts only to
     * onCancel and onConfirm.
     */
    @Override
    public final void onSearchQueryChanged(String query) {

    }

    @Override
    public final void onCountSelected(int count) {
    }

    @Override
    public final void onOptionsLoaded(List options) {
    }

    @Override
    public final void onRangeSelected(String selectedRangeText, String lowerBound, String upperBound, String inputMinText, String inputMaxText) {
    }

    @Override
    public final void onSelectionChanged(ArrayList selectedIndices, boolean keepModalOpen) {
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void onVisibilityChanged(boolean isActive) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onFilterReset() {
    }

    @Override
    public final void onFiltersSelected(ArrayList filters) {
    }

    @Override
    public final void onItemToggled(String item, boolean isSelected) {
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
    }

    @Override
    public final void onStateChanged(boolean isEmptyState, SplitRequestModel splitRequestModel) {
    }

    @Override
    public final void onFilterResponse(OfferDetail offerDetail) {
    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public final void onDismiss() {
    }
}
