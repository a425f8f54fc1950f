/*
 * Second step of a home insurance form: it copies the property details passed in its arguments
 * into fields, builds the form through data binding, and keeps the submit button disabled until
 * three selection labels hold a choice and both inputs hold text. Choices arrive through callbacks
 * rather than clicks: onValueSelected fills textNine and onMessage fills textOne, and each then
 * rechecks the button. onAttach has to run before onCreateView, which reads the night mode
 * preference through the stored context.
 */
package app.household.staff;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

import app.analytics.AppStateHolder;
import app.binding3.FragmentHomeInsuranceSecondBinding;
import app.insurance.StringCallback;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;

public class HomeInsuranceSecondFragment extends NetworkAwareFragment implements ValueSelectionListener, View.OnClickListener, StringCallback {

    /**
     * Set in onCreateView; the callbacks and updateNextButtonState dereference it, so none of them
     * may run before the view exists.
     */
    public FragmentHomeInsuranceSecondBinding binding;
    public Context attachedContext;

    public String propertyHolderType;
    public String typeOfProperty;
    public String typeOfConstruction;
    public String typeOfRoofing;
    public String valueOfProperty;
    public String propertyAddress;
    public String state;
    public String isHouseHoldStaff;
    public String isCivilResponsibility;
    public String roofingIndex;
    public int selectedPeriod;
    public int propertyHolderIndex;
    public int constructionIndex;

    public Calendar calendar;

    public  String houseHoldStaff,civilResponsibility,propertyDetails;

    /**
     * Each comma-separated entry of the localized string becomes one item, so a string without
     * commas gives a one-item list. Wrapping it in an ArrayList makes the list resizable, unlike
     * the fixed-size Arrays.asList view.
     */
    public final ArrayList<String> securityTypes = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("security_type").split(",")));
    public final ArrayList<String> buildingOccupiedPeriods = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("building_occupied_period").split(",")));

    public HomeInsuranceSecondFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        // Stored before super so onCreateView can read preferences through it; onCreateView depends on this having run
        // first.
        attachedContext = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "RechargeFragment");

        // Without arguments every copied field stays null, and getString also returns null for any
        // key missing from the bundle.
        if (getArguments() != null) {
            propertyHolderType = getArguments().getString("propertyHolderType");
            typeOfProperty = getArguments().getString("typeOfProperty");
            typeOfConstruction = getArguments().getString("typeOfConstruction");
            typeOfRoofing = getArguments().getString("typeOfRoofing");
            valueOfProperty = getArguments().getString("valueOfProperty");
            propertyAddress = getArguments().getString("propertyAddress");
            state = getArguments().getString("state");
            isHouseHoldStaff = getArguments().getString("isHouseHoldStaff");
            isCivilResponsibility = getArguments().getString("isCivilResponsibility");
            propertyDetails = getArguments().getString("propertyDetails");
            houseHoldStaff = getArguments().getString("houseHoldStaff");
            civilResponsibility = getArguments().getString("civilResponsibility");
        }

        // Captures the current date and time once per onCreate.
        calendar = Calendar.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentHomeInsuranceSecondBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home_insurance_second, container, false);
        binding.setLocalizer(LocalizationManager.getInstance());
        binding.setClickHandler(AppUtils.getInstance());
        // Reads false when the preference was never written; this needs the context stored in
        // onAttach.
        binding.setActive(PrefsManager.getInstance(attachedContext).getBoolean("isNightMode", false));
        binding.setFormState(this);


        binding.textTwo.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // secondInput gets the PrimaryAmountWatcher and firstInput gets the
        // SecondaryAmountWatcher; both watchers are handed this fragment.
        binding.secondInput.addTextChangedListener(new PrimaryAmountWatcher(this));
        binding.firstInput.addTextChangedListener(new SecondaryAmountWatcher(this));

        return binding.getRoot();
    }


    /**
     * Each of the three labels must differ from the exact, case-sensitive text "Select", and both
     * inputs must be non-empty. For example, with textNine and textOne chosen and both inputs
     * filled but textTwo still "Select", the result is false. requireNonNull throws if an input
     * returns null text, rather than letting the check pass.
     */
    public final void updateNextButtonState() {
        boolean enabled = !binding.textNine.getText().toString().equals("Select") && !binding.textOne.getText().toString().equals("Select")&& !TextUtils.isEmpty(Objects.requireNonNull(binding.secondInput.getText()).toString()) &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.firstInput.getText()).toString()) &&
                !binding.textTwo.getText().toString().equals("Select");
        binding.submitButton.setEnabled(enabled);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume: it pushes the localized lbl_home_insurance text and a fixed set of
        // flags into the shared app state, then sets that state's refreshing flag to false.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_home_insurance"), "", "", true, true, false, true, true, 1, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    /**
     * Clicks on textTwo and submitButton, registered in onCreateView, end here and have no effect.
     */
    @Override
    public final void onClick(View view) {
    }

    /**
     * As a ValueSelectionListener, this fragment can receive a value forwarded by
     * SecurityTypeBottomSheet. It shows the value in textNine, hides textFive and rechecks the
     * button.
     */
    @Override
    public final void onValueSelected(String value) {

        binding.textNine.setText(value);
        // Flushes pending binding updates now, so expressions bound to the form state are applied
        // before textFive is hidden and the button is rechecked.
        binding.executePendingBindings();
        binding.textFive.setVisibility(View.GONE);
        updateNextButtonState();
    }

    /**
     * StringCallback entry that follows the same steps as onValueSelected, but for textOne and
     * textFour.
     */
    @Override
    public final void onMessage(String item) {
        binding.textOne.setText(item);
        binding.executePendingBindings();
        binding.textFour.setVisibility(View.GONE);
        updateNextButtonState();
    }

}
