/*
 * Collects a savings goal's name, amount and target month and year, then opens a next screen. On
 * view creation it requests the goal's questions from
 * "CustomerAPI/Savings/GetQuestionBySmartGoalId". The request is sent again when the network is
 * restored or a message names that path. The Next click calls saveGoalAnswers, which builds a
 * SmartGoalDetails by pairing the typed values with the questions by code. With the check box
 * ticked, the input is validated and the target date checked against today before
 * CreateGoalFragment2 opens with a month count from monthsBetween; unticked, the raw values go to
 * AdhocPaymentFragment.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FilterFormBinding;

import com.dalneTor.domain.model.response.Question;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.melbevio.pop.R;
import com.utilities.widget.MyEditText;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.DecimalInputWatcher;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.SmartGoalViewModel;
import app.observer.ResponseObserver;
import app.core.result.ResourceLiveData;
import localization.LocalizationManager;
import app.payment.model.GoalRequest;
import app.payment.model.SecurityAnswer;
import app.payment.model.SmartGoalDetails;
import api.callbacks.ArrayListParserAlpha;
import p8.DateUtils;
import app.json.JsonSerializer;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import androidx.core.content.ContextCompat;
import network.NetworkUtils;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.analytics.AppStateHolder;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class CreateGoalFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, SettingsCallback, View.OnClickListener, DialogCallback {

    public static final int DEFAULT_INDEX = 0;
    public SmartGoalViewModel viewModel;
    public FilterFormBinding binding;
    /**
     * Zero-based month from Calendar, except December, which is stored as -1 so that currentMonth
     * + 1 wraps to 0.
     */
    public int currentMonth;
    /**
     * Target year as text; onClick goes no further while it is null, and it is compared as a
     * string with the current year.
     */
    public String targetYear;
    /**
     * Questions from the server, null until loaded; while null both validators return false and
     * saveGoalAnswers builds no answers.
     */
    public ArrayList<Question> questions;
    /**
     * Rebuilt by each saveGoalAnswers call made while online, and passed on as
     * "CalculateSmartGoalAmount".
     */
    public SmartGoalDetails calculator;
    public SavingsGoal splitEventData;
    public GoalRequest goalRequest;
    public String nameError;
    public String amountError;
    public String goalId;
    /**
     * Index of the question whose regular expression validateAmount applies; 0 unless changed
     * elsewhere.
     */
    public int questionIndex;
    public Context context;
    /**
     * Month number written into the date answer, padded to two digits for 1 to 9; onCreateView
     * sets it to currentMonth + 1.
     */
    public Integer selectedMonth = 1;
    public int counter;
    public double rateOfInterest;
    public SecurityAnswer goalNameAnswer;
    public SecurityAnswer amountAnswer;
    public SecurityAnswer dateAnswer;
    /**
     * Sign of comparing today's "MM/dd/yyyy" text with the date answer; negative means the answer
     * sorts after today. Only saveGoalAnswers sets it.
     */
    public int startDateCompare;
    /**
     * Sign of comparing the current year text with targetYear: 0 for the same year, negative for a
     * later target year.
     */
    public int yearCompare;
    public ArrayList<String> monthNames;
    public ArrayList<String> yearNames;

    public CreateGoalFragment() {

    }

    @Override
    public final void onAttach(Context context) {
        // Kept for the UiHelper, network and preference calls, which all take this context.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "GoalId" must hold a decimal integer string, because loadGoalQuestions and
        // saveGoalAnswers pass it to Integer.valueOf, which throws on anything else, null
        // included.
        if (getArguments() != null) {
            splitEventData = getArguments().getParcelable("splitEventDataObject");
            goalId = getArguments().getString("GoalId");
            getArguments().getString("GoalName");
            rateOfInterest = getArguments().getDouble("goalRateOfInterest");

        }
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be assigned before loadGoalQuestions, since that call's setLoading reads
        // views from it.
        binding = (FilterFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_static_create_new_goal, container, false);
        binding.setSelectAll(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setStrings(LocalizationManager.getInstance());
        loadGoalQuestions();
        // single-line numeric amount input with thousands formatting
        MyEditText amountInput = binding.nameInput;
        amountInput.setTextSize(18.0F);
        amountInput.setMaxLines(1);
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountInput.addTextChangedListener(new DecimalInputWatcher(amountInput));
        binding.setFilter(this);
        binding.secondRow.setOnClickListener(this);
        binding.firstRow.setOnClickListener(this);
        binding.phoneInput.setOnClickListener(this);
        binding.noteInput.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);
        monthNames = new ArrayList<>();
        yearNames = new ArrayList<>();
        //Months Spinner
        final String[] months = new DateFormatSymbols().getMonths();
        monthNames = new ArrayList<String>(Arrays.asList(months));
        ArrayAdapter<String> months_adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, monthNames);
        months_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.typeSpinner.setAdapter(months_adapter);

        final Calendar now = Calendar.getInstance();
        currentMonth = now.get(Calendar.MONTH);

        // Example: in April MONTH is 3, so the spinner selects index 4 and selectedMonth is 4. In
        // December MONTH is 11 and becomes -1, so both give 0 and the spinner starts on its first
        // entry.
        if (currentMonth == 11) {
            currentMonth = -1;
        }
        binding.typeSpinner.setSelection(currentMonth + 1);
        selectedMonth = currentMonth + 1;
        binding.typeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        //Year Spinner
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // In December the year list starts at next year, matching the month spinner's wrap to its
        // first entry; it then holds ten consecutive years, Y to Y+9.
        if (now.get(Calendar.MONTH) == 11) {
            year++;
        }
        for (int i = 0; i < 10; i++) {
            yearNames.add(String.valueOf(year + i));
        }
        ArrayAdapter<String> year_adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, yearNames);
        year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sortSpinner.setAdapter(year_adapter);
        binding.sortSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        return binding.getRoot();
    }

    @Override
    public final void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.etMonth) {
            UiHelper.getInstance().hideKeyboard(context);
            binding.typeSpinner.performClick();
        } else if (id == R.id.etYear) {
            UiHelper.getInstance().hideKeyboard(context);
            binding.sortSpinner.performClick();
        } else if (id == R.id.btnNext) {

            // Ticked: validate, check the date and open CreateGoalFragment2. Unticked: no
            // validation, and AdhocPaymentFragment opens with the raw text.
            if (binding.selectAllBox.isChecked()) {

                // Because of &&, validateGoalName runs only after the amount passes, so a bad
                // amount shows no name error.
                if ((validateAmount() && validateGoalName())) {
                    // Must run before the date check below, because it sets startDateCompare and
                    // rebuilds calculator.
                    saveGoalAnswers();
                    // Four-digit strings compare in the same order as the numbers, so compareTo
                    // works as a year comparison. A target year before the current year matches
                    // neither branch, and nothing happens.
                    if (targetYear != null) {
                        String currentYear = DateUtils.getInstance().getCurrentDate("yyyy");
                        yearCompare = currentYear.compareTo(targetYear);
                        String name = binding.emailInput.getText().toString();
                        if (yearCompare == 0) {
                            // The "MM/dd/yyyy" strings compare month first, then day, then year,
                            // so they order correctly only within one year; that is why this check
                            // is used only when the years are equal. Example: today "04/15/Y"
                            // against "05/01/Y" gives a negative result and proceeds. Against
                            // "04/01/Y" it gives a positive result and shows the duration alert,
                            // so the current month is refused.
                            if (startDateCompare < 0) {
                                // monthsBetween gives a negative count for a later target, hence
                                // Math.abs.
                                int a = monthsBetween(Integer.parseInt(targetYear), selectedMonth);
                                int b = Math.abs(a);
                                Bundle args = new Bundle();
                                args.putParcelable("CalculateSmartGoalAmount", calculator);
                                args.putString("GoalName", name);
                                args.putInt("goalMonth", b);
                                args.putDouble("goalRateOfInterest", rateOfInterest);
                                args.putParcelable("splitEventDataObject", splitEventData);
                                Fragment fragment2 = new CreateGoalFragment2();
                                fragment2.setArguments(new Bundle());
                                UiHelper.getInstance().addFragment(context, fragment2, "MyCreateNewGoalFragment", args, R.id.frameLayoutMain, 2, false);
                            } else {
                                UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().getString("msg_duration_validation"), isVisible());
                            }
                        } else if (yearCompare < 0) {
                            // A later target year needs no day check, so it goes straight on with
                            // the month count.
                            int a = monthsBetween(Integer.parseInt(targetYear), selectedMonth);
                            int b = Math.abs(a);
                            Bundle args = new Bundle();
                            args.putParcelable("CalculateSmartGoalAmount", calculator);
                            args.putString("GoalName", name);
                            args.putInt("goalMonth", b);
                            args.putDouble("goalRateOfInterest", rateOfInterest);
                            args.putParcelable("splitEventDataObject", splitEventData);
                            Fragment fragment2 = new CreateGoalFragment2();
                            fragment2.setArguments(new Bundle());
                            UiHelper.getInstance().addFragment(context, fragment2, "MyCreateNewGoalFragment", args, R.id.frameLayoutMain, 2, false);
                        }

                    }
                }
            } else {
                // The amount is passed exactly as typed, commas included, and no validation runs
                // on this path.
                saveGoalAnswers();
                String name = binding.emailInput.getText().toString();
                String str = binding.nameInput.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("amount", str);
                bundle.putString("GoalName", name);
                bundle.putParcelable("splitEventDataObject", splitEventData);
                bundle.putParcelable("CalculateSmartGoalAmount", calculator);
                bundle.putString("types", LocalizationManager.getInstance().getString("lbl_topup"));
                final AdhocPaymentFragment paymentFragment = AdhocPaymentFragment.newInstance();
                UiHelper.getInstance().addFragment(context, paymentFragment, "AdhocPaymentFragment", bundle, R.id.frameLayoutMain, 2, false);
            }

        }
    }


    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();
        // Sets the shared app state's title to the localized "ttl_create_new_goal" and registers
        // this fragment as its listener.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_create_new_goal"), "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        AppStateHolder.appState.setListener(this);
        // Re-enables Next when the screen resumes with both fields still filled.
        enableNextIfFilled();
    }

    @Override
    public final void setTheme(String theme) {


    }

    @Override
    public final void setAdEnabled(boolean isAdEnabled) {

    }

    @Override
    public final void onNetworkRestored() {
        // Sends the question request again, since loadGoalQuestions sends nothing while offline.
        loadGoalQuestions();
    }

    public final void loadGoalQuestions() {

        // The loading state is entered even when offline, and nothing in this method leaves it.
        setLoading(true);
        goalRequest = new GoalRequest();
        goalRequest.setGoalId(Integer.valueOf(goalId));
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            ResourceLiveData liveData = new ResourceLiveData<>();
            // The GoalRequest is serialized to JSON and wrapped with the endpoint path by
            // RequestSigner. The parser posts the result into liveData, which ResponseObserver
            // kind 11 observes for the view's lifetime.
            String body = new JsonSerializer().toJson(goalRequest);
            String request = RequestSigner.getInstance().buildRequestBody(body, "CustomerAPI/Savings/GetQuestionBySmartGoalId");
            ApiClient.getInstance().enqueueRequest(request, new ArrayListParserAlpha(liveData));
            liveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 11));
        }
    }

    public final void saveGoalAnswers() {
        // Offline, nothing is rebuilt, so calculator, the answers and startDateCompare keep their
        // earlier values, or stay null and 0 before any call.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            calculator = new SmartGoalDetails();
            calculator.setSmartGoalId(Integer.valueOf(goalId));
            calculator.setIsAgreedTC(binding.selectAllBox.isChecked());
            if (questions != null) {
                for (int i = 0; i < questions.size(); i++) {
                    // Codes are matched ignoring case; if a code repeats, the answer from the last
                    // matching question wins.
                    if (questions.get(i).getQueCode().equalsIgnoreCase("SMTGOAL")) {
                        if (questions != null && questions.get(i) != null) {
                            goalNameAnswer = new SecurityAnswer();
                            goalNameAnswer.setQuestionId(questions.get(i).getQuestionId());
                            goalNameAnswer.setQueCode(questions.get(i).getQueCode());
                            goalNameAnswer.setAnswer(binding.emailInput.getText().toString());
                        }
                    }
                    if (questions.get(i).getQueCode().equalsIgnoreCase("SAVEAMT")) {
                        // If the amount is empty after removing commas, any earlier amountAnswer
                        // stays in place.
                        if (questions != null && questions.get(i) != null && !TextUtils.isEmpty(binding.nameInput.getText().toString().replace(",", ""))) {
                            amountAnswer = new SecurityAnswer();
                            amountAnswer.setQuestionId(questions.get(i).getQuestionId());
                            amountAnswer.setQueCode(questions.get(i).getQueCode());
                            // Commas from the thousands formatting are stripped before parsing.
                            // Empty text is skipped; non-numeric text makes parseDouble throw
                            // NumberFormatException.
                            amountAnswer.setAnswer(AppUtils.getInstance().formatTwoDecimals(Double.parseDouble(binding.nameInput.getText().toString().replace(",", ""))));
                        }
                    }
                    if (questions.get(i).getQueCode().equalsIgnoreCase("TRGDATE")) {
                        if (questions != null && questions.get(i) != null) {
                            dateAnswer = new SecurityAnswer();
                            dateAnswer.setQuestionId(questions.get(i).getQuestionId());
                            dateAnswer.setQueCode(questions.get(i).getQueCode());
                            // Example: selectedMonth 5 with year text "Y" gives "05/01/Y", and 11
                            // gives "11/01/Y". A selectedMonth of 0 gives "00".
                            if (selectedMonth != 10 && selectedMonth != 11 && selectedMonth != 12){
                                dateAnswer.setAnswer("0" + selectedMonth + "/" + "01" + "/" + binding.noteInput.getText().toString());
                            }else{
                            dateAnswer.setAnswer(selectedMonth + "/" + "01" + "/" + binding.noteInput.getText().toString());
                            }
                        }
                    }


                }

            }

            // The answer fields are never reset, so an answer built by an earlier call is still
            // added. The order is name, amount, date.
            List<SecurityAnswer> answers = new ArrayList<SecurityAnswer>();
            if (goalNameAnswer != null) {
                answers.add(goalNameAnswer);
            }
            if (amountAnswer != null) {
                answers.add(amountAnswer);
            }
            if (dateAnswer != null) {
                answers.add(dateAnswer);
            }
            // Answers are set on calculator only when a date answer exists; otherwise it is passed
            // on without this call's answers.
            if (dateAnswer != null) {
                String compareDate = "MM/dd/yyyy";
                String currentDate = DateUtils.getInstance().getCurrentDate(compareDate);
                String date = dateAnswer.getAnswer();
                startDateCompare = currentDate.compareTo(date);
                calculator.setSmartGoalAnswares(answers);
            }

        }
    }


    public final void enableNextIfFilled() {
        // Only enables; clearing a field later does not disable the button here.
        if (!TextUtils.isEmpty(binding.emailInput.getText().toString()) && !TextUtils.isEmpty(binding.nameInput.getText().toString())) {
            binding.applyButton.setEnabled(true);
        }
    }


    public final void setLoading(boolean val) {
        // true shows resultList and hides contentLayout; false swaps them back.
        if (val) {
            binding.resultList.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);

        } else {
            binding.resultList.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public final boolean validateAmount() {
        if (questions != null) {
            // The amount must be non-empty and, with commas removed, match the regular expression
            // of the question at questionIndex. On failure amountError is shown on startLayout.
            if (binding.nameInput.getText().toString().length() != 0 &&
                    AppUtils.getInstance().matchesPattern(Objects.requireNonNull(binding.nameInput.getText().toString().replace(",", "")),
                            questions.get(questionIndex).getRegularExpression())) {
                binding.startLayout.setError("");
                return true;
            } else {
                binding.startLayout.setError(amountError);
            }
        }
        return false;
    }

    /**
     * Length is checked after trimming, so text of only spaces fails, and the trimmed text is
     * written back into the field. With no questions loaded it returns false and sets no error.
     */
    public final boolean validateGoalName() {
        boolean vaild = false;
        if (questions != null) {
            String msg = binding.emailInput.getText().toString().trim();
            if (msg.length() != 0) {
                binding.endLayout.setError("");
                binding.emailInput.setText(msg);
                vaild = true;
            } else {
                binding.endLayout.setError(nameError);
            }
        }
        return vaild;
    }

    @Override
    public final void onMessage(String msg) {
        // Matches the exact endpoint path that loadGoalQuestions sends to, and re-sends that
        // request.
        if (!TextUtils.isEmpty(msg)) {
            if ("CustomerAPI/Savings/GetQuestionBySmartGoalId".equals(msg)) {
                loadGoalQuestions();
            }
        }
    }

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {
    }

    /**
     * Counts months from a target month to today, negative when the target is later. otherCal is
     * set to day 1 and today's day of month is never below 1, so the first branch never runs and
     * monthOffset is always 1. The result is (todayYear − year) × 12 + todayMonth − month + 1.
     * Calendar months are zero-based, so month 5 means June, and the lenient Calendar rolls 12
     * into January of the next year. Example: today April (3), target Y+1 with month 5: −12 + 3 −
     * 5 + 1 = −13.
     */
    public static int monthsBetween(int year, int month) {
        Calendar otherCal = Calendar.getInstance();
        otherCal.set(year, month, 1);
        Calendar todayCal = Calendar.getInstance();
        // month correction depending on the day of month
        int monthOffset;
        if (todayCal.get(Calendar.DAY_OF_MONTH) - otherCal.get(Calendar.DAY_OF_MONTH) < 0) {
            int maxDay = todayCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            monthOffset = todayCal.get(Calendar.DAY_OF_MONTH) + maxDay - otherCal.get(Calendar.DAY_OF_MONTH) > 0 ? 0 : -1;
        } else {
            monthOffset = 1;
        }
        int diff = todayCal.get(Calendar.MONTH) - otherCal.get(Calendar.MONTH) + monthOffset;
        return (todayCal.get(Calendar.YEAR) - otherCal.get(Calendar.YEAR)) * 12 + diff;
    }
}
