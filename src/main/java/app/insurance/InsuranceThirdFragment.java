/*
 * Runs the final contact-details step of an insurance application. onCreateView copies the earlier
 * steps' answers from the fragment arguments into fields and prefills four text inputs from the
 * session's customer profile. The consent checkbox and the title radio group update consentChecked
 * and title, and each change re-evaluates whether the submit button is enabled. onResume sets the
 * shared toolbar state through AppStateHolder according to callingFrom. showError combines the
 * stored answers and the on-screen fields into an InsurancePolicyRequest, bundles it with the KYC
 * response, and adds InsuranceSelectPlanFragment into frameLayoutMain. Arguments must be read
 * before onResume or showError runs, because both branch on callingFrom.
 */
package app.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.binding3.PaymentFormBinding;
import app.dispatch2.BundleFactory;
import app.household.staff.InsuranceSelectPlanFragment;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.InsurancePolicyRequest;
import app.payment.model.PersonalDetails;
import app.payment.model.PolicyApplication;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import insurance.InsuranceRepository;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.KycDocsResponse;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import localization.LocalizationManager;
import androidx.annotation.Nullable;

/**
 * Collects policy-holder contact details for a life, vehicle or home policy, chooses the flow by
 * callingFrom, and passes an InsurancePolicyRequest on to InsuranceSelectPlanFragment. Most
 * ContentView callbacks are left empty; only r2, onActivityCreated and showError act.
 */
public class InsuranceThirdFragment extends NetworkAwareFragment
        implements View.OnClickListener, ContentView, RadioGroup.OnCheckedChangeListener, DialogCallback,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Host Context stored in onAttach. onCreateView later uses it for the preferences lookup, and
     * showError passes it to addFragment, so neither may run before attach.
     */
    public Context context;

    /**
     * Filled in onCreate with the current date and time in the default time zone and locale.
     */
    public Calendar calendar;
    /**
     * Created in onCreateView. Every listener, onActivityCreated and showError read views through
     * it, so they rely on onCreateView having run first.
     */
    public PaymentFormBinding binding;
    /**
     * Mirrors the cbAgree checkbox. It starts false, so the submit button stays disabled until the
     * box is ticked. The life flow also copies it into PolicyApplication.
     */
    public boolean consentChecked;

    /**
     * Salutation text sent as PersonalDetails.setTitle. onResume, onActivityCreated and the radio
     * listener all overwrite it, so the value in effect at submit time comes from whichever of
     * these ran last.
     */
    public String title;

    /**
     * Home-flow answers, copied as strings from the arguments. showError turns the three value
     * fields into doubles after trimming them and removing commas, so each must be non-null and
     * numeric once commas are gone.
     */
    public String propertyHolderType;
    public String typeOfProperty;
    public String typeOfConstruction;
    public String typeOfRoofing;
    public String valueOfProperty;
    public String propertyAddress;
    public String state;
    public String valueOfFurniture;
    public String valueOfAsset;
    public String securityType;
    public String buildingUnoccupiedPeriod;
    public String startDateOfContract;
    public String propertyDetails;
    /**
     * No method of this class assigns it, yet every flow in showError passes it to
     * PersonalDetails.setDob.
     */
    public String productCode;
    /**
     * Picks the flow. "Life" and "VehicleInsuranceSecondFragment" are matched ignoring case, and
     * any other non-null value falls through to the home flow.
     */
    public String callingFrom;

    /**
     * Life-flow answers. annualSalary defaults to 0.0 when the argument is missing.
     */
    public boolean isSmoker;
    public String lifeCover;
    public String lifeCoverDescription;
    /**
     * Vehicle-flow answers. drivingLicense and claimHistory are parsed with Integer.parseInt
     * without an empty check, so they must hold integer text when this flow submits. vehicleStatus
     * is compared with "New".
     */
    public String vehicleType;
    public String vehicleStatus;
    public int vehicleBrand;
    public String vehicleBrandName;
    public int vehicleModel;
    public String vehicleModelName;
    public String vehicleCapacity;
    public String vehicleRegistrationYear;
    public String vehicleRegistrationNumber;
    public double vehicleValue;
    public String motorization;
    public String transmission;
    public int numberOfSeats;
    public String drivingLicense;
    public String claimHistory;
    public String accessories;
    public int vehicleTypeId;
    public String yearOfTwoWheels;
    public double annualSalary;
    /**
     * Forwarded unchanged to the plan fragment under the same "getKycDocsResponse" key it was read
     * from.
     */
    public KycDocsResponse kycDocsResponse;
    /**
     * Parsed with Integer.valueOf in the home flow, so both must hold integer text there, for
     * example "2" becomes 2.
     */
    public String houseHoldStaff;
    public String civilResponsibility;

    public int retryCount;
    public int attemptCount;
    public int requestCount;
    /**
     * The ContentView callbacks from here through showCoupons have empty bodies, so the fragment
     * ignores those events.
     */
    @Override
    public void showAd(Language language) {

    }
    @Override
    public void showFilterResult(BillType data) {

    }
    @Override
    public void showDetailItem(BillAccount data) {

    }
    @Override
    public void showBanner(SavingsGoal banner) {

    }
    @Override
    public void showBannerDetail(SavingsGoal branchBanner) {

    }
    @Override
    public void showSellerDetail(SplitEvent seller) {

    }
    @Override
    public void clearList() {

    }
    @Override
    public void insertItemAt(int index, MoneyRequest item) {

    }
    @Override
    public void setSortMode(int sortMode) {

    }
    @Override
    public void showCartItem(MoneyRequest item) {

    }
    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }
    @Override
    public void showReceipt(LifeInsurance file) {

    }
    @Override
    public void showInvoice(TransferRequest2 data) {

    }
    @Override
    public void showPromotion(QueryAnswer promotion) {

    }
    @Override
    public void showLink(TransactionData data) {

    }
    @Override
    public void showCoupons(PushMessage coupons) {

    }


    /**
     * Keeps the attaching Context in the field before the superclass runs its own attach handling.
     */
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports a fixed screen name to analytics each time the fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SaveMoneyDashboardFragment");
        calendar = Calendar.getInstance();
    }


    @Override
    public void showMessage(boolean x01, String className) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetails) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setEnabled(boolean b) {

    }

    @Override
    public void showSellers(ArrayList data) {

    }

    @Override
    public void hideProgress() {

    }
    @Override
    public void showProgress() {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_third, container, false);


        binding.setModel(LocalizationManager.getInstance());
        // The loading variable receives the "isNightMode" preference, which reads as false when it
        // has never been stored.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setButtonEvent(UiHelper.getInstance());
        binding.setScreenEvent(AppUtils.getInstance());
        binding.setPresenter(this);
        binding.btnSubmit.setOnClickListener(this);
        // The ViewModel is scoped to this fragment and init runs on every view creation. Only this
        // local variable holds the reference.
        InsuranceRepository model = new ViewModelProvider(this).get(InsuranceRepository.class);
        model.init();


        binding.setPresenter(this);
        // Both listeners call updateNextButtonState, so checking the box or picking a title
        // re-checks the submit button immediately.
        binding.cbAgree.setOnCheckedChangeListener(this);
        binding.rgChoices.setOnCheckedChangeListener(this);

        // When there are no arguments, every field keeps its Java default: null strings, 0, 0.0
        // and false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            propertyHolderType = bundle.getString("propertyHolderType");
            typeOfProperty = bundle.getString("typeOfProperty");
            typeOfConstruction = bundle.getString("typeOfConstruction");
            typeOfRoofing = bundle.getString("typeOfRoofing");
            valueOfProperty = bundle.getString("valueOfProperty");
            propertyAddress = bundle.getString("propertyAddress");
            state = bundle.getString("state");
            // These two lookups discard their results. The home flow uses the "houseHoldStaff" and
            // "civilResponsibility" keys read further down instead.
            bundle.getString("isHouseHoldStaff");
            bundle.getString("isCivilResponsibility");
            valueOfFurniture = bundle.getString("valueOfFurniture");
            valueOfAsset = bundle.getString("valueOfAsset");
            securityType = bundle.getString("securityType");
            buildingUnoccupiedPeriod = bundle.getString("buildingUnoccupiedPeriod");
            startDateOfContract = bundle.getString("startDateOfContract");
            callingFrom = bundle.getString("callingFrom");
            isSmoker = bundle.getBoolean("isSmoker");
            lifeCover = bundle.getString("lifeCover");
            annualSalary = bundle.getDouble("annualSalary");
            lifeCoverDescription = bundle.getString("lifeCoverDescription");

            propertyDetails = bundle.getString("propertyDetails");
            // vehicle parameters
            vehicleType = bundle.getString("vehicleType");
            // These keys are case-sensitive and start with a capital letter here ("VehicleStatus",
            // "VehicleTypeId", "YearOfTwoWheels"), so the sender must use exactly the same
            // spelling.
            vehicleStatus = bundle.getString("VehicleStatus");
            // Bundle.getInt and getDouble return 0 or 0.0 for an absent key, so a home or life
            // flow leaves the vehicle numbers at zero.
            vehicleBrand = bundle.getInt("vehicleBrand");
            vehicleBrandName = bundle.getString("vehicleBrandName");
            vehicleModel = bundle.getInt("vehicleModel");
            vehicleModelName = bundle.getString("vehicleModelName");
            vehicleCapacity = bundle.getString("vehicleCapacity");
            vehicleRegistrationYear = bundle.getString("vehicleRegistrationYear");
            vehicleRegistrationNumber = bundle.getString("vehicleRegistrationNumber");
            vehicleValue = bundle.getDouble("vehicleValue");
            motorization = bundle.getString("motorization");
            transmission = bundle.getString("transmission");
            numberOfSeats = bundle.getInt("numberOfSeats");
            drivingLicense = bundle.getString("drivingLicense");
            claimHistory = bundle.getString("claimHistory");
            accessories = bundle.getString("accessories");
            vehicleTypeId = bundle.getInt("VehicleTypeId");
            yearOfTwoWheels = bundle.getString("YearOfTwoWheels");
            // Reads the same key a second time, so annualSalary ends with the same value.
            annualSalary = bundle.getDouble("annualSalary");

            // Returns null when the key is absent. That null is then put back into the outgoing
            // bundle as it is.
            kycDocsResponse = bundle.getParcelable("getKycDocsResponse");
            houseHoldStaff = bundle.getString("houseHoldStaff");
            civilResponsibility = bundle.getString("civilResponsibility");
        }

        // Assumes a customer profile is already stored in SessionManager and that its mobile
        // number is non-null. Otherwise the calls below throw NullPointerException.
        CustomerProfile2 customer2 = SessionManager.getInstance().customerProfile;
        // The fields are filled crosswise: etFirstName gets the email, etLastName the first name,
        // etPhone the last name and etAddress the mobile number. showError reads them back with
        // the same mapping, so each value reaches the matching PersonalDetails setter.
        binding.etFirstName.setText(customer2.getEmailId());
        binding.etLastName.setText(customer2.getFirstName());
        binding.etPhone.setText(customer2.getLastName());
        // String.replace removes every occurrence of "230", not only a prefix. For example,
        // "2305230123" becomes "5123".
        binding.etAddress.setText(customer2.getMobileNo().replace("230", ""));
        return binding.getRoot();
    }

    @Override
    public void setColor(int i) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restore the title from the currently selected radio button
        if (binding.rgChoices.getCheckedRadioButtonId() != -1) {
            // getCheckedRadioButtonId is read a second time after the -1 check. It returns the
            // same id because nothing runs in between.
            int checkedRadioButtonId = binding.rgChoices.getCheckedRadioButtonId();
            // This reads the button through requireActivity().findViewById rather than the binding. The checked
            // id must therefore belong to a view reachable from requireActivity().
            title = ((RadioButton) requireActivity().findViewById(checkedRadioButtonId)).getText().toString();
        }
    }

    /**
     * btnSubmit is wired to this listener but the body is empty. The button's enabled state is
     * driven only by updateNextButtonState.
     */
    @Override
    public void onClick(View v) {

    }

    // Submit is enabled only when consent is given and all contact fields are valid
    public void updateNextButtonState() {

        boolean z = consentChecked &&
                !TextUtils.isEmpty(binding.etFirstName.getText().toString()) &&
                Patterns.EMAIL_ADDRESS.matcher(binding.etFirstName.getText().toString()).matches() &&
                !TextUtils.isEmpty(binding.etZip.getText().toString()) &&
                !TextUtils.isEmpty(binding.etAddress.getText().toString()) &&
                !TextUtils.isEmpty(binding.etFirstName.getText().toString()) &&
                !TextUtils.isEmpty(binding.etPhone.getText().toString()) &&
                !TextUtils.isEmpty(binding.etLastName.getText().toString()) &&
                !binding.tvTitle.getText().toString().equals("Select");

        binding.btnSubmit.setEnabled(z);
    }

    @Override
    public void onResume() {

        // The status bar colour is set before the superclass resume on every return to this
        // screen.
        UiHelper.getInstance()
                .setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Each onResume call resets title to the localized "lbl_mr" label, even when a radio button is
        // already checked. onActivityCreated and the radio listener then overwrite it from the selection.
        title = LocalizationManager.getInstance().getString("lbl_mr");
        // callingFrom must come from the arguments. onResume calls equalsIgnoreCase on it, so a fragment
        // created without arguments throws here.
        if (callingFrom.equalsIgnoreCase("Life")) {
            // The life flow uses showCode with the localized life label. The other two flows use
            // applyFilters instead.
            AppStateHolder.appState.showCode(LocalizationManager.getInstance().getString("lbl_life_insurance"), 1);
        } else if (callingFrom.equalsIgnoreCase("VehicleInsuranceSecondFragment")) {
            // The vehicle and home calls pass the same flags and the same number 2, and differ
            // only in the localized title label.
            AppStateHolder.appState.applyFilters(
                    true, LocalizationManager.getInstance().getString("lbl_vehicle_insurance"),
                    "", "", true, true, false, true, true, 2, 
                    false, false, false, false, false, false, false, false, 
                    false, false, false
            );
        } else {
            AppStateHolder.appState.applyFilters(true,
                    LocalizationManager.getInstance().getString("lbl_home_insurance"), "", "", true, true, false, true, 
                    true, 2, false, false, false, false, false, false, 
                    false, false, false, false, false
            );
        }

        // Runs after every branch, so each flow ends with refreshing turned off.
        AppStateHolder.appState.setRefreshing(false);
    }
    /**
     * The ContentView showError callback is where submission happens. It builds the request for
     * the flow chosen by callingFrom and navigates to the plan selection screen. All three
     * branches share the bundle setup, the PersonalDetails filling, zero insurer ids and the
     * addFragment call. They differ in the PolicyApplication fields, the refType and the parcel
     * key.
     */
    @Override
    public void showError() {

        Bundle bundle;
        UiHelper uiHelper;
        InsuranceSelectPlanFragment selectPlanFragment;

        // For example, callingFrom "life" takes this branch, "vehiclesecondfragment" does not
        // match the vehicle name exactly and goes to home, and null throws.
        if (callingFrom.equalsIgnoreCase("Life")) {
            // The callingFrom value sent onward begins with a space, so a receiver comparing it
            // exactly must include that space.
            bundle = BundleFactory.of("callingFrom", " InsuranceThirdFragment");
            bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_life_insurance"));
            InsurancePolicyRequest insuranceRequest = new InsurancePolicyRequest();
            PolicyApplication lifeInsurance = new PolicyApplication();
            lifeInsurance.setIsSmoker(isSmoker);
            lifeInsurance.setLifeCoverType(lifeCover);
            // The detail is set only when the text is non-empty. Otherwise the PolicyApplication
            // keeps whatever default it has.
            if (!TextUtils.isEmpty(lifeCoverDescription)) {
                lifeInsurance.setLifeCoverTypeDetail(lifeCoverDescription);
            }
            lifeInsurance.setAnnualSalary(annualSalary);
            insuranceRequest.setLifeInsurance(lifeInsurance);

            // The reads follow the crosswise mapping from onCreateView, for example the email
            // comes from etFirstName and the phone from etAddress. Profession is taken from etZip.
            PersonalDetails policyHolderDetails = new PersonalDetails();
            policyHolderDetails.setLastName(binding.etPhone.getText().toString());
            policyHolderDetails.setFirstName(binding.etLastName.getText().toString());
            policyHolderDetails.setEmail(binding.etFirstName.getText().toString());
            policyHolderDetails.setHealthProblems("");
            policyHolderDetails.setProfession(binding.etZip.getText().toString());
            policyHolderDetails.setPhone(binding.etAddress.getText().toString());
            policyHolderDetails.setDob(productCode);
            // The checkbox state goes on the life PolicyApplication. The request-level flag set
            // below is true no matter what.
            lifeInsurance.setIsAgreedTermsAndConditions(consentChecked);

            policyHolderDetails.setTitle(title);
            insuranceRequest.setPolicyHolderDetails(policyHolderDetails);
            insuranceRequest.setRefType("Life");
            // Insurer policy and insurer ids are both sent as 0 from this screen.
            insuranceRequest.setInsurerPolicyId(0);
            insuranceRequest.setInsurerId(0);
            insuranceRequest.setIsAgreedTermsAndConditions(true);

            // The parcel key depends on the flow: "lifeInsuranceResponse" here,
            // "vehicleInsuranceResponse" and "homeInsuranceResponse" in the other branches.
            bundle.putParcelable("lifeInsuranceResponse", insuranceRequest);
            bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

            uiHelper = UiHelper.getInstance();
            selectPlanFragment = InsuranceSelectPlanFragment.newInstance();
            // Each branch creates a new InsuranceSelectPlanFragment and adds it into
            // frameLayoutMain under the tag "InsuranceSelectPlanFragment", with the bundle built
            // above.
            uiHelper.addFragment(context, selectPlanFragment, "InsuranceSelectPlanFragment", bundle, R.id.frameLayoutMain, 2, false);


        } else if (callingFrom.equalsIgnoreCase("VehicleInsuranceSecondFragment")) {
            bundle = BundleFactory.of("callingFrom", " InsuranceThirdFragment");
            bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_vehicle_insurance"));

            InsurancePolicyRequest insurancePolicyRequest = new InsurancePolicyRequest();
            PolicyApplication vehicleInsurance = new PolicyApplication();
            vehicleInsurance.setVehicleTypeId(vehicleTypeId);
            vehicleInsurance.setVehicleType(vehicleType);
            // "New" in any case gives true and any other text gives false. A null status throws
            // NullPointerException.
            vehicleInsurance.setIsNewVehicle(vehicleStatus.equalsIgnoreCase("New"));
            vehicleInsurance.setBrandId(vehicleBrand);
            vehicleInsurance.setBrandName(vehicleBrandName);
            vehicleInsurance.setVehicleModelId(vehicleModel);
            vehicleInsurance.setVehicleModelIdName(vehicleModelName);
            vehicleInsurance.setEngineCapacity(vehicleCapacity);
            if (!TextUtils.isEmpty(vehicleRegistrationYear)) {
                // Skipped for null or empty text. Non-digit text such as "2019a" throws
                // NumberFormatException, while "2019" sets 2019.
                vehicleInsurance.setVehicleRegistrationYear(Integer.parseInt(vehicleRegistrationYear));
            }
            if (!TextUtils.isEmpty(vehicleRegistrationNumber)) {
                vehicleInsurance.setVehicleRegistrationNumber(vehicleRegistrationNumber);
            }
            vehicleInsurance.setVehicleAmount(vehicleValue);
            if (!TextUtils.isEmpty(motorization)) {
                vehicleInsurance.setMotorization(motorization);
            }
            if (!TextUtils.isEmpty(transmission)) {
                vehicleInsurance.setTransmission(transmission);
            }
            vehicleInsurance.setNoOfSeats(numberOfSeats);
            // These two parses have no empty check. "5" becomes 5, but null or "" throws
            // NumberFormatException and stops the submission.
            vehicleInsurance.setNumberOfYearsOfDrivingLicense(Integer.parseInt(drivingLicense));
            vehicleInsurance.setNumberOfClaims(Integer.parseInt(claimHistory));
            if (!TextUtils.isEmpty(accessories)) {
                vehicleInsurance.setAccessories(accessories);
            }
            // yearOfTwoWheels is passed as a string without any check.
            vehicleInsurance.setYearOfTwoWheels(yearOfTwoWheels);
            insurancePolicyRequest.setVehicleInsurance(vehicleInsurance);

            PersonalDetails policyHolderDetails = new PersonalDetails();
            policyHolderDetails.setLastName(binding.etPhone.getText().toString());
            policyHolderDetails.setFirstName(binding.etLastName.getText().toString());
            policyHolderDetails.setEmail(binding.etFirstName.getText().toString());
            policyHolderDetails.setHealthProblems("");
            policyHolderDetails.setProfession(binding.etZip.getText().toString());
            policyHolderDetails.setPhone(binding.etAddress.getText().toString());
            policyHolderDetails.setDob(productCode);

            policyHolderDetails.setTitle(title);
            insurancePolicyRequest.setPolicyHolderDetails(policyHolderDetails);
            // The refType string tells the flows apart inside the request: "Life", "Vehicle" or
            // "Home".
            insurancePolicyRequest.setRefType("Vehicle");
            insurancePolicyRequest.setInsurerPolicyId(0);
            insurancePolicyRequest.setInsurerId(0);
            insurancePolicyRequest.setIsAgreedTermsAndConditions(true);

            bundle.putParcelable("vehicleInsuranceResponse", insurancePolicyRequest);
            bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

            uiHelper = UiHelper.getInstance();
            selectPlanFragment = InsuranceSelectPlanFragment.newInstance();
            uiHelper.addFragment(context, selectPlanFragment, "InsuranceSelectPlanFragment", bundle, R.id.frameLayoutMain, 2, false);
        } else {

            bundle = BundleFactory.of("callingFrom", " InsuranceThirdFragment");
            bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_home_insurance"));

            InsurancePolicyRequest homeInsurance = new InsurancePolicyRequest();
            PolicyApplication homeInsuranceDetails = new PolicyApplication();
            homeInsuranceDetails.setPropertyHolderType(propertyHolderType);
            homeInsuranceDetails.setPropertyType(typeOfProperty);
            // The property details are set only when non-empty. The other home strings are passed
            // even when null.
            if (!TextUtils.isEmpty(propertyDetails)) {
                homeInsuranceDetails.setPropertyDetails(propertyDetails);
            }
            homeInsuranceDetails.setConstructionType(typeOfConstruction);
            homeInsuranceDetails.setRoofType(typeOfRoofing);
            homeInsuranceDetails.setSecurityType(securityType);
            homeInsuranceDetails.setUnoccupiedPeriod(buildingUnoccupiedPeriod);
            // Integer.valueOf needs integer text. null or "" throws NumberFormatException before
            // the request is built.
            homeInsuranceDetails.setHouseholdstaffs(Integer.valueOf(houseHoldStaff));
            homeInsuranceDetails.setCivilResponsibility(Integer.valueOf(civilResponsibility));
            // Worked example: " 1,250,000 " is trimmed to "1,250,000", the commas are removed to
            // give "1250000", and that parses to 1250000.0. Spaces inside the number or a currency
            // sign would still make parseDouble throw.
            homeInsuranceDetails.setPropertyAmount(Double.parseDouble(valueOfProperty.trim().replaceAll(",", "")));
            homeInsuranceDetails.setPropertyAddress(propertyAddress);
            homeInsuranceDetails.setState(state);
            homeInsuranceDetails.setFurnitueAmount(Double.parseDouble(valueOfFurniture.trim().replaceAll(",", "")));
            homeInsuranceDetails.setOtherAssetsAmount(Double.parseDouble(valueOfAsset.trim().replaceAll(",", "")));
            // The start date is forwarded as the text received from the arguments, with no
            // parsing.
            homeInsuranceDetails.setPolicyStartDate(startDateOfContract);
            homeInsurance.setHomeInsurance(homeInsuranceDetails);

            PersonalDetails policyHolderDetails = new PersonalDetails();
            // Fills the same PersonalDetails fields as the other flows in a different order. Since
            // each setter runs once, the result is the same.
            policyHolderDetails.setTitle(title);
            policyHolderDetails.setProfession(binding.etZip.getText().toString());
            policyHolderDetails.setEmail(binding.etFirstName.getText().toString());
            policyHolderDetails.setPhone(binding.etAddress.getText().toString());
            policyHolderDetails.setLastName(binding.etPhone.getText().toString());
            policyHolderDetails.setFirstName(binding.etLastName.getText().toString());
            policyHolderDetails.setDob(productCode);
            policyHolderDetails.setHealthProblems("");
            homeInsurance.setPolicyHolderDetails(policyHolderDetails);
            homeInsurance.setRefType("Home");
            homeInsurance.setInsurerPolicyId(0);
            homeInsurance.setInsurerId(0);
            homeInsurance.setIsAgreedTermsAndConditions(true);

            bundle.putParcelable("homeInsuranceResponse", homeInsurance);
            bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

            uiHelper = UiHelper.getInstance();
            selectPlanFragment = InsuranceSelectPlanFragment.newInstance();
            uiHelper.addFragment(context, selectPlanFragment, "InsuranceSelectPlanFragment", bundle, R.id.frameLayoutMain, 2, false);
        }

    }

    @Override
    public void showProduct(RequestMoneyItem item) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }
    @Override
    public void showProductsList(ArrayList data) {

    }

    @Override
    public void showPosition(int event, Beneficiary style) {

    }
    @Override
    public void hideCart() {

    }

    @Override
    public void showCartItem() {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }
    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showPrice(NationalityOption prices) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showEmpty() {

    }
    @Override
    public void showCategory(PayeeInfo category) {

    }
    @Override
    public void showAddress(BillerInfo2 address) {

    }
    @Override
    public void showReview(TravelInsurance data) {

    }

    @Override
    public void showList(List list) {

    }
    @Override
    public void updateItemAt(int index, MoneyRequest item) {

    }

    @Override
    public void showPropertyAt(HomeInsuranceProperty property, int position) {

    }

    @Override
    public void showCoupons(SavingOption coupons) {

    }
    @Override
    public void setPage(int page) {

    }
    @Override
    public void setTabIndex(int tabIndex) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void setSelection(int position) {

    }

    @Override
    public void showFilter(TransferRequest2 filter) {

    }

    @Override
    public void showCategoryItem(DropdownOption categoryItem) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showDetail(BillAccount mSalaryAdvanceDetail) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object view) {

    }

    @Override
    public void showCart(Biller item) {

    }

    @Override
    public void showInvoiceItem(TransferRequest2 item) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showOffer(BankAccount agent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Looks up the checked button through the activity rather than using the checkedId
        // argument. The title becomes that button's display text, so it follows the localized
        // label.
        RadioButton checkedRadioButton = requireActivity().findViewById(binding.rgChoices.getCheckedRadioButtonId());
        title = checkedRadioButton.getText().toString();
        updateNextButtonState();
    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the state from the button itself, which matches the isChecked argument, and then
        // re-evaluates the submit button.
        consentChecked = buttonView.isChecked();
        updateNextButtonState();
    }

    /**
     * DialogCallback confirmations are ignored here.
     */
    @Override
    public void onConfirm(boolean z, DialogInterface dialogInterface, String str) {

    }

    /**
     * These one-line overrides have empty bodies, so their ContentView events have no effect on
     * this screen.
     */
    @Override
    public void setSelected(int selectedPosition) {}
    @Override
    public void showFilter(com.dalneTor.domain.model.response.BillType filterType) {}
    @Override
    public void dismiss() {}
    @Override
    public void showRecord(com.dalneTor.domain.model.response.SavingOption option, int position) {}
    @Override
    public void showSummary(com.dalneTor.domain.model.response.BillAccount account) {}
    @Override
    public void showTitle(String categories) {}
    @Override
    public void showInvoice(com.dalneTor.domain.model.response.HomeInsuranceProperty dropdownOptions) {}
    @Override
    public void showProductPreview(com.dalneTor.domain.model.response.RequestMoneyItem product) {}

    /**
     * Messages delivered here are dropped.
     */
    @Override
    public void onMessage(String message) {}
}
