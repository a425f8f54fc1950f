/*
 * Shows a confirmation bottom sheet for a rule-based saving. onCreate copies the account, amount,
 * goal name, note and a ref type from the arguments, and onCreateView binds them into the inflated
 * layout. The ref type picks one of three localized templates (round-up, top-up or auto-save); the
 * amount is formatted into that template and the result is then parsed as HTML. The note row is
 * hidden when the description is empty. The sheet is also the binding's click handler: confirm
 * dismisses it, retry calls the static filterListener first and then dismisses, and the remaining
 * FilterListener callbacks are empty.
 */
package app.rulebased;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.TransferBaseBinding;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitRequestModel;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;

public class RuleBasedSavingPaymentConfirmBottomSheet
    extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
    implements FilterListener {

  /**
   * Static, so one listener is shared by every instance. It must be assigned before onRetry runs,
   * because onRetry calls it without a null check.
   */
  public static FilterListener filterListener;

  public String amount;
  public String goalName;

  public TransferBaseBinding binding;
  public String description;
  public String refType;
  public BankAccount customerAccountModel;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reports the screen by the runtime class's simple name.
    AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());

    // Without arguments every field stays null. onCreateView then calls equalsIgnoreCase on
    // refType and isEmpty on description, so the sheet must be created with a bundle that carries
    // both.
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Keys are case-sensitive and mixed in style ("GoalName" and "RefType" are capitalised, the
      // rest camelCase), so callers must put exactly these keys.
      customerAccountModel = bundle.getParcelable("customerAccountModel");
      amount = bundle.getString("amount");
      goalName = bundle.getString("GoalName");
      String goalId=bundle.getString("GoalId");
      String callingFrom=bundle.getString("callingFrom");
      description=bundle.getString("description");
      String ruleBasedOptionId=bundle.getString("ruleBasedOptionId");
      String ruleBasedOptionValue=bundle.getString("ruleBasedOptionValue");
      refType=bundle.getString("RefType");
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    binding =
        (TransferBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_rule_based_saving_payment_confirm_b_s, viewGroup, false);

    // The account object feeds the layout's transfer data. AppUtils serves as the action handler,
    // this sheet as the click handler so bound clicks reach the FilterListener methods below, and
    // LocalizationManager supplies the labels.
    binding.setTransferData(customerAccountModel);
    binding.setActionHandler(AppUtils.getInstance());
    binding.setClickHandler(this);
    binding.setLabels(LocalizationManager.getInstance());

    View rootView = binding.getRoot();
    ViewTreeObserver vto = rootView.getViewTreeObserver();
    // Attaches a BottomSheetExpandListener, built with this sheet, to the global layout passes of
    // the inflated root.
    vto.addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 10));

    binding.titleText.setText(goalName);

      // Matching ignores case, so "topup" and "TopUp" both take the top-up branch. Any other value
      // leaves descriptionText as the layout sets it.
      if (refType.equalsIgnoreCase("ROUNDUP")) {
          String amountWithCurrency = amount;

          // String.format puts the raw amount string into the localized template's placeholder. No
          // currency is added here, despite the variable name.
          binding.descriptionText.setText(String.format(
                  LocalizationManager.getInstance().getString("lbl_roundoff_amnt_desc_android"),amountWithCurrency));
          // The formatted text is read back and set again as spanned HTML, so markup in the
          // template renders styled rather than as literal tags.
          binding.descriptionText.setText(AppUtils.getInstance()
                  .htmlToSpanned(binding.descriptionText.getText().toString()));

      } else if (refType.equalsIgnoreCase("TOPUP")) {
          String amountWithCurrency = amount;

          binding.descriptionText.setText(String.format(
                  LocalizationManager.getInstance().getString("lbl_topup_amnt_desc"), amountWithCurrency));
          binding.descriptionText.setText(AppUtils.getInstance()
                  .htmlToSpanned(binding.descriptionText.getText().toString()));

      } else if (refType.equalsIgnoreCase("AUTOSAVE")) {
          String amountWithCurrency = amount;

          binding.descriptionText.setText(String.format(
                  LocalizationManager.getInstance().getString("lbl_auto_save_amnt_desc_android"), amountWithCurrency));
          binding.descriptionText.setText(AppUtils.getInstance()
                  .htmlToSpanned(binding.descriptionText.getText().toString()));
      }

    // The note is set before the visibility check, so a non-empty description is already in place
    // when its row is made visible.
    binding.noteText.setText(description);
    // An empty description hides both the label and the text. A null description throws here.
    if (description.isEmpty()) {

      binding.noteLabel.setVisibility(View.GONE);
      binding.noteText.setVisibility(View.GONE);

    } else {

      binding.noteLabel.setVisibility(View.VISIBLE);
      binding.noteText.setVisibility(View.VISIBLE);
    }


      return binding.getRoot();
  }

    @Override
    public final void onConfirm() {
        // Confirm only closes the sheet; unlike onRetry, it notifies no listener.
        dismiss();
    }

    @Override
    public final void onCancel() {
    }



    @Override
    public final void onRetry() {
        // Forwards the retry to the static listener before calling dismiss().
        filterListener.onRetry();
        dismiss();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removing the click listener from the dialog's touch_outside view stops taps outside the
        // sheet from dismissing it. This runs after onCreateView, when the dialog already exists.
        getDialog().findViewById(com.melbevio.pop.R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void onFiltersSelected(ArrayList pockets) {
    }

    @Override
    public final void onFilterResponse(OfferDetail offerDetail) {
    }

    @Override
    public final void onOptionsLoaded(List dataList) {
    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem item) {
    }

    @Override
    public final void onCountSelected(int count) {
    }

    @Override
    public final void onRangeSelected(@NonNull String startAmt, @NonNull String endAmt
            , String startDate, String endDate, String tag5) {
    }

    @Override
    public final void onFilterReset() {
    }

    @Override
    public final void onStateChanged(boolean isEnabled, SplitRequestModel splitRequest) {
    }

    @Override
    public final void onItemToggled(@NonNull String item, boolean isChecked) {
    }

    @Override
    public final void onSelectionChanged(ArrayList selected, boolean selectAll) {
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void onSearchQueryChanged(String query) {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
    }

    @Override
    public final void onDismiss() {

    }

}
