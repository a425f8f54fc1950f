/*
 * Drives the first step of the travel insurance form: travel purpose, start and end dates, an
 * amount and destination countries. onCreateView inflates the binding and attaches
 * AmountTextWatcher. The date listeners and onTravelPurposeSelected write into the binding and
 * into this fragment's date fields, then call updateSubmitState, which enables btnSubmit only when
 * every part is filled in. onOptionsLoaded receives the country options, merges their selection
 * flags into selectedCountries and shows the joined names. The binding and selectedCountries exist
 * only after onCreateView, so every callback that touches them depends on it having run.
 */
package app.travel.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.analytics.AppStateHolder;
import app.binding3.FormBindingBase;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import localization.LocalizationManager;

import app.travel.insurance.SortOrderComparator;

public class TravelInsuranceFragment extends NetworkAwareFragment
        implements FilterListener, View.OnClickListener, DialogCallback, PurposeSelectionListener {
    /**
     * Set to today's date in onCreate; birthMonth is zero-based, like Calendar.MONTH.
     */
    public Calendar calendar;
    public int birthMonth;

    public int birthYear;
    public int birthDay;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Last position reported through onCountSelected. onOptionsLoaded removes a deselected name
     * only at this index.
     */
    public int selectedIndex;
    public FormBindingBase binding;
    public Context context;
    /**
     * Replaced by a fresh copy of the options on every onOptionsLoaded call.
     */
    public ArrayList<NationalityOption> filteredCountries = new ArrayList<>();
    public ArrayList<NationalityOption> countries = new ArrayList<>();

    /**
     * Built when the fragment is constructed by splitting one localized string on commas, so
     * LocalizationManager must already be usable at that point.
     */
    public final ArrayList<String> travelPurposes =
            new ArrayList<>(Arrays.asList(
                    LocalizationManager.getInstance().getString("travel_purpose").split(",")));

    /**
     * departureDate and endDate hold ISO dates from the date listeners. startDate holds the
     * normalized start text, and selectedCountriesText holds the comma-joined country names.
     */
    public String departureDate, startDate, endDate, selectedCountriesText;
    public ArrayList<String> selectedCountries;
    /*
     * A) LIFECYCLE METHODS
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before super.onAttach. onCreateView, updateSubmitState and
        // onTravelPurposeSelected use it for preference and string lookups.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance()
                .setCurrentScreen(requireActivity(), "TravelInsuranceFragment");
        calendar = Calendar.getInstance();
        birthMonth = calendar.get(Calendar.MONTH);
        birthYear = calendar.get(Calendar.YEAR);
        birthDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The date listeners and AmountTextWatcher also reach the views through this binding, so
        // it must exist before any of them fire.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_travel_insurance_first, container, false);

        binding.setViewModel(LocalizationManager.getInstance());
        PrefsManager prefsManager = PrefsManager.getInstance(context);
        boolean isNightMode = prefsManager.getBoolean("isNightMode", false);
        binding.setLoading(isNightMode);
        binding.setFormHandler(UiHelper.getInstance());
        binding.setItemHandler(AppUtils.getInstance());
        binding.setListener(this);
        binding.setState(this);
        // onOptionsLoaded reads and changes this list, so it must run after onCreateView.
        selectedCountries = new ArrayList<>();
        binding.etThird.addTextChangedListener(new AmountTextWatcher(this));

        return binding.getRoot();
    }

    @Override
    public void onResume() {

        UiHelper.getInstance().setStatusBarColor2(requireActivity(),
                ContextCompat.getColor(requireContext(), R.color.aquamarine));


        super.onResume();

        AppStateHolder.appState.showCode(
                LocalizationManager.getInstance().getString("lbl_travel_insurance"), 0);
        AppStateHolder.appState.setRefreshing(false);
    }

    /**
     * Among the callback overrides, only onOptionsLoaded, onCountSelected and
     * onTravelPurposeSelected do any work; this one and the others are empty.
     */
    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onMessage(String baseUrl) {

    }

    @Override
    public void onOptionsLoaded(List<NationalityOption> options) {

        // Both lists are rebuilt from the new options on every call, so earlier contents are
        // dropped.
        countries = new ArrayList<>(); // Reset countries list
        filteredCountries = new ArrayList<>(); // Initialize filtered list
        countries.addAll(options);

        // Example: selectedIndex 1, options [A selected, B not, C not], selectedCountries [B, C].
        // A is added, B at index 1 is removed, and C stays because its index is not selectedIndex,
        // leaving [C, A] before sorting.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getSelected()) {
                if (!selectedCountries.contains(options.get(i).getText()))
                    selectedCountries.add(options.get(i).getText());
            } else if (!options.get(i).getSelected()) {
                if (selectedCountries.contains(options.get(i).getText()) && i == selectedIndex)
                    selectedCountries.remove(options.get(i).getText());
            }
        }

        filteredCountries.addAll(options);

        // Sorted with SortOrderComparator(2) before joining, so the label follows that
        // comparator's order rather than the order of the options.
        Collections.sort(selectedCountries, new SortOrderComparator(2));
        // String.join needs API 26. Below that level, neither selectedCountriesText nor
        // tvLabelSecond is updated here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            selectedCountriesText = String.join(",", selectedCountries);

            binding.tvLabelSecond.setText(selectedCountriesText);
        }
    }



    @Override
    public void onRangeSelected(String durationType, String startDate, String endDate, String selectedDateRange, String secondaryTitle) {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemToggled(String itemId, boolean isSelected) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onFiltersSelected(ArrayList items) {

    }

    @Override
    public void onSelectionChanged(ArrayList items, boolean isSelected) {

    }

    @Override
    public void onConfirm(boolean confirmed, DialogInterface dialog, String message) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }


    @Override
    public void onFilterResponse(OfferDetail data) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {

    }

    @Override
    public void onCountSelected(int index) {
        selectedIndex = index;

    }

    @Override
    public void onStateChanged(boolean enabled, SplitRequestModel state) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRetry() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The sentinel "Select" in tvExtra (purpose), tvLabelThird (end date) or tvHint (start date)
     * means not yet chosen. etThird is the amount and tvLabelSecond the countries.
     */
    public void updateSubmitState() {
        // The first pass enables submit for any purpose other than Others once the dates, amount
        // and countries are all present. It returns early, so the second pass is skipped.
        if (!binding.tvExtra.getText().toString().equals("Select") &&
                !binding.tvLabelThird.getText().toString().equals("Select") &&
                !binding.tvHint.getText().toString().equals("Select")) {
            Editable amountText = binding.etThird.getText();
            // requireNonNull throws if getText returns null instead of passing null on.
            Objects.requireNonNull(amountText);
            if (!TextUtils.isEmpty(amountText.toString())) {
                CharSequence countriesText = binding.tvLabelSecond.getText();
                Objects.requireNonNull(countriesText);
                if (!TextUtils.isEmpty(countriesText.toString())) {
                    String purpose = binding.tvExtra.getText().toString();
                    if (!purpose.equals(context.getString(R.string.others))) {
                        binding.btnSubmit.setEnabled(true);
                        return;
                    }
                }
            }
        }

        // "Others" as purpose additionally requires the free-text purpose
        if (!binding.tvExtra.getText().toString().equals("Select") &&
                !binding.tvLabelThird.getText().toString().equals("Select") &&
                !binding.tvHint.getText().toString().equals("Select")) {
            Editable amountText = binding.etThird.getText();
            Objects.requireNonNull(amountText);
            if (!TextUtils.isEmpty(amountText.toString())) {
                CharSequence countriesText = binding.tvLabelSecond.getText();
                Objects.requireNonNull(countriesText);
                if (!TextUtils.isEmpty(countriesText.toString())) {
                    String purpose = binding.tvExtra.getText().toString();
                    // Example: purpose Others with etSecond empty fails both passes and falls
                    // through to disable submit; typing any text into etSecond enables it.
                    if (purpose.equals(context.getString(R.string.others))) {
                        Editable otherPurposeText = binding.etSecond.getText();
                        Objects.requireNonNull(otherPurposeText);
                        if (!TextUtils.isEmpty(otherPurposeText.toString())) {
                            binding.btnSubmit.setEnabled(true);
                            return;
                        }
                    }
                }
            }
        }

        // Reached when any condition fails in both passes, so clearing a field disables submit
        // again.
        binding.btnSubmit.setEnabled(false);
    }




    @Override
    public void onTravelPurposeSelected(String selectedPurpose) {
        binding.tvExtra.setText(selectedPurpose);
        // Applies pending data-binding updates now, before tvExtra is read back below.
        binding.executePendingBindings();

        binding.tvUnit.setVisibility(View.GONE);
        if (binding.tvExtra.getText().toString().equals(context.getString(R.string.others))) {
            // Choosing Others clears any earlier free-text purpose, so updateSubmitState keeps
            // submit disabled until new text is typed.
            binding.etSecond.setText("");
            binding.tilFirst.setVisibility(View.VISIBLE);
        } else {
            binding.tilFirst.setVisibility(View.GONE);
        }
        updateSubmitState();
    }




}
