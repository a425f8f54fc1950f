/*
 * Drives the settings screen for one rule-based saving type (ROUNDUP, TOPUP or AUTOSAVE) of a
 * goal. onCreate reads the goal keys from the arguments, and onCreateView binds the layout, sets
 * the texts for the type and loads the saving options. Options and the dashboard are fetched
 * through signed requests, and the results arrive in a ResourceLiveData watched by
 * RuleBasedSavingsObserver. setVisible switches between the options page and the rule page,
 * onClick and showRecord update the chosen mode or option, and updateProceedButton re-runs the
 * checks that enable the start button. showCashOutDialog builds a confirmation popup whose text
 * depends on the same type and on whether saving is being resumed.
 */
package app.rulebased;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractSummaryBinding;
import app.databinding.SavingsFormBinding;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.FragmentClickListener;
import app.analytics.AppStateHolder;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.listeners.FragmentCheckListener;
import network.NetworkUtils;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FragmentFilterCheckListener;
import app.payment.model.OptionalIdFlagStatus;
import app.payment.model.SmartGoalParcel;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.ActionClickListener;
import androidx.core.content.ContextCompat;
import app.rulebase.ui.QuestionOptionsAdapter;
import app.contact.ImageCaptureHelper;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.SmartGoalViewModel;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.SmartGoal;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Language;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.callbacks.ObjectResponseCallback;
import api.callbacks.ArrayResponseHandler;

/**
 * Serves as view, click listener and dialog callback at once, so adapters, watchers and listeners
 * get this instance and call back into its public fields and methods.
 */
public class RoundOffFragment extends NetworkAwareFragment
        implements View.OnClickListener, PhotoPickerActivity.ActivityListener, ContentView, DialogCallback {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from the "totalSavedAmt" argument, and "" when the key is absent.
     */
    public String totalSavedAmount;
    public SavingsFormBinding binding;
    public AbstractSummaryBinding cashOutBinding;
    /**
     * "Edit" here changes how setVisible picks the radio mode; it defaults to "" so the
     * equalsIgnoreCase calls on it never see null once arguments exist.
     */
    public String callingFrom;
    /**
     * Must hold a decimal integer string, because fetchSavingOptions passes it to Integer.valueOf.
     */
    public String goalId;
    public String goalName;
    // Context
    public Context context90;
    /**
     * Selects the texts and checks for ROUNDUP, TOPUP or AUTOSAVE (ignoring case); many methods
     * call equalsIgnoreCase on it, so it must be non-null by onCreateView.
     */
    public String onGoalClickType;
    /**
     * Shared with QuestionOptionsAdapter; showRecord clears the selected flag on every entry
     * except the chosen one.
     */
    public ArrayList<SavingOption> savingOptions;
    public QuestionOptionsAdapter optionsAdapter;
    /**
     * Stays null until showRecord runs; updateProceedButton keeps the start button off in
     * percentage mode while it is null.
     */
    public String selectedItemCode;
    public String selectedItemId;
    public String selectedItemValue;
    /**
     * Toggles between 0 and 1 in updateProceedButton, so an invalid amount pair shows the message
     * only on alternate checks.
     */
    public int validationErrorCount = 0;
    /**
     * Sent as the smart goal id in the dashboard request.
     */
    public String customerGoalId;
    public String savingAccountId;
    public SmartGoal goalDetails;

    // Returns a new instance of the RoundOffFragment with an empty argument bundle
    public static RoundOffFragment newInstance() {

        RoundOffFragment f = new RoundOffFragment();

        Bundle args = new Bundle();

        // This bundle has no keys, so onCreate leaves onGoalClickType null and onCreateView would
        // fail on equalsIgnoreCase; callers must add the goal keys to getArguments() before the
        // fragment is created.
        f.setArguments(args);

        return f;
    }

    public Boolean typesEnabled;
    public Boolean isNightMode;
    public boolean isInitialized;
    public String savingAccountNumber;
    public String pendingMessage;
    public String refType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), this.getClass().getSimpleName());

        // Missing keys give null for onGoalClickType, goalId, refType and goalName, and "" for the
        // keys read with a default.
        if (getArguments() != null) {
            onGoalClickType = getArguments().getString("onGoalClickType");
            goalId = getArguments().getString("GoalId");
            callingFrom = getArguments().getString("callingFrom", "");
            refType = getArguments().getString("RefType");
            goalName = getArguments().getString("GoalName");
            totalSavedAmount = getArguments().getString("totalSavedAmt", "");
            customerGoalId = getArguments().getString("customerGoalId","");
            savingAccountId = getArguments().getString("savingAccId","");
            savingAccountNumber = getArguments().getString("savingAccNumber","");
            // getBoolean returns false when "types" is absent, but the field stays null if there
            // are no arguments at all.
            typesEnabled = getArguments().getBoolean("types");
        }

        // ViewModelProvider scoped to this fragment keeps the same instance across configuration
        // changes, so init runs again on that kept instance after each recreate.
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();
    }

    @Override
    public final void onAttach(Context context) {
        // Kept before super.onAttach so later network, preferences and adapter calls can use it
        // without asking the fragment for its context.
        this.context90 = context;
        super.onAttach(context);
    }

    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // binding exists here because onCreateView runs before onResume; clearing the agree box
        // means the user must tick it again after every return to this screen, and the button
        // checks that need it fail until then.
        binding.agreeCheckBox.setChecked(false);
        // Publishes goalName and a fixed set of flags to the shared AppStateHolder state on every
        // resume, then clears its refreshing flag.
        AppStateHolder.appState.applyFilters(true, goalName, "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);

        AppStateHolder.appState.setRefreshing(false);

    }

    public OptionalIdFlagStatus optionsRequest;

    /**
     * Asks the server for the saving options of goalId; nothing is sent while the network is down,
     * which leaves the retry to onNetworkRestored or onMessage.
     */
    public final void fetchSavingOptions() {

        binding.shimmerLayout.setVisibility(View.GONE);
        optionsRequest = new OptionalIdFlagStatus();
        // Integer.valueOf throws NumberFormatException for a null or non-numeric goalId, for
        // example "abc", before any network check runs.
        optionsRequest.setId(Integer.valueOf(goalId));

          if (NetworkUtils.getInstance().isNetworkAvailable(context90)){
            // The network listener is dropped only once a request can actually be sent.
            unregisterNetworkListener();

            ResourceLiveData liveData = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            String json = new JsonSerializer().toJson(optionsRequest);
            // The endpoint path is passed to the signer together with the JSON body; onMessage
            // matches this same string to retry the call.
            String signedRequest = signer.buildRequestBody(json, "CustomerAPI/RuleBasedSavings/GetRuleBasedSavingOptions");
            ApiClient.getInstance().enqueueRequest(signedRequest, new ArrayResponseHandler(liveData));
            // Binding to the view lifecycle owner delivers the result only while the view exists;
            // the 0 tells the shared observer this is the options response, while the dashboard
            // call uses 1.
            liveData.observe(getViewLifecycleOwner(), new RuleBasedSavingsObserver(this,0));

        }
    }

    public SmartGoalParcel dashboardRequest;

    /**
     * Loads the dashboard for customerGoalId and answers through the same observer class with kind
     * 1 and an object callback in place of the array handler.
     */
    public final void fetchDashboard() {
        unregisterNetworkListener();

        dashboardRequest = new SmartGoalParcel();
        dashboardRequest.setCustomerSmartGoalId(customerGoalId);
        // When offline, the request object is still built and stored but never sent.
        if (NetworkUtils.getInstance().isNetworkAvailable(context90)) {
            ResourceLiveData liveData = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            String json = new JsonSerializer().toJson(dashboardRequest);
            String signedRequest = signer.buildRequestBody(json, "CustomerAPI/RuleBasedSavings/GetRuleBasedDashboard");
            ApiClient.getInstance().enqueueRequest(signedRequest, new ObjectResponseCallback(liveData));
            liveData.observe(getViewLifecycleOwner(), new RuleBasedSavingsObserver(this,1));
        }
    }

    @Override
    public final void onMessage(String details) {

        if (!TextUtils.isEmpty(details)) {
            if ("CustomerAPI/RuleBasedSavings/GetRuleBasedSavingOptions".equals(details)) {
                fetchSavingOptions();
            } else if ("CustomerAPI/RuleBasedSavings/GetRuleBasedDashboard".equals(details)) {
                fetchDashboard();
            }
        }
    }

    @Override
    public final void hideProgress() {

    }

    public SmartGoalViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = (SavingsFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_round_off, container, false);

        binding.setLocalizer(LocalizationManager.getInstance());
        // Night mode comes from stored preferences, false when never saved, and is also used below
        // to tint the AUTOSAVE icon.
        isNightMode = PrefsManager.getInstance(context90).getBoolean("isNightMode", false);
        binding.setChecked(isNightMode);
        binding.setBalance(UiHelper.getInstance());
        binding.setPresenter(RoundOffFragment.this);
        binding.setAppUtils(AppUtils.getInstance());
        binding.setLifecycleOwner(this);
        // The binding gets this fragment as both presenter and view model, so layout expressions
        // can reach its public fields and methods.
        binding.setViewModel(this);

        binding.savingsRadioButton.setOnClickListener(this);
        binding.idTypeRadioButton.setOnClickListener(this);

        FragmentFilterCheckListener checkSwitchListener = new FragmentFilterCheckListener(4, RoundOffFragment.this);
        binding.roundOffSwitch.setOnCheckedChangeListener(checkSwitchListener);

        binding.setSubtitle(onGoalClickType);

        // Created before any setVisible call, which refills it with the day choices; setVisible
        // needs it non-null.
        dayOptions = new ArrayList<>();
        fetchSavingOptions();

        // Only the three known types change the texts; any other value keeps the layout defaults.
        if (onGoalClickType.equalsIgnoreCase("ROUNDUP")) {
            if (!binding.roundOffSwitch.isChecked()) {
                ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", binding.activateDescription);
                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_act_desc", binding.activateTitle);
            } else {
                binding.activateDescription.setText(goalName);

                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_cond", binding.activateTitle);

            }
            ImageCaptureHelper.setLocalizedTextView("lbl_work", binding.errorAmountText);
            // The localized text stores line breaks as the two characters backslash and n; replace
            // turns them into real breaks, so "a\nb" shows as two lines.
            binding.dateSelectionDescription.setText(LocalizationManager.getInstance().getString("lbl_roundoff_work_desc_android").replace("\\n", "\n"));
            ImageCaptureHelper.setLocalizedTextView("lbl_roundup_amount_title", binding.deactivateDescription);
            ImageCaptureHelper.setLocalizedTextView("lbl_roundup_amount_desc", binding.deactivateTitle);
        } else if (onGoalClickType.equalsIgnoreCase("TOPUP")) {
            ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", binding.activateDescription);
            ImageCaptureHelper.setLocalizedTextView("lbl_topup_act_desc", binding.activateTitle);

            ImageCaptureHelper.setLocalizedTextView("lbl_work", binding.errorAmountText);
            binding.dateSelectionDescription.setText(LocalizationManager.getInstance().getString("lbl_topup_work_desc_android").replace("\\n", "\n"));
            ImageCaptureHelper.setLocalizedTextView("lbl_topup_amount", binding.deactivateDescription);
            ImageCaptureHelper.setLocalizedTextView("lbl_topup_amount_desc", binding.deactivateTitle);
        } else if (onGoalClickType.equalsIgnoreCase("AUTOSAVE")) {
            binding.dateIcon.setImageResource(R.drawable.ic_dollar);
            if (isNightMode) {
                // SRC_IN keeps the icon's shape and paints it in aquamarine, so the dollar icon
                // stays visible on a dark background.
                binding.dateIcon.setColorFilter(ContextCompat.getColor(context90, R.color.aquamarine), PorterDuff.Mode.SRC_IN);
            }
            // The divider is hidden while the switch is on and shown while it is off, based on its
            // state at creation time.
            if (binding.roundOffSwitch.isChecked()) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
            ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", binding.activateDescription);
            ImageCaptureHelper.setLocalizedTextView("lbl_autosave_act_desc", binding.activateTitle);
            ImageCaptureHelper.setLocalizedTextView("lbl_work", binding.errorAmountText);
            ImageCaptureHelper.setLocalizedTextView("lbl_autosave_work_desc_android", binding.dateSelectionDescription);

        }

        // From here on, RoundupCheckedListener reacts to the switch changing, and
        // ToggleSavingsClickListener reacts to taps on it.
        binding.roundOffSwitch.setOnCheckedChangeListener(new RoundupCheckedListener(this));

        binding.roundOffSwitch.setOnClickListener(new ToggleSavingsClickListener(this));

        // The agree box notifies the fragment through the shared check listener with id 1, which
        // updateProceedButton depends on.
        binding.agreeCheckBox.setOnCheckedChangeListener(new FragmentCheckListener(this, 1));

        // The text watchers on both amount fields let the fragment re-check the entry as the user
        // types.
        binding.monthlyFixedAmountInput.addTextChangedListener(new MonthlyFixedAmountWatcher(this));
        binding.monthlyFixedEarningInput.addTextChangedListener(new MonthlyFixedEarningWatcher(this));
        // The start button goes through the generic click listener with id 1, so its action is
        // handled in the same fragment.
        binding.startButton.setOnClickListener(new FragmentClickListener(1, this));


        return binding.getRoot();

    }

    public final void hideKeyboard() {
        UiHelper.getInstance().hideKeyboardForView(context90, binding.getRoot());
    }

    @Override
    public final void setVisible(boolean isTitle){

       // Editing on the rule page forces percentage mode and hides the fixed-amount field,
       // whatever radio was checked before.
       if(callingFrom.equalsIgnoreCase("Edit") && !isTitle){
           binding.idTypeGroup.check(R.id.rbPercentage);  binding.ruleBasedGoalLayout.setVisibility(View.GONE); binding.optionsList.setVisibility(View.GONE); binding.deactivateLayout.setVisibility(View.GONE);
           binding.monthlyFixedEarningLayout.setVisibility(View.GONE);
           updateProceedButton();
           hideKeyboard();

        }else {

            // Fixed-amount mode hides the option list and shows the monthly amount field;
            // percentage mode does the reverse; each path re-checks the button and closes the
            // keyboard.
            if(binding.idTypeGroup.getCheckedRadioButtonId() == R.id.rbFixedAmount)  {binding.ruleBasedGoalLayout.setVisibility(View.GONE); binding.optionsList.setVisibility(View.GONE); binding.deactivateLayout.setVisibility(View.GONE); binding.deactivateTitle.setVisibility(View.GONE); binding.monthlyFixedEarningLayout.setVisibility(View.VISIBLE); updateProceedButton(); hideKeyboard();}
            else if(binding.idTypeGroup.getCheckedRadioButtonId() == R.id.rbPercentage){ binding.ruleBasedGoalLayout.setVisibility(View.VISIBLE); binding.optionsList.setVisibility(View.VISIBLE); binding.deactivateLayout.setVisibility(View.VISIBLE); binding.deactivateTitle.setVisibility(View.VISIBLE);  binding.monthlyFixedEarningLayout.setVisibility(View.GONE); updateProceedButton(); hideKeyboard();}
            else if(!callingFrom.equalsIgnoreCase("Edit")){ binding.idTypeGroup.check(R.id.rbPercentage); binding.ruleBasedGoalLayout.setVisibility(View.VISIBLE); binding.optionsList.setVisibility(View.VISIBLE); binding.deactivateLayout.setVisibility(View.VISIBLE);  binding.monthlyFixedEarningLayout.setVisibility(View.GONE); updateProceedButton(); hideKeyboard();}

        }
        // Runs after the radio block, so the ruleBasedGoalLayout visibility set here is what
        // stays; the two pages swap the date section with the options and bottom sections.
        if(isTitle){
            binding.ruleBasedGoalLayout.setVisibility(View.VISIBLE);
            binding.dateSelectionLayout.setVisibility(View.GONE);
            binding.optionsLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            hideKeyboard();

        }else{
            binding.ruleBasedGoalLayout.setVisibility(View.GONE);
            binding.dateSelectionLayout.setVisibility(View.VISIBLE);
            binding.optionsLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            hideKeyboard();


        }
        // For ROUNDUP the button reads "btn_proceed" on the rule page and "btn_save" on the
        // options page, where goalName replaces the activate text.
        if (onGoalClickType.equalsIgnoreCase("ROUNDUP")) {
            if (!isTitle) {

                binding.startButton.setText(LocalizationManager.getInstance().getString("btn_proceed"));
                ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", binding.activateDescription);
                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_act_desc", binding.activateTitle);
            } else {
                binding.startButton.setText(LocalizationManager.getInstance().getString("btn_save"));
                binding.activateDescription.setText(goalName);
                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_cond", binding.activateTitle);

            }
        }else if(onGoalClickType.equalsIgnoreCase("AUTOSAVE")){
            // AUTOSAVE's options page shows the earnings field and the percentage or fixed radio
            // group, and hides the option icon and divider.
            if (isTitle) {

                binding.monthlyEarningLayout.setVisibility(View.VISIBLE);
                binding.monthlyEarningLayout.setHint(LocalizationManager.getInstance().getString("lbl_monthly_earnings"));
                binding.deactivateDescription.setVisibility(View.GONE);

                binding.idTypeGroup.setVisibility(View.VISIBLE);
                binding.savingOptionIcon.setVisibility(View.GONE);
                binding.roundOffTitle.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);

                ImageCaptureHelper.setLocalizedTextView("lbl_save_type", binding.roundOffTitle);
                ImageCaptureHelper.setLocalizedTextView("lbl_perc_earnings", binding.deactivateTitle);
                binding.idTypeRadioButton.setText(LocalizationManager.getInstance().getString("btn_percentage"));
                binding.savingsRadioButton.setText(LocalizationManager.getInstance().getString("btn_fixed_amount"));
                ImageCaptureHelper.setLocalizedTextView("txt_select_day", binding.dateSelectionTitle);
                binding.savingsRadioButton.setText(LocalizationManager.getInstance().getString("btn_fixed_amount"));
                binding.roundOffLayout.setVisibility(View.VISIBLE);

                if (callingFrom.equalsIgnoreCase("Edit")) {
                    binding.monthlyEarningInput.setClickable(true);
                    binding.dateSpinner.setVisibility(View.VISIBLE);

                    // Tapping the earnings field reaches onClick's final branch, which opens the
                    // day spinner.
                    binding.monthlyEarningInput.setOnClickListener(this);

                } else {
                    binding.monthlyEarningInput.setClickable(true);
                    binding.dateSpinner.setVisibility(View.VISIBLE);
                    binding.monthlyEarningInput.setOnClickListener(this);
                }

                // Clearing first stops repeated setVisible calls from piling up duplicate days;
                // the list always holds "1" to "30", 30 entries.
                dayOptions.clear();
                for (int i = 1; i <= 30; i++) {
                    dayOptions.add(String.valueOf(i));
                }

                // A fresh adapter is built on each call over the refilled list, using the
                // platform's simple spinner layouts.
                ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, dayOptions);
                dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.dateSpinner.setAdapter(dayAdapter);
                // The chosen day is handled by DayItemSelectedListener, which holds this fragment.
                binding.dateSpinner.setOnItemSelectedListener(new DayItemSelectedListener(this));
            } else {
                // The rule page for AUTOSAVE hides every earnings and mode control and brings the
                // divider back.
                binding.monthlyEarningLayout.setVisibility(View.GONE);
                binding.roundOffTitle.setVisibility(View.GONE);
                binding.idTypeGroup.setVisibility(View.GONE);
                binding.monthlyFixedEarningLayout.setVisibility(View.GONE);
                binding.roundOffLayout.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Rebuilds the option list as a horizontal row and scrolls to position; with no options
     * loaded, only the layout manager is set.
     */
    public final void setupOptionsList(final int position) {
        // The 0 passed as orientation is LinearLayoutManager.HORIZONTAL.
        binding.optionsList.setLayoutManager(new LinearLayoutManager(binding.optionsList.getContext(), 0, false));
        if (savingOptions != null) {
            // A new adapter is created on each call, so the list redraws from the current selected
            // flags in savingOptions.
            optionsAdapter = new QuestionOptionsAdapter(context90, savingOptions, this);
            binding.optionsList.setAdapter(optionsAdapter);
            binding.optionsList.scrollToPosition(position);
        }
    }


    /**
     * Sets whether the start button is enabled from the goal type, the switch, the agree box and
     * the amount fields; it is called after every input change that can affect validity.
     */
    public final void updateProceedButton() {
        boolean enable = true;
        // ROUNDUP and TOPUP need only the switch on and the agree box ticked.
        if (onGoalClickType.equalsIgnoreCase("ROUNDUP") || onGoalClickType.equalsIgnoreCase("TOPUP")) {
            binding.startButton.setEnabled(binding.roundOffSwitch.isChecked() && binding.agreeCheckBox.isChecked() ? enable : false);
        } else if (onGoalClickType.equalsIgnoreCase("AUTOSAVE")) {
            // Fixed mode needs both amounts entered and the earning amount larger than the saving
            // amount.
            if (binding.savingsRadioButton.isChecked()) {
                if (!Objects.requireNonNull(binding.monthlyFixedEarningInput.getText()).toString().isEmpty() && !binding.monthlyFixedAmountInput.getText().toString().isEmpty()) {
                    // Commas are removed before parsing, so "5,000" becomes 5000.0; any other text
                    // that is not a number makes parseDouble throw.
                    Double monthlyEarning = Double.parseDouble(binding.monthlyFixedEarningInput.getText().toString().replaceAll(",", ""));
                    Double monthlySaving = Double.parseDouble(binding.monthlyFixedAmountInput.getText().toString().replaceAll(",", ""));
                    // With earning 5000 and saving 1200, the button follows the switch and agree
                    // box and any old error is cleared; equal amounts, such as 1000 and 1000, fail
                    // this test.
                    if (monthlyEarning > monthlySaving) {
                        if (binding.roundOffSwitch.isChecked() && binding.agreeCheckBox.isChecked()) {
                            if (Objects.requireNonNull(binding.monthlyFixedEarningInput.getText()).toString().isEmpty() || binding.monthlyFixedAmountInput.getText().toString().isEmpty()) {
                                enable = false;
                            }
                        } else {
                            enable = false;
                        }
                        binding.startButton.setEnabled(enable);
                        showError("");
                        return;
                    }
                    // Saving at least as large as earning always disables the button, whatever the
                    // switch and agree box show.
                    binding.startButton.setEnabled(false);
                    // The validation message is shown on every other check only
                    if (validationErrorCount == 0) {
                        showError(LocalizationManager.getInstance().getString("msg_auto_save_validation"));
                        validationErrorCount += 1;
                        return;
                    }
                    // On the alternate call the counter resets without calling showError, so the
                    // message shown before stays on screen.
                    validationErrorCount = 0;
                    return;
                }
                // One or both fixed amounts are empty, so the button stays off; the code then
                // falls through to the percentage check.
                binding.startButton.setEnabled(false);
            }
            // Percentage mode also reads monthlyFixedEarningInput, and additionally requires an
            // option chosen through showRecord.
            if (binding.idTypeRadioButton.isChecked()) {
                if (binding.roundOffSwitch.isChecked() && binding.agreeCheckBox.isChecked()) {
                    if (Objects.requireNonNull(binding.monthlyFixedEarningInput.getText()).toString().isEmpty() || selectedItemCode == null) {
                        enable = false;
                    }
                } else {
                    enable = false;
                }
                binding.startButton.setEnabled(enable);
            }
        }
    }


    /**
     * Shows or clears the validation message and tints the fixed-amount field to match; null or ""
     * counts as clearing.
     */
    public final void showError(String error) {
        if (TextUtils.isEmpty(error)) {
            binding.validationErrorText.setText("");
            binding.validationErrorText.setVisibility(View.GONE);

            // Background tint lists need API 23 or later, so older devices get the message without
            // the tint change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.monthlyFixedAmountInput.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.btnGray)));

            }
        } else {
            binding.validationErrorText.setVisibility(View.VISIBLE);
            binding.validationErrorText.setText(error);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.monthlyFixedAmountInput.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.tilError)));
            }
        }
    }

    /**
     * Day choices for the AUTOSAVE spinner, refilled by setVisible.
     */
    public ArrayList<String> dayOptions;


    @Override
    public final void onClick(View v) {
        hideKeyboard();
        // Fixed-amount mode hides the options and shows the amount field; the button is turned off
        // first and then re-checked with the new mode.
        if (v == binding.savingsRadioButton) {
            binding.ruleBasedGoalLayout.setVisibility(View.GONE);
            binding.monthlyFixedEarningLayout.setVisibility(View.VISIBLE);
            binding.monthlyFixedEarningLayout.setHint(LocalizationManager.getInstance().getString("txt_fixed_amount"));
            binding.startButton.setEnabled(false);
            updateProceedButton();
        } else if (v == binding.idTypeRadioButton) {
            binding.ruleBasedGoalLayout.setVisibility(View.VISIBLE);
            binding.optionsList.setVisibility(View.VISIBLE);
            binding.deactivateLayout.setVisibility(View.VISIBLE);
            // Clearing the fixed amount means switching back to fixed mode starts with an empty
            // field, which keeps the button off until it is filled.
            binding.monthlyFixedAmountInput.setText("");
            // Rebuilds the options and scrolls to the first one, reflecting the current selected
            // flags.
            setupOptionsList(0);
            binding.deactivateTitle.setVisibility(View.VISIBLE);
            ImageCaptureHelper.setLocalizedTextView("lbl_perc_earnings", binding.deactivateTitle);
            binding.monthlyFixedEarningLayout.setVisibility(View.GONE);
            binding.startButton.setEnabled(false);
            updateProceedButton();
        } else {
            // Of the views this fragment registers, only the earnings field arrives here, and
            // tapping it opens the day dropdown.
            binding.dateSpinner.performClick();
        }
    }


    /**
     * This and the other empty overrides here do nothing when called; in this part only
     * onNetworkRestored and showRecord have bodies.
     */
    @Override
    public final void showData(Object o) {

    }

    @Override
    public final void setProgress(int status) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void showTitle(String text) {

    }

    @Override
    public final void setEnabled(boolean enable) {

    }

    @Override
    public final void showCart(Biller item) {

    }

    @Override
    public final void showCartItem(MoneyRequest item) {

    }

    @Override
    public final void showSummary(BillAccount summary) {

    }

    @Override
    public final void updateData(Object o) {

    }

    // Reloads the saving options once the connection is back, unless already loaded
    @Override
    public final void onNetworkRestored() {
        if(!isInitialized) {

            fetchSavingOptions();
        }
    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void showList(List items) {

    }

    @Override
    public final void showDetail(BillAccount item) {

    }

    @Override
    public final void showAccount(BillAccount item) {

    }

    @Override
    public final void showItem(MoneyRequest item) {

    }

    @Override
    public final void showOffer(BankAccount item) {

    }

    @Override
    public final void updateItemAt(int i, MoneyRequest item) {

    }

    @Override
    public final void showSchedule(ScheduledTransaction item) {

    }

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void showCount(int amount) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void insertItemAt(int i, MoneyRequest item) {

    }


    @Override
    public final void dismiss() {

    }

    @Override
    public final void showPosition(int code, Beneficiary name) {

    }

    @Override
    public final void setSelected(int position) {

    }


    @Override
    public final void setSpan(int position) {

    }

    @Override
    public final void setSortMode(int sortMode) {

    }

    @Override
    public final void showPayment(PayeeInfo item) {

    }

    @Override
    public final void showPrice(NationalityOption item) {

    }

    @Override
    public final void showCategory(PayeeInfo item) {

    }

    @Override
    public final void showCategoryItem(DropdownOption item) {

    }

    @Override
    public final void showProduct(RequestMoneyItem item) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty item) {

    }

    @Override
    public final void showReceipt(LifeInsurance item) {

    }

    @Override
    public final void showPromotion(QueryAnswer item) {

    }


    @Override
    public final void showCoupon(InsuranceQuote2 item) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo item) {

    }

    @Override
    public final void showFilterResult(BillType item) {

    }


    @Override
    public final void showSellerDetail(SplitEvent item) {

    }

    @Override
    public final void showProducts(ArrayList items) {

    }

    @Override
    public final void showProductsList(ArrayList items) {

    }

    @Override
    public final void showOptions(List items) {

    }

    @Override
    public final void showFilterOption(BillType item) {

    }

    @Override
    public final void showSubscription(VehicleInsurance item) {

    }

    @Override
    public final void showReview(TravelInsurance item) {

    }

    @Override
    public final void showNotice(AppFeature item) {

    }

    @Override
    public final void showRecord(SavingOption item, int id) {
        selectedItemCode = item.getText();
        selectedItemId = String.valueOf(item.getRuleBasedSavingOptionId());
        // Only selectedItemCode affects the check, so running it before selectedItemValue is set
        // does not change the result.
        updateProceedButton();
        selectedItemValue = String.valueOf(item.getValue());

        if (savingOptions != null) {
            for (int i = 0; i < savingOptions.size(); i++) {
                // Ids are compared as text, so an option whose id string matches selectedItemId
                // keeps its flag; a null option id would make toString throw.
                if (!savingOptions.get(i).getRuleBasedSavingOptionId().toString().equalsIgnoreCase(selectedItemId)) {
                    savingOptions.get(i).setSelected(false);
                }
            }
        }
        // The list is rebuilt and scrolled back to the tapped position, so the user's place in the
        // row is kept.
        setupOptionsList(id);

    }


    @Override
    public final void showPage(ArrayList items) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public final void showFilter() {

    }

    @Override
    public final void showAd(Language item) {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showNotification(PushMessage item) {

    }

    @Override
    public final void showBrand(TransferRequest2 item) {

    }

    @Override
    public final void showErrorState() {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void showSellers(ArrayList items) {

    }

    @Override
    public final void showBanner(SavingsGoal item) {

    }

    public String selectedItemValue2;
    public String subtitle;
    // The amount field's text as last formatted by MonthlyFixedEarningWatcher.
    public String headerText;

    @Override
    public final void showSeller(OfferDetail item) {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 item) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 item) {

    }

    @Override
    public final void showBiller(BillerInfo2 item) {

    }

    @Override
    public final void showResult(boolean success, String message) {

    }

    @Override
    public final void showLink(TransactionData item) {

    }

    /**
     * Builds and shows the cash-out popup for the fragment's goal type; isResume picks the resume
     * wording and is also passed to the confirm listener.
     */
    public static void showCashOutDialog(RoundOffFragment fragment, Context context, boolean isResume) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        // The dialog binding is stored on the fragment, so its views stay reachable after this
        // static method returns.
        fragment.cashOutBinding = (AbstractSummaryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_up_cash_out_withdraw, null, false);
        builder.setView(fragment.cashOutBinding.getRoot());

        fragment.cashOutBinding.setStrings(LocalizationManager.getInstance());

        // The stored night-mode flag, false when never saved, is passed into the popup binding.
        fragment.cashOutBinding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        final AlertDialog dialog = builder.create();
        dialog.show();

        // The window is read after show(), when the dialog is live, and its background is then
        // replaced with the rounded sheet.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.rounded_corner_rectangle_sheet_white);

        // Each of the three types has a pair of HTML texts, one for a first cash-out and one for
        // resuming; any other type keeps the layout's text.
        if(fragment.onGoalClickType.equalsIgnoreCase("ROUNDUP")){

           if(!isResume){
               fragment.cashOutBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("ttl_round_off_cash_out")));}
            else{
               fragment.cashOutBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("ttl_round_off_cash_out_resume")));

           }
        }else if(fragment.onGoalClickType.equalsIgnoreCase("TOPUP")){
            if(!isResume){
                fragment.cashOutBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("ttl_topup_cashout")));}
            else{
                fragment.cashOutBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("ttl_topup_cashout_resume")));

            }
        }else if(fragment.onGoalClickType.equalsIgnoreCase("AUTOSAVE")){
            if(!isResume){
                fragment.cashOutBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("ttl_autosave_cashout")));}
            else{
                fragment.cashOutBinding.labelOne.setText(AppUtils.getInstance().htmlToSpanned(LocalizationManager.getInstance().getString("ttl_autosave_cashout_resume")));

            }
        }

        // labelTwo gets the shared action listener with code 8, holding both the fragment and the
        // dialog.
        fragment.cashOutBinding.labelTwo.setOnClickListener(new ActionClickListener(8,fragment,dialog));
        // labelThree confirms through ConfirmEditListener, which receives the same isResume flag
        // used to choose the text.
        fragment.cashOutBinding.labelThree.setOnClickListener(new ConfirmEditListener(fragment,dialog,isResume));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onConfirm(boolean answer, DialogInterface dialog, String details) {
        if(answer){
            dialog.dismiss();
        }
    }


}
