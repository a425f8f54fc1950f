/*
 * Collects the first step of a vehicle insurance form: vehicle type, brand, model, capacity, new
 * or second-hand status and, for second-hand vehicles, registration number and year. When the view
 * is created it loads the catalog of types and brands. Choosing a type filters brands by type id,
 * and choosing a brand requests that brand's models; the static handle methods store each response
 * on the fragment's fields. Each selection resets the fields that depend on it to the "Select"
 * text and recomputes whether the next button is enabled, and showError packs the choices into a
 * Bundle and moves to VehicleInsuranceSecondFragment.
 */
package app.vehicle;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.binding3.FormFieldsBinding;
import app.core.result.Resource;
import network.NetworkUtils;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.PaymentRequest;
import app.payment.model.VehicleSelection;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import insurance.InsuranceRepository;
import localization.LocalizationManager;
import logging.Logger;

import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.VehicleType;
import com.dalneTor.domain.model.response.HealthInsurance;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceCategory;
import com.dalneTor.domain.model.response.InsuranceClaim;
import com.dalneTor.domain.model.response.InsuranceCoverage;
import com.dalneTor.domain.model.response.InsuranceOffer;
import com.dalneTor.domain.model.response.InsurancePayment;
import com.dalneTor.domain.model.response.InsurancePlan;
import com.dalneTor.domain.model.response.InsurancePolicy;
import com.dalneTor.domain.model.response.InsuranceProvider;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleCatalog;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.VehicleModelOption;
import com.dalneTor.domain.model.response.VehicleTypeOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Form for vehicle insurance
 */
public class VehicleInsuranceFormFragment extends NetworkAwareFragment implements View.OnClickListener, ContentView, VehicleTypeSelectListener, RadioGroup.OnCheckedChangeListener, NumberSelectListener, DialogCallback, VehicleBrandSelectListener, ModelTypeListener {

    /**
     * Captured in onAttach and used for resource strings, preferences, network checks and dialogs,
     * including from the static handlers.
     */
    public Context context;
    public FormFieldsBinding binding;
    /**
     * Every brand in the catalog across all vehicle types; onVehicleTypeSelected filters it by
     * type id.
     */
    public List<VehicleTypeOption> brands;
    public List<VehicleType> vehicleTypes;
    /**
     * vehicleTypeId comes from the chosen brand and is sent with the model request, while
     * vehicleTypeId2 comes from the chosen vehicle type, filters brands and is passed on as
     * "VehicleTypeId".
     */
    public int brandId, vehicleTypeId, vehicleTypeId2, modelId;
    /**
     * Text of the checked radio button, compared with the second_hand string to pick the
     * second-hand rules; onResume sets it to the lbl_new label when no button has set it yet.
     */
    public String vehicleStatus;
    public List<VehicleModelOption> models;
    /**
     * Text of each model in response order, rebuilt on every successful model response.
     */
    public ArrayList<String> modelNames;
    /**
     * Raw list of the brands whose vehicle type id matches the last chosen vehicle type.
     */
    public ArrayList filteredBrands;
    public String brandName;
    public String modelName;
    public InsuranceRepository viewModel;

    /**
     * Last successful catalog response; brands and vehicleTypes are taken from it.
     */
    public VehicleCatalog responseData;

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(requireActivity(), "SaveMoneyDashboardFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding receives shared singletons and this fragment as click listener and
        // presenter, so layout expressions can call back into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_insurance_first, container, false);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setIsLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setDatePicker(UiHelper.getInstance());
        binding.setPresenterHolder(AppUtils.getInstance());
        binding.setClickListener(this);
        binding.setPresenter(this);

        // Scoped to this fragment; initService is called before any request method is used.
        viewModel = new ViewModelProvider(this).get(InsuranceRepository.class);
        viewModel.initService();
        // The catalog is requested only while the network is available. The network listener is
        // unregistered while the request runs, and handleVehicleTypeResult registers it again for
        // any status it receives.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            // Observed with the view lifecycle owner, so the observer is removed when the view is
            // destroyed.
            viewModel.getVehicleTypesAndBrands().observe(getViewLifecycleOwner(), resource -> handleVehicleTypeResult(this, resource));
        }

        binding.capacityInput.addTextChangedListener(new EmptyTextWatcher());
        // Status changes go to onCheckedChanged, which toggles the second-hand sections.
        binding.statusRadioGroup.setOnCheckedChangeListener(this);

        return binding.getRoot();
    }

    /**
     * Handles the catalog response for both the first load and the repeat in onMessage. On SUCCESS
     * with data it replaces brands and vehicleTypes, using empty lists when the response lacks
     * either, so later loops never see a null list from this path. On ERROR with a non-empty
     * status code it reacts by code; any other status is only logged. A SUCCESS without data
     * leaves the previous lists unchanged.
     */
    public static void handleVehicleTypeResult(VehicleInsuranceFormFragment vehicleInsuranceFormFragment, Resource<VehicleCatalog> resource) {
        vehicleInsuranceFormFragment.registerNetworkListener();
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    vehicleInsuranceFormFragment.responseData = resource.getData();
                    vehicleInsuranceFormFragment.brands = new ArrayList<>();
                    vehicleInsuranceFormFragment.vehicleTypes = new ArrayList<>();
                    if (vehicleInsuranceFormFragment.responseData.getBrands() != null) {
                        vehicleInsuranceFormFragment.brands = vehicleInsuranceFormFragment.responseData.getBrands();
                    }
                    if (vehicleInsuranceFormFragment.responseData.getVehicleTypes() != null) {
                        vehicleInsuranceFormFragment.vehicleTypes = vehicleInsuranceFormFragment.responseData.getVehicleTypes();
                    }

                }
                break;
            case ERROR:
                ApiResult statusResponse = resource.getStatusResponse();
                if (statusResponse != null) {
                    String status = statusResponse.status;
                    if (!TextUtils.isEmpty(status)) {
                        // Server and timeout errors go to the shared handler, session and account errors show a snackbar
                        switch (status) {
                            case "SERERR":
                            case "TIMEOUTERR":
                                // The endpoint string is the same tag onMessage matches in order
                                // to repeat this request.
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Insurances/GetVehicleTypeAndBrands", vehicleInsuranceFormFragment);
                                break;
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                String message = statusResponse.message;
                                // Session and account codes pass the server message and the root
                                // view to the session-expired helper.
                                DialogHelper.showSessionExpiredDialog(vehicleInsuranceFormFragment.binding.getRoot(), vehicleInsuranceFormFragment, message);
                                break;
                            default:
                                // Any other code shows the server message in an alert, whose
                                // dismissal follows canDismiss().
                                UiHelper.getInstance().showAlertDialog(vehicleInsuranceFormFragment.context, statusResponse.message, vehicleInsuranceFormFragment.canDismiss());
                                break;
                        }
                    }
                }

                break;
            default:
                Logger.getInstance().i(vehicleInsuranceFormFragment.context.getString(R.string.log_case_not_found));
                break;
        }
    }

    /**
     * Handles the model response. On SUCCESS it stores the list and copies each model's text into
     * modelNames in the same order; for example, models A and B give ["A", "B"]. Errors use the
     * same code dispatch as the catalog, tagged with the models endpoint.
     */
    public static void handleVehicleModelResult(VehicleInsuranceFormFragment vehicleInsuranceFormFragment, Resource<List<VehicleModelOption>> resource) {
        vehicleInsuranceFormFragment.registerNetworkListener();
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    vehicleInsuranceFormFragment.models = resource.getData();
                    vehicleInsuranceFormFragment.modelNames = new ArrayList<>();
                    if (vehicleInsuranceFormFragment.models != null) {
                        for (int i = 0; i < vehicleInsuranceFormFragment.models.size(); i++)
                            vehicleInsuranceFormFragment.modelNames.add(vehicleInsuranceFormFragment.models.get(i).getText());
                    }
                }

                break;
            case ERROR:
                ApiResult statusResponse = resource.getStatusResponse();
                if (statusResponse != null) {
                    String status = statusResponse.status;
                    if (!TextUtils.isEmpty(status)) {
                        // Server and timeout errors go to the shared handler, session and account errors show a snackbar
                        switch (status) {
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Insurances/GetVehicleModels", vehicleInsuranceFormFragment);
                                break;
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                String message = statusResponse.message;
                                DialogHelper.showSessionExpiredDialog(vehicleInsuranceFormFragment.binding.getRoot(), vehicleInsuranceFormFragment, message);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(vehicleInsuranceFormFragment.context, statusResponse.message, vehicleInsuranceFormFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            default:
                Logger.getInstance().i(vehicleInsuranceFormFragment.context.getString(R.string.log_case_not_found));
                break;
        }

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * A new brand invalidates the model, capacity, year and registration number, so those are
     * reset before the new ids are stored. The text inputs are cleared only when they hold text.
     */
    @Override
    public void onBrandSelected(VehicleTypeOption brand) {
        binding.brandView.setText(brand.getText());
        binding.modelView.setText("Select");
        if (!TextUtils.isEmpty(binding.capacityInput.getText().toString()))
            binding.capacityInput.setText("");
        binding.registrationYearView.setText("Select");
        if (!TextUtils.isEmpty(binding.registrationNumberInput.getText().toString()))
            binding.registrationNumberInput.setText("");


        vehicleTypeId = brand.getVehicleTypeId();
        // The brand value is parsed as an int; a value that is not numeric throws
        // NumberFormatException.
        brandId = Integer.parseInt(brand.getValue());
        brandName = brand.getText();
        // Models are requested with the brand's own vehicle type id and its brand id; for example,
        // a brand with value "12" under type 3 sends type 3 and brand 12.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            InsuranceRepository insuranceRepository = viewModel;
            VehicleSelection select = new VehicleSelection();
            select.setVehicleTypeId(vehicleTypeId);
            select.setBrandId(brandId);
            insuranceRepository.getVehicleModels(select).observe(this, presenter -> handleVehicleModelResult(this, presenter));
        }
        // Hides the brand error, flushes pending binding changes so the view texts are current,
        // then rechecks the next button.
        binding.tvBrandError.setVisibility(View.GONE);
        binding.executePendingBindings();
        updateNextButtonState();
    }


    @Override
    public void onModelSelected(VehicleModelOption vehicleModel) {
        binding.modelView.setText(vehicleModel.getText());
        // A null value keeps the previous modelId, while the shown name still changes.
        if (vehicleModel.getValue() != null)
            modelId = Integer.parseInt(vehicleModel.getValue());
        modelName = vehicleModel.getText();
        binding.tvModelError.setVisibility(View.GONE);
        binding.executePendingBindings();
        updateNextButtonState();
    }

    @Override
    public void onNumberSelected(String number) {
        // The year is kept only as view text; updateNextButtonState checks it against "Select".
        binding.registrationYearView.setText(number);
        binding.yearError.setVisibility(View.GONE);
        binding.executePendingBindings();
        updateNextButtonState();
    }


    @Override
    public void onConfirm(boolean result, DialogInterface dialog, String from) {

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the checked id from the group instead of checkedId, then takes the button label as
        // the status, so the comparison depends on the localized second_hand string.
        int selectedTypeId = binding.statusRadioGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = requireView().findViewById(selectedTypeId);
        vehicleStatus = selectedRadioButton.getText().toString();
        // Second-hand shows the registration, year and upload sections and empties the
        // registration number; both branches hide the year and registration errors.
        if (vehicleStatus.equals(context.getString(R.string.second_hand))) {
            binding.capacityInput.clearFocus();
            binding.registrationNumberInput.clearFocus();
            binding.registrationNumberInput.setText("");
            binding.secondHandDetails.setVisibility(View.VISIBLE);
            binding.yearSection.setVisibility(View.VISIBLE);
            binding.uploadSection.setVisibility(View.VISIBLE);
            binding.yearError.setVisibility(View.GONE);
            binding.tvRegistrationNumberError.setVisibility(View.GONE);
        } else {
            binding.secondHandDetails.setVisibility(View.GONE);
            binding.tvRegistrationNumberError.setVisibility(View.GONE);
            binding.yearSection.setVisibility(View.GONE);
            binding.uploadSection.setVisibility(View.GONE);
            binding.yearError.setVisibility(View.GONE);
        }
        updateNextButtonState();
    }

    @Override
    public void onVehicleTypeSelected(VehicleType vehicleType) {
        // A new vehicle type invalidates the brand, model, year and both text inputs, so all of
        // them return to their empty or "Select" state.
        binding.vehicleTypeView.setText(vehicleType.getText());
        binding.brandView.setText("Select");
        binding.modelView.setText("Select");
        if (!TextUtils.isEmpty(binding.capacityInput.getText().toString()))
            binding.capacityInput.setText("");
        binding.registrationYearView.setText("Select");
        if (!TextUtils.isEmpty(binding.registrationNumberInput.getText().toString()))
            binding.registrationNumberInput.setText("");

        // A null value keeps the previous vehicleTypeId2, so the filter below uses the previous
        // type.
        if (vehicleType.getValue() != null)
            vehicleTypeId2 = Integer.parseInt(vehicleType.getValue());

        // Requires brands to have been loaded by handleVehicleTypeResult. For example,
        // vehicleTypeId2 = 3 keeps only the brands whose getVehicleTypeId() is 3.
        filteredBrands = new ArrayList<>();
        ArrayList typeNames = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).getVehicleTypeId() == vehicleTypeId2)
                filteredBrands.add(brands.get(i));
        }
        binding.tvVehicleTypeError.setVisibility(View.GONE);
        binding.executePendingBindings();
        updateNextButtonState();
    }

    /**
     * Enables next only when every required input has a value, meaning the text inputs are
     * non-empty and the picker views no longer show "Select". Second-hand also needs a
     * registration number and a year. For example, a new vehicle with type, brand and model chosen
     * and capacity "1500" enables the button, but a second-hand one with the year still "Select"
     * stays disabled. Requires vehicleStatus to be non-null.
     */
    public void updateNextButtonState() {
        if (vehicleStatus.equals(context.getString(R.string.second_hand))) {
            boolean isButtonEnabled = (!TextUtils.isEmpty(Objects.requireNonNull(binding.capacityInput.getText()).toString()) &&
                    !TextUtils.isEmpty(Objects.requireNonNull(binding.registrationNumberInput.getText()).toString())) &&
                    !binding.vehicleTypeView.getText().toString().equals("Select") &&
                    !binding.brandView.getText().toString().equals("Select") &&
                    !binding.modelView.getText().toString().equals("Select") &&
                    !binding.registrationYearView.getText().toString().equals("Select");
            binding.nextButton.setEnabled(isButtonEnabled);
        } else {
            boolean isButtonEnabled = !TextUtils.isEmpty(Objects.requireNonNull(binding.capacityInput.getText()).toString()) &&
                    !binding.vehicleTypeView.getText().toString().equals("Select") &&
                    !binding.brandView.getText().toString().equals("Select") &&
                    !binding.modelView.getText().toString().equals("Select");
            binding.nextButton.setEnabled(isButtonEnabled);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the section visibility for a radio button that is already checked when the
        // view starts; -1 means no button is checked, and the sections are then left as they are.
        if (binding.statusRadioGroup.getCheckedRadioButtonId() != -1) {
            int checkedRadioButtonId = binding.statusRadioGroup.getCheckedRadioButtonId();
            vehicleStatus = ((RadioButton) requireView().findViewById(checkedRadioButtonId)).getText().toString();
            boolean isSecondHand = vehicleStatus.equals(context.getString(R.string.second_hand));
            binding.secondHandDetails.setVisibility(isSecondHand ? View.VISIBLE : View.GONE);
            binding.tvRegistrationNumberError.setVisibility(View.GONE);
            binding.yearSection.setVisibility(isSecondHand ? View.VISIBLE : View.GONE);
            binding.uploadSection.setVisibility(isSecondHand ? View.VISIBLE : View.GONE);
            binding.yearError.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Sets the status bar colour before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(requireActivity(), ContextCompat.getColor(requireView().getContext(), R.color.aquamarine));
        super.onResume();
        // Until a radio button is checked the status is the localized lbl_new label, so the
        // new-vehicle rules in updateNextButtonState apply.
        if (vehicleStatus == null)
            vehicleStatus = LocalizationManager.getInstance().getLabel("lbl_new");
        // Hands the localized vehicle insurance label and the fixed positional flags to the shared
        // app state, then clears its refreshing state.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getLabel("lbl_vehicle_insurance"),
                "", "", true, true, false, true, true, 0, false, false,
                false, false, false, false, false, false,
                false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showCart(Biller noticeFeatures) {

    }


    /**
     * Repeats a request by its endpoint tag, the same tags the handlers pass with server and
     * timeout errors. The models request reuses the vehicleTypeId and brandId from the last
     * onBrandSelected. Empty or unknown tags do nothing, and nothing is sent while the network is
     * unavailable.
     */
    @Override
    public void onMessage(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            if ("CustomerAPI/Insurances/GetVehicleTypeAndBrands".equals(tag)) {
                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    unregisterNetworkListener();
                    viewModel.getVehicleTypesAndBrands().observe(getViewLifecycleOwner(), resource -> handleVehicleTypeResult(this, resource));
                }
            } else if ("CustomerAPI/Insurances/GetVehicleModels".equals(tag)) {
                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    unregisterNetworkListener();
                    InsuranceRepository insuranceRepository = viewModel;
                    VehicleSelection select = new VehicleSelection();
                    select.setVehicleTypeId(vehicleTypeId);
                    select.setBrandId(brandId);
                    insuranceRepository.getVehicleModels(select).observe(this, presenter -> handleVehicleModelResult(this, presenter));
                }
            }
        }
    }


    /**
     * Packs the form into a Bundle for the next screen; the key spellings, including their mixed
     * case, are what the receiving screen must read.
     */
    @Override
    public void showError() {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleType", binding.vehicleTypeView.getText().toString());
        bundle.putInt("VehicleTypeId", vehicleTypeId2);
        bundle.putString("VehicleStatus", vehicleStatus);
        bundle.putInt("vehicleBrand", brandId);
        bundle.putString("vehicleBrandName", brandName);
        bundle.putInt("vehicleModel", modelId);
        bundle.putString("vehicleModelName", modelName);
        // Capacity is sent as typed text, not parsed.
        bundle.putString("vehicleCapacity", Objects.requireNonNull(binding.capacityInput.getText()).toString());

        // Both registration keys are always present; for a new vehicle they hold empty strings.
        if (vehicleStatus.equals(context.getString(R.string.second_hand))) {
            bundle.putString("vehicleRegistrationNumber", Objects.requireNonNull(binding.registrationNumberInput.getText()).toString());
            bundle.putString("vehicleRegistrationYear", binding.registrationYearView.getText().toString());
        } else {
            bundle.putString("vehicleRegistrationNumber", "");
            bundle.putString("vehicleRegistrationYear", "");
        }

        // The new fragment gets an empty argument Bundle here, and the filled bundle goes to
        // replaceFragment with the tag "VehicleInsuranceFirstFragment".
        VehicleInsuranceSecondFragment secondFragment = new VehicleInsuranceSecondFragment();
        secondFragment.setArguments(new Bundle());
        UiHelper.getInstance().replaceFragment(context, this, secondFragment, "VehicleInsuranceFirstFragment", true, canDismiss(), bundle);
    }

    /**
     * This callback and the ones that follow have empty bodies; the form responds only to the
     * selections and messages handled above.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void onSavingOptionSelected(SavingOption savingOption) {
    }

    @Override
    public void onPlanSelected(InsurancePlan plan) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onListLoaded(List list) {
    }

    @Override
    public void onSavingOptionRemoved(int position, SavingOption savingOption) {
    }

    @Override
    public void onSavingOptionEdited(int position, SavingOption savingOption) {
    }

    @Override
    public void onTransactionSelected(TransactionData transaction) {
    }

    @Override
    public void onBeneficiarySelected(Beneficiary beneficiary) {
    }

    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void onMoneyRequestSelected(MoneyRequest moneyRequest) {
    }

    @Override
    public void onOfferSelected(InsuranceOffer offer) {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onCategorySelected(InsuranceCategory category) {
    }

    @Override
    public void onClaimSelected(InsuranceClaim claim) {
    }

    @Override
    public void onRequestMoneyItemSelected(RequestMoneyItem item) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onLifeInsuranceSelected(LifeInsurance lifeInsurance) {
    }

    @Override
    public void onCoverageSelected(InsuranceCoverage coverage) {
    }

    @Override
    public void onCartCleared() {
    }

    @Override
    public void onPositionClicked(int position) {
    }

    @Override
    public void onTravelInsuranceSelected(TravelInsurance travelInsurance) {
    }

    @Override
    public void onPolicySelected(InsurancePolicy policy) {
    }

    @Override
    public void onResult(boolean success, String message) {
    }

    @Override
    public void onDeleteClicked(int position) {
    }

    @Override
    public void onEditClicked(int position) {
    }

    @Override
    public void onOfferDetailSelected(OfferDetail offerDetail) {
    }

    @Override
    public void onAccountsLoaded(ArrayList list) {
    }

    @Override
    public void onWithdrawalReasonSelected(WithdrawalReasonInfo reason) {
    }

    @Override
    public void onBillerInfoSelected(BillerInfo2 billerInfo) {
    }

    @Override
    public void onAmountSelected(int amount) {
    }

    @Override
    public void onSavingsGoalSelected(SavingsGoal savingsGoal) {
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    public void onVehicleInsuranceSelected(VehicleInsurance vehicleInsurance, int position) {
    }

    @Override
    public void onDataLoaded(Object o) {
    }

    @Override
    public void onSearch(String query) {
    }

    @Override
    public void onPlanDetails(InsurancePlan plan) {
    }

    @Override
    public void onPropertySelected(HomeInsuranceProperty property) {
    }

    @Override
    public void onItemsLoaded(List list) {
    }

    @Override
    public void onAnswerSelected(QueryAnswer answer) {
    }

    @Override
    public void onOfferDetailShared(OfferDetail offerDetail) {
    }

    @Override
    public void onToggle(boolean enabled) {
    }

    @Override
    public void onScheduledTransactionSelected(ScheduledTransaction scheduledTransaction) {
    }

    @Override
    public void onCardsLoaded(ArrayList list) {
    }

    @Override
    public void onCoverageDetails(InsuranceCoverage coverage) {
    }

    @Override
    public void onHealthInsuranceSelected(HealthInsurance healthInsurance) {
    }

    @Override
    public void onPushMessageReceived(PushMessage pushMessage) {
    }

    @Override
    public void onBillerSelected(Biller biller) {
    }

    @Override
    public void onTransactionDetails(TransactionData transaction) {
    }

    @Override
    public void onTransactionShared(TransactionData transaction) {
    }

    @Override
    public void onYearSelected(int year) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onSavingOptionClicked(SavingOption savingOption) {
    }

    @Override
    public void onOfferDetailAccepted(OfferDetail offerDetail) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onDialogClosed() {
    }

    @Override
    public void onProviderSelected(InsuranceProvider provider) {
    }

    @Override
    public void onOfferDetailDeclined(OfferDetail offerDetail) {
    }

    @Override
    public void onPlanPurchased(InsurancePlan plan) {
    }

    @Override
    public void onPaymentRequested(PaymentRequest paymentRequest) {
    }

    @Override
    public void onDocumentsLoaded(ArrayList list) {
    }

    @Override
    public void onContactsLoaded(ArrayList list) {
    }

    @Override
    public void onPaymentSelected(InsurancePayment payment) {
    }

    @Override
    public void onQuoteSelected(int position, InsuranceQuote2 quote) {
    }

    @Override
    public void onItemRemoved(int position) {
    }

}
