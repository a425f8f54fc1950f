/*
 * Second step of the travel insurance flow. It collects the policy holder's contact details, title
 * and any number of dependent rows, and builds the request for the plan selection screen. onAttach
 * stores the context and onCreate reads the trip details from the arguments. onCreateView inflates
 * the binding and prefills contact fields from the session profile, and onViewCreated wires the
 * title radio group and terms checkbox. Those listeners keep selectedTitle and termsAccepted
 * current and re-run updateSubmitButton. onContinue reads every dependent row, builds an
 * InsurancePolicyRequest from the trip fields, the rows and the contact fields, and adds
 * InsuranceSelectPlanFragment with it.
 */
package app.travel.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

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

import app.analytics.AppStateHolder;
import app.binding3.AbstractApplicationFormBinding;
import app.dispatch2.BundleFactory;
import app.household.staff.InsuranceSelectPlanFragment;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.InsurancePolicyRequest;
import app.payment.model.PersonalDetails;
import app.payment.model.PersonalInfo;
import app.payment.model.PolicyApplication;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import insurance.InsuranceRepository;
import localization.LocalizationManager;
import session.SessionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Second step of the travel insurance application: contact details, title and dependents.
 */

public class TravelInsuranceSecondFragment extends NetworkAwareFragment implements View.OnClickListener,ContentView, DialogCallback,
        RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * selectedYear, selectedMonth and selectedDay are written by DateOfBirthClickListener just
     * before it opens the picker and are used as its start date; the month is zero-based like
     * Calendar.MONTH.
     */
    public int selectedMonth;
    public int selectedYear;
    /**
     * Created once in onCreate; DateOfBirthClickListener reads it on every click, so it must exist
     * before any date row is tapped.
     */
    public Calendar calendar;
    public int selectedDay;
    /**
     * Stored in onAttach and used for preferences in onCreateView, for the date dialog and for
     * adding the plan fragment.
     */
    public Context context;
    public static final int NO_SELECTION = 0;
    /**
     * Reassigned to a fresh PersonalInfo for each row in onContinue; after the loop it holds only
     * the last row's entry.
     */
    public PersonalInfo currentDependent;
    /**
     * Rebuilt by onContinue on every call, so tapping continue twice does not duplicate
     * dependents.
     */
    public final ArrayList<PersonalInfo> dependents = new ArrayList<PersonalInfo>();
    /**
     * Assigned in onCreateView; every method that touches views relies on it being set.
     */
    public AbstractApplicationFormBinding binding;
    /**
     * Holds radio button text, not an id, and is reset to the lbl_mr string whenever onResume runs.
     */
    public String selectedTitle;
    /**
     * Passed to the holder details as date of birth in onContinue.
     */
    public String referenceNumber;
    /**
     * The trip fields are copied from the fragment arguments in onCreate and passed unchanged into
     * the PolicyApplication in onContinue.
     */
    public String destinationCountry;
    /**
     * Bundle.getDouble gives 0.0 when the argument is missing.
     */
    public double insuredAmount;
    public String dateOfArrival;
    public String dateOfDeparture;
    public String purposeOfVisit;
    /**
     * Mirrors the terms checkbox; it stays false until the checkbox listener fires.
     */
    public boolean termsAccepted;
    /**
     * Read from the arguments and forwarded unchanged in the bundle for the plan screen; null if
     * the argument was absent.
     */
    public KycDocsResponse kycDocsResponse;
    /**
     * Optional; onContinue sets it as details of visit only when it is non-empty.
     */
    public String travelCoverDescription;

    /**
     * The DialogCallback and ContentView overrides from here to showSplitEvent have empty bodies,
     * so calls through those interfaces leave this screen unchanged.
     */
    @Override
    public final void onConfirm(boolean confirm, DialogInterface dialog, String payload) {
    }

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void showBanner(SavingsGoal banner) {

    }

    @Override
    public final void showInvoice(TravelInsurance invoice) {

    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public final void showOptions(List options) {

    }

    @Override
    public final void showPosition(int pos, Beneficiary beneficiary) {

    }

    @Override
    public final void setSelected(int select) {

    }

    @Override
    public final void showDetailItem(BillAccount itemDetails) {

    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public final void showSummary(BillAccount summary) {

    }

    @Override
    public final void showList(List list) {

    }

    @Override
    public final void showFilter(BillType filter) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void showCartItem(MoneyRequest cartItem) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showDetail(BillAccount detail) {

    }

    @Override
    public final void updateItemAt(int pos, MoneyRequest item) {

    }

    @Override
    public final void insertItemAt(int pos, MoneyRequest item) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void showMessage(boolean close, String message) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showCategoryItem(DropdownOption categoryItem) {

    }

    @Override
    public final void showPrice(NationalityOption price) {

    }

    @Override
    public final void showCategory(PayeeInfo category) {

    }

    @Override
    public final void showAddress(BillerInfo2 address) {

    }

    @Override
    public final void showSellerDetail(OfferDetail sellerDetail) {

    }

    @Override
    public final void showBrand(TransferRequest2 brand) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem productPreview) {

    }

    @Override
    public final void showFilterResult(BillType filterResult) {

    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void showCart(Biller cart) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal bannerDetail) {

    }

    @Override
    public final void showAd(Language ad) {

    }

    @Override
    public final void showLink(TransactionData link) {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {

    }

    @Override
    public final void showCoupons(PushMessage coupons) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 couponDetail) {

    }

    @Override
    public final void showQuote(InsuranceQuote2 quote) {

    }

    @Override
    public final void showSellers(ArrayList sellers) {

    }

    @Override
    public final void showOffer(BankAccount offer) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public final void showRequestItem(RequestMoneyItem requestItem) {

    }

    @Override
    public final void showProductsList(ArrayList productsList) {

    }

    @Override
    public final void showProducts(ArrayList products) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void onMessage(String details) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showItems(ArrayList items) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void setColor2(int color) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setSpan(int span) {
    }

    @Override
    public final void setPage(int page) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void showSeller() {
    }

    @Override
    public final void showNotice(AppFeature notice) {
    }

    @Override
    public final void showItem(MoneyRequest item) {
    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public final void showHomeProperty(HomeInsuranceProperty property) {
    }

    @Override
    public final void showSavingOption(SavingOption option, int position) {
    }

    @Override
    public final void showSplitEvent(SplitEvent splitEvent) {
    }

    /**
     * Enables submit only when every condition holds. termsAccepted must be true, and nameInput
     * must be non-empty and match Patterns.EMAIL_ADDRESS. healthProblemInput, postcodeInput,
     * addressInput and emailInput must be non-empty, and errorLabel must not read exactly "Select"
     * (a case-sensitive check). Example: terms ticked and nameInput holding "a@b" fails the
     * pattern, which needs a dot in the domain, so the button stays disabled.
     */
    public final void updateSubmitButton() {
        binding.submitButton.setEnabled(termsAccepted &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.nameInput.getText()).toString()) &&
                Patterns.EMAIL_ADDRESS.matcher(Objects.requireNonNull(binding.nameInput.getText()).toString()).matches() &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.healthProblemInput.getText()).toString()) &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.postcodeInput.getText()).toString()) &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.nameInput.getText()).toString()) &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.addressInput.getText()).toString()) &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.emailInput.getText()).toString()) &&
                !binding.errorLabel.getText().toString().equals("Select"));
    }

    /**
     * Collects the complete dependent entries and the contact details, then opens the plan selection.
     */
    @Override
    public final void onContinue() {
        // Clearing first makes the method repeatable: two calls with two complete rows still send
        // two dependents, not four.
        dependents.clear();
        // Each child of dependentsContainer is one dependent row; the id lookups are scoped to
        // that row, so the same ids in different rows resolve to that row's own views.
        int childCount = binding.dependentsContainer.getChildCount();
        // Boxed zero sent below as both the insurer policy id and the insurer id.
        Integer defaultValue = 0;
        for (int i = 0; i < childCount; i++) {
            currentDependent = new PersonalInfo();
            View dependentView = binding.dependentsContainer.getChildAt(i);
            EditText lastNameInput = (EditText) dependentView.findViewById(R.id.etLastNameDependent);
            TextView lastNameError = (TextView) dependentView.findViewById(R.id.tvErrorLastNameDependent);
            TextView firstNameError = (TextView) dependentView.findViewById(R.id.tvErrorFirstNameDependent);
            // These two are declared as View but cast to TextView, so the layout must keep them as
            // TextViews or a ClassCastException is thrown here.
            View healthProblemError = (TextView) dependentView.findViewById(R.id.tvErrorHealthProblemDependent);
            View dateOfBirthError = (TextView) dependentView.findViewById(R.id.tvErrorDateOfBirthDependent);
            EditText firstNameInput = (EditText) dependentView.findViewById(R.id.etFirstNameDependent);
            TextView dateOfBirthView = (TextView) dependentView.findViewById(R.id.tvDateOfBirthDependent);
            EditText healthProblemInput = (EditText) dependentView.findViewById(R.id.etHealthProblemDependent);
            // Each non-empty field is copied into the dependent and its error label cleared; an
            // empty field leaves its setter uncalled and its label untouched here.
            if (!TextUtils.isEmpty(lastNameInput.getText().toString())) {
                currentDependent.setLastName(lastNameInput.getText().toString());
                lastNameError.setText("");
                lastNameError.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(firstNameInput.getText().toString())) {
                currentDependent.setFirstName(firstNameInput.getText().toString());
                firstNameError.setText("");
                firstNameError.setVisibility(View.GONE);
            }
            // The date view reads "Select" (any case) until a date is picked, and that placeholder
            // counts as empty; a real date is converted by convertDateToIso before storing.
            if (!TextUtils.isEmpty(dateOfBirthView.getText().toString()) && !dateOfBirthView.getText().toString().equalsIgnoreCase("Select")) {
                currentDependent.setDob(AppUtils.getInstance().convertDateToIso(dateOfBirthView.getText().toString()));
                ((TextView) dateOfBirthError).setText("");
                dateOfBirthError.setVisibility(View.GONE);
            }
            // Health problems are optional: they are stored when given but do not decide whether
            // the row is kept.
            if (!TextUtils.isEmpty(healthProblemInput.getText().toString())) {
                currentDependent.setHealthProblems(healthProblemInput.getText().toString());
                healthProblemError.setVisibility(View.GONE);
            }
            // A row is kept only with a last name, a first name and a picked date. Example: a row
            // with both names but "Select" as its date is dropped.
            if (!TextUtils.isEmpty(lastNameInput.getText().toString()) && !TextUtils.isEmpty(firstNameInput.getText().toString())
                    && !TextUtils.isEmpty(dateOfBirthView.getText().toString())
                    && !dateOfBirthView.getText().toString().equalsIgnoreCase("Select")) {
                dependents.add(currentDependent);
            } else {
                // Incomplete rows are skipped without prompting: all four of their error labels
                // are hidden rather than shown.
                lastNameError.setVisibility(View.GONE);
                firstNameError.setVisibility(View.GONE);
                healthProblemError.setVisibility(View.GONE);
                dateOfBirthError.setVisibility(View.GONE);
            }
        }
        // Tags the bundle with this screen's name and the localized travel insurance label.
        Bundle bundle = BundleFactory.of("callingFrom", "TravelInsuranceSecondFragment");
        bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_travel_insurance"));
        InsurancePolicyRequest request = new InsurancePolicyRequest();
        PolicyApplication application = new PolicyApplication();
        application.setDepartureDate(dateOfDeparture);
        application.setArrivalDate(dateOfArrival);
        application.setPurposeOfVisit(purposeOfVisit);
        application.setInsuranceAmount(insuredAmount);
        application.setDestinationCountry(destinationCountry);
        // Details of visit is left unset when there is no cover description.
        if (!TextUtils.isEmpty(travelCoverDescription)) {
            application.setDetailsOfVisit(travelCoverDescription);
        }
        // Holds only the rows that passed the check above, possibly none.
        application.setDependents(dependents);
        request.setTravelInsurance(application);
        PersonalDetails personalDetails = new PersonalDetails();
        // The holder fields come from the binding in this mapping: addressInput as last name,
        // emailInput as first name, nameInput as email, phoneInput as health problems,
        // healthProblemInput as profession and postcodeInput as phone.
        personalDetails.setLastName(Objects.requireNonNull(binding.addressInput.getText()).toString());
        personalDetails.setFirstName(Objects.requireNonNull(binding.emailInput.getText()).toString());
        personalDetails.setEmail(Objects.requireNonNull(binding.nameInput.getText()).toString());
        personalDetails.setHealthProblems(Objects.requireNonNull(binding.phoneInput.getText()).toString());
        personalDetails.setProfession(Objects.requireNonNull(binding.healthProblemInput.getText()).toString());
        personalDetails.setPhone(Objects.requireNonNull(binding.postcodeInput.getText()).toString());
        personalDetails.setDob(referenceNumber);
        // selectedTitle stays null if no title radio button was checked at activity creation and
        // none was picked since.
        personalDetails.setTitle(selectedTitle);
        request.setPolicyHolderDetails(personalDetails);
        // Fixed values for this request: ref type "Travel", both insurer ids 0, and flagged as a
        // new policy.
        request.setRefType("Travel");
        request.setInsurerPolicyId(defaultValue);
        request.setInsurerId(defaultValue);
        request.setNewPolicy(Boolean.TRUE);
        bundle.putParcelable("travelInsuranceResponse", request);
        bundle.putParcelable("getKycDocsResponse", kycDocsResponse);
        // Adds the plan screen into frameLayoutMain with the bundle; the last two arguments are
        // passed to UiHelper.addFragment as they stand.
        UiHelper.getInstance().addFragment(context, InsuranceSelectPlanFragment.newInstance(), "InsuranceSelectPlanFragment",
                bundle, R.id.frameLayoutMain, 2, false);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Picks up a title that is already checked, since onCheckedChanged fires only on later
        // changes; -1 is RadioGroup's value for no selection. The button is found through the
        // activity's view tree, which must contain it.
        if (binding.titleRadioGroup.getCheckedRadioButtonId() != -1) {
            int checkedRadioButtonId = binding.titleRadioGroup.getCheckedRadioButtonId();
            selectedTitle = ((RadioButton) requireActivity().findViewById(checkedRadioButtonId)).getText().toString();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Stored before super.onAttach, so context is set by the time onCreate and onCreateView
        // run.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "TravelInsuranceSecondFragment");
        // Calendar.getInstance gives the current date and time in the default time zone, which
        // becomes the date picker's opening date.
        calendar = Calendar.getInstance();
        // Without arguments all trip strings stay null and insuredAmount stays 0.
        if (getArguments() != null) {
            dateOfDeparture = getArguments().getString("dateOfDeparture");
            dateOfArrival = getArguments().getString("dateOfArrival");
            purposeOfVisit = getArguments().getString("purposeOfVisit");
            insuredAmount = getArguments().getDouble("insuredAmount");
            destinationCountry = getArguments().getString("destinationCountry");
            travelCoverDescription = getArguments().getString("travelCoverDescription");
            // A missing or differently typed parcelable leaves kycDocsResponse null or fails the
            // cast.
            kycDocsResponse = (KycDocsResponse) getArguments().getParcelable("getKycDocsResponse");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching to the parent; the fragment returns the root itself below.
        binding = (AbstractApplicationFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_travel_insurance_second, group, false);
        binding.setLocalizationManager(LocalizationManager.getInstance());
        // Night mode comes from the stored isNightMode preference, false when it is unset.
        binding.setIsNightMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setUiHelper(UiHelper.getInstance());
        binding.setAppUtils(AppUtils.getInstance());
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.getRoot().setOnClickListener(this);
        binding.setHandler(this);
        // Requires a profile in SessionManager; a null customerProfile throws NullPointerException
        // on the next line.
        CustomerProfile2 profile = SessionManager.getInstance().customerProfile;
        // Prefills the contact fields; updateSubmitButton reads these same fields, so the
        // prefilled values count towards enabling submit.
        binding.nameInput.setText(profile.getName());
        binding.emailInput.setText(profile.getEmailId());
        binding.addressInput.setText(profile.getAddress());
        // String.replaceFirst removes only the first "230" in the number, the country code, before
        // the text goes into postcodeInput.
        binding.postcodeInput.setText(profile.getMobileNo().replaceFirst("230", ""));
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The title is the checked button's displayed text, so it carries whatever label that
        // button shows rather than an id.
        selectedTitle = ((RadioButton) requireActivity().findViewById(binding.titleRadioGroup.getCheckedRadioButtonId())).getText().toString();
        updateSubmitButton();
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }

    @Override
    public final void onResume() {
        // Sets the status bar to aquamarine on every resume, before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // This runs after super.onResume();
        AppStateHolder.appState.showCode(LocalizationManager.getInstance().getString("lbl_travel_insurance"), 1);
        // Turns off any refreshing indicator kept in the shared app state.
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        // Gets or creates the InsuranceRepository ViewModel scoped to this fragment and calls
        // initService on it; it is reused while this fragment's ViewModel store lives.
        new ViewModelProvider(this).get(InsuranceRepository.class).initService();
        // Both listeners are attached only once the view exists; until a change fires,
        // selectedTitle comes from onActivityCreated and termsAccepted stays false.
        binding.titleRadioGroup.setOnCheckedChangeListener(this);
        binding.termsCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // isChecked matches the checked argument; each toggle re-runs the submit check so
        // unticking terms disables the button at once.
        termsAccepted = compoundButton.isChecked();
        updateSubmitButton();
    }


}
