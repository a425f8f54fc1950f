/*
 * Shows the result screen after a rule-based saving is set up or edited. onCreate reads the goal
 * name, click type, account, step-one request, edit flag and auto-save date from the arguments.
 * onCreateView builds the texts: the amount to two decimals with a localized currency prefix, the
 * masked account number, the goal name with the current year, and a set-up or edited message.
 * onGoalClickType decides whether the amount row shows, and whether the date row shows the current
 * date and time or the stored auto-save date. The fragment also makes itself the presenter of its
 * host PhotoPickerActivity, and provides navigation back to the dashboard, opening a scratch card,
 * and sharing a captured bitmap of the background layout.
 */
package app.rulebased;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AppStateHolder;
import app.contact.ImageCaptureHelper;
import app.databinding.SuccessBaseBinding;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.payment.model.SmartGoalSetup;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AuthStepResponse;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.ScratchCard;

import java.util.Calendar;

import localization.LocalizationManager;
import transactionstatus.TransactionStatusNavigator;

public class RuleBasedSavingStatusFragment
    extends NetworkAwareFragment
    implements ImageCallback, DialogCallback, TransactionStatusNavigator {

  public static final int SCRATCH_CARD_REQUEST_DEFAULT = 0;
  public SuccessBaseBinding binding;
  public Context context;
  public String callingFrom;

  public SmartGoalSetup ruleBasedStepOneRequest;
  public BankAccount customerAccountModel;

  public String goalName;
  public String edit;
  public String autoSaveDate;
  public String onGoalClickType;
  public ScratchCard scratchModel;
  /**
   * Runtime permissions that saveTransactionImage checks, with request code 1022, before capturing
   * and sharing the screen.
   */
  public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  public RuleBasedSavingStatusFragment() {
    // The receiver is created here but never registered.
    new BroadcastReceiver() {
      @Override
      public final void onReceive(Context context, Intent intent) {
        scratchModel = intent.getParcelableExtra("ScratchModel");
        binding.cardView.setVisibility(View.GONE);
      }
    };
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    // The context is kept because onCreateView, onProgress and saveTransactionImage use it later.
    // It must be a PhotoPickerActivity, because onCreateView casts it to one.
    this.context = context;
    super.onAttach(context);
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());

    Bundle bundle = getArguments();
    if (bundle != null) {
      Biller biller = bundle.getParcelable("provider");

      callingFrom = bundle.getString("callingFrom");
      String name = bundle.getString("string");

      onGoalClickType = bundle.getString("onGoalClickType");
      goalName = bundle.getString("GoalName");
      bundle.getString("amount");
      // The default "" means an AUTOSAVE result with no date argument shows an empty date rather
      // than null.
      autoSaveDate = bundle.getString("autoSaveDate", "");
      customerAccountModel = bundle.getParcelable("customerAccountModel");
      AuthStepResponse ruleBasedSavingResponse = bundle.getParcelable("ruleBasedSavingResponse");
      ruleBasedStepOneRequest = bundle.getParcelable("RBStepOneRequest");
      edit = bundle.getString("edit");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        (SuccessBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_rule_based_saving_status, container, false);
    binding.setStrings(LocalizationManager.getInstance());
    // Selected state mirrors the "isNightMode" preference, which is false when the preference is
    // unset.
    binding.setSelected(
        PrefsManager.getInstance(context).getBoolean("isNightMode", false));
    binding.setEvent(AppUtils.getInstance());
    // callingFrom becomes the screen name for the layout. navigateBack also checks it.
    binding.setScreenName(callingFrom);
    binding.setViewModel(this);

    // The hosting activity forwards its events to this fragment
    ((PhotoPickerActivity) context).presenter = this;
    // The step-one request must be present and its amount must parse as a double. For example, an
    // amount of 1500 becomes the txt_mur label, a space and "1500.00". Because "%.2f" uses the
    // default locale, the decimal separator follows the device locale.
    String amountTxt =
        LocalizationManager.getInstance().getString("txt_mur")
            + " "
            + String.format(
                "%.2f",
                Double.parseDouble(
                    ruleBasedStepOneRequest.getRuleBasedSavingAmount().toString()));

    binding.amountText.setText(amountTxt);
    binding.savingTypeText.setText(goalName);

    // Only the masked form of the account number is displayed.
    binding.fromAccountNameText.setText(
        AppUtils.getInstance().maskDigits(customerAccountModel.getAccountNumber()));

    // The year comes from the device clock. The lbl_year text is followed directly by the year
    // digits, with no space added.
    String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    binding.depositNameText.setText(
        goalName + " " + LocalizationManager.getInstance().getString("lbl_year") + year);

    String messageText;
    // A null or empty edit value gives the set-up message, and any other value gives the edited
    // one. TransactionStatusLoaderFragment puts null here, so its results always read as set up.
    if (TextUtils.isEmpty(edit)) {
      messageText =
          goalName + " " + LocalizationManager.getInstance().getString("lbl_setup_successfully");
    } else {
      messageText =
          goalName + " " + LocalizationManager.getInstance().getString("lbl_edited_successfully");
    }
    binding.messageText.setText(messageText);

    // onGoalClickType must not be null. ROUNDUP and TOPUP are handled the same way: they hide the
    // amount and show the current date and time. A value matching none of the three branches
    // leaves these views as the layout defines them.
    if (onGoalClickType.equalsIgnoreCase("ROUNDUP")) {
      binding.amountLabel.setVisibility(View.GONE);
      binding.amountText.setVisibility(View.GONE);
      ImageCaptureHelper.setLocalizedTextView("lbl_date", binding.txtDateText);
      binding.sendingDateText.setText(AppUtils.getInstance().currentDateTime());
    } else if (onGoalClickType.equalsIgnoreCase("TOPUP")) {
      binding.amountLabel.setVisibility(View.GONE);
      binding.amountText.setVisibility(View.GONE);
      ImageCaptureHelper.setLocalizedTextView("lbl_date", binding.txtDateText);
      binding.sendingDateText.setText(AppUtils.getInstance().currentDateTime());
    } else if (onGoalClickType.equalsIgnoreCase("AUTOSAVE")) {
      binding.amountLabel.setVisibility(View.VISIBLE);
      binding.amountText.setVisibility(View.VISIBLE);
      ImageCaptureHelper.setLocalizedTextView("lbl_auto_save_success_date",
          binding.txtDateText);
      // AUTOSAVE shows the amount and the date passed in, which is "" when the argument was
      // missing.
      binding.sendingDateText.setText(autoSaveDate);
    }

    return binding.getRoot();
  }

  @Override
  public final void onMessage(String message) {
  }

  @Override
  public final void navigateBack() {
    // Navigation happens only when callingFrom matches this name, ignoring case; otherwise the
    // call does nothing. The dashboard receives the click type and goal name, and callingFrom must
    // not be null.
    if (callingFrom.equalsIgnoreCase("AutoSaveCreateNewGoalFragment")) {
      Bundle bundle = new Bundle();
      bundle.putString("onGoalClickType", onGoalClickType);
      bundle.putString("GoalName", goalName);
      UiHelper.getInstance()
          .addFragment(
              requireContext(),
              RuleBasedDashboardFragment.newInstance(),
              "RuleBasedDashboardFragment",
              bundle,
              com.melbevio.pop.R.id.frameLayoutMain,
              2,
              false);
    }
  }

  @Override
  public final void openScratchCard() {
    // The current arguments are saved so they can be restored after the swap below.
    Bundle ownArguments = getArguments();
    Bundle bundle = new Bundle();
    bundle.putParcelable("ScratchModel", scratchModel);
    bundle.putString("callingFrom", "TransactionStatusLoaderFragment");
    // For the duration of the openFragment call, which receives this fragment, the arguments hold
    // only the scratch model and a callingFrom tag. Setting the arguments fails with
    // IllegalStateException if the fragment's state has already been saved.
    setArguments(bundle);
    AppStateHolder.appState.openFragment("TorlaLio", "offers", this,
        "ScratchCardFragment");
    // Restoring the original bundle keeps later getArguments reads unchanged.
    setArguments(ownArguments);
  }

  @Override
  public final void toggleFavourite() {
    // Always fails with a NullPointerException
    throw null;
  }

  @Override
  public final void onConfirm(boolean isPositive, DialogInterface dialog, String tag) {
  }

  @Override
  public final void onDone() {
  }

  @Override
  public final void onProgress(int currentIndex, int total, boolean isFinished) {
    // Progress updates before the final one are ignored. On the final one, the background layout
    // is captured and shared through the stored context.
    if (isFinished) {
      Bitmap capturedBitmap =
          UiHelper.getInstance()
              .captureView(binding.backgroundLayout);
      UiHelper.getInstance().shareBitmap(context, capturedBitmap);
    }
  }

  @Override
  public final void onError(int step, String reason) {
  }

  @Override
  public final void onBitmap(int step, @Nullable Bitmap bitmap, @Nullable Uri uri) {
  }

  @Override
  public final void onResume() {
    // The status bar colour is set before super.onResume, on every resume.
    UiHelper.getInstance()
        .setStatusBarColor2(getActivity(),
            ContextCompat.getColor(requireActivity(), com.melbevio.pop.R.color.aquamarine));

    super.onResume();
    // Each resume resets the shared app state's filter options to false, empty strings and 0, and
    // clears the refreshing flag.
    AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false,
        false, false, false, false, false, false, false, false);
    AppStateHolder.appState.setRefreshing(false);
  }

  @Override
  public final void saveTransactionImage() {
      // Below API 23 it always captures and shares. From API 23 on, only when
      // requestMissingPermissions returns true. Otherwise nothing happens in this call.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionHelper.getInstance()
          .requestMissingPermissions(getActivity(),
              storagePermissions, 1022)) {
        Bitmap capturedBitmap =
            UiHelper.getInstance()
                .captureView(binding.backgroundLayout);
        UiHelper.getInstance().shareBitmap(context, capturedBitmap);
      }
  }

}
