/*
 * Collects the vehicle value, licence, claim history, accessories and car-only or bike-only
 * details, then forwards them together with the vehicle facts from the previous step to
 * InsuranceThirdFragment. onCreate copies the incoming arguments into fields, and onCreateView
 * hides the fields that do not apply to the vehicle type. The motorization, transmission and seat
 * pickers write their choice into the form and re-run updateNextButtonState. onContinueClicked
 * calls showError, which builds one outgoing Bundle from the fields and the typed text and
 * replaces this screen. context44 comes from onAttach and is read by the view and navigation code,
 * so all of them need the fragment to be attached.
 */
package app.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AppStateHolder;
import app.binding3.ProfileFormBinding;
import app.insurance.InsuranceThirdFragment;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class VehicleInsuranceSecondFragment extends NetworkAwareFragment implements View.OnClickListener, ContentView, OnMotorizationTypeListener, OnTransmissionTypeListener, OnSeatNumberListener {


    public ProfileFormBinding binding;
    /**
     * Assigned in onAttach and not cleared anywhere in this class. It is used for string lookups,
     * the night-mode preference and the fragment replacement in showError.
     */
    public Context context44;

    public Calendar calendar;

    /**
     * These vehicle facts come from the incoming arguments in onCreate and go out unchanged in
     * showError. If a key is missing, Bundle gives null for the strings and 0 for the ints, and
     * those defaults are forwarded as they are.
     */
    public String vehicleType;
    public String vehicleStatus;
    public int vehicleBrand;
    public String vehicleBrandName;
    public int vehicleModel;
    public String vehicleModelName;
    public String vehicleCapacity;
    public int vehicleTypeId;

    /**
     * The registration year and number pass straight through, read from and written under the
     * vehicleRegistrationYear and vehicleRegistrationNumber keys.
     */
    public String registrationYear;

    public String registrationNumber;

    /**
     * These option lists are built when the fragment object is constructed, before onAttach, by
     * splitting localized comma-separated strings, so LocalizationManager must already be loaded
     * at that point. The text is not trimmed: "A,B" gives ["A","B"], while "A, B" gives ["A","
     * B"].
     */
    public final ArrayList<String> motorizationTypes = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("motorization_types").split(",")));
    public final ArrayList<String> transmissionTypes = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("transmission_types").split(",")));
    public final ArrayList<String> seatCounts = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("number_of_seats").split(",")));

    @Override
    public void onAttach(Context context) {
        // context44 is stored before super.onAttach runs. The later reads in onCreateView,
        // updateNextButtonState and showError all depend on it being set.
        context44 = context;
        super.onAttach(context);
    }

    @Override
    public void showList(List response) {

    }

    @Override
    public void showMessage(boolean status, String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNotice(AppFeature response) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    // The name the binding's Continue button calls the next step by.
    @Override
    public void onContinueClicked() {
        showError();
    }

    @Override
    public void showError() {
        // The key names, including the capitalised "VehicleStatus" and "VehicleTypeId", are
        // matched as exact strings by whoever reads this bundle. They must stay in step with the
        // keys read in onCreate.
        Bundle bundle1 = new Bundle();
        bundle1.putString("vehicleType", vehicleType);
        bundle1.putString("VehicleStatus", vehicleStatus);
        bundle1.putInt("vehicleBrand", vehicleBrand);
        bundle1.putString("vehicleBrandName", vehicleBrandName);
        bundle1.putInt("vehicleModel", vehicleModel);
        bundle1.putString("vehicleModelName", vehicleModelName);
        bundle1.putString("vehicleCapacity", vehicleCapacity);
        bundle1.putString("vehicleRegistrationYear", registrationYear);
        bundle1.putString("vehicleRegistrationNumber", registrationNumber);
        // Commas are removed before parsing, so "1,250,000" becomes 1250000.0. Double.parseDouble
        // throws NumberFormatException if the field is empty or the remaining text is not a
        // number.
        bundle1.putDouble("vehicleValue", Double.parseDouble(binding.etVehicleValue.getText().toString().trim().replaceAll(",", "")));

        // The car test compares vehicleType with the localized R.string.car text. Any other value,
        // including the bike string or null, takes the else branch.
        if (context44.getString(R.string.car).equals(vehicleType)) {
            bundle1.putString("motorization", binding.tvSelectMotorization.getText().toString());
            bundle1.putString("transmission", binding.tvSelectTransmission.getText().toString());
            // The seat text must be a plain integer such as "5". Integer.parseInt throws
            // NumberFormatException on the placeholder "Select", so this step expects a seat count
            // to have been picked first.
            bundle1.putInt("numberOfSeats", Integer.parseInt(binding.tvSelectVehicleSeats.getText().toString()));


        } else {
            // Vehicles other than cars send empty motorization and transmission values and a fixed
            // seat count of 2, whatever those hidden views hold.
            bundle1.putString("motorization", "");
            bundle1.putString("transmission", "");
            bundle1.putInt("numberOfSeats", 2);
        }

        // These fields are sent as typed, even when empty. Hidden fields are sent too: for a car
        // the two-wheels year field is hidden but its text still goes out, and for a bike the
        // accessories field is hidden but its text still goes out.
        bundle1.putString("drivingLicense", binding.etDrivingLicense.getText().toString());
        bundle1.putString("claimHistory", binding.etClaimHistory.getText().toString());
        bundle1.putString("accessories", binding.etAccessories.getText().toString());
        bundle1.putInt("VehicleTypeId", vehicleTypeId);
        bundle1.putString("YearOfTwoWheels", binding.etTwoWheelsYear.getText().toString());

        bundle1.putString("callingFrom", "VehicleInsuranceSecondFragment");

        InsuranceThirdFragment nextFragment = new InsuranceThirdFragment();
        // The populated bundle1 goes to the next screen through replaceFragment. The Bundle given
        // to setArguments here is a separate, empty one.
        nextFragment.setArguments(new Bundle());
        UiHelper.getInstance().replaceFragment(context44,
                this, nextFragment, "VehicleInsuranceSecondFragment", true, isVisible(), bundle1);

    }


    @Override
    public void setSpan(int span) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setProgress(int coupons) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SaveMoneyDashboardFragment");
        calendar = Calendar.getInstance();
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);



        // With no arguments, every vehicle field keeps its default (null or 0), and showError
        // forwards those defaults later.
        if (getArguments() != null) {
            vehicleType = getArguments().getString("vehicleType");
            vehicleStatus = getArguments().getString("VehicleStatus");
            vehicleBrand = getArguments().getInt("vehicleBrand");
            vehicleBrandName = getArguments().getString("vehicleBrandName");
            vehicleModel = getArguments().getInt("vehicleModel");
            vehicleModelName = getArguments().getString("vehicleModelName");
            vehicleCapacity = getArguments().getString("vehicleCapacity");
            registrationYear = getArguments().getString("vehicleRegistrationYear");
            registrationNumber = getArguments().getString("vehicleRegistrationNumber");
            vehicleTypeId = getArguments().getInt("VehicleTypeId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ProfileFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_insurance_second, container, false);

        binding.setUserInfo(LocalizationManager.getInstance());
        // The night-mode preference is read with a default of false and bound to the layout's
        // editing variable. It is read once per view creation, so a change made while the view
        // exists shows only after the view is rebuilt.
        binding.setEditing(PrefsManager.getInstance(context44).getBoolean("isNightMode", false));
        binding.setErrorMessage(UiHelper.getInstance());
        binding.setClickHandler(AppUtils.getInstance());
        // With a lifecycle owner set, LiveData values used in the layout update the views while
        // this fragment's lifecycle is active.
        binding.setLifecycleOwner(this);
        binding.setAddress(this);


        binding.etVehicleValue.addTextChangedListener(new VehicleValueWatcher(this));

        // For a bike, the motorization, transmission, seats and accessories rows are hidden,
        // together with their labels and error views. For any other value, including a car or
        // null, only the two-wheels year field and its error view are hidden.
        if (context44.getString(R.string.bike).equals(vehicleType)) {
            binding.tvMotorization.setVisibility(View.GONE);
            binding.rlSelectMotorization.setVisibility(View.GONE);
            binding.tvErrorMotorization.setVisibility(View.GONE);
            binding.tvTransmission.setVisibility(View.GONE);
            binding.rlSelectTransmission.setVisibility(View.GONE);
            binding.tvErrorTransmission.setVisibility(View.GONE);
            binding.tvVehicleSeats.setVisibility(View.GONE);
            binding.rlSelectVehicleSeats.setVisibility(View.GONE);
            binding.tvErrorVehicleSeats.setVisibility(View.GONE);
            binding.tilAccessories.setVisibility(View.GONE);
            binding.tvAccessories.setVisibility(View.GONE);
        } else {
            binding.tilTwoWheelsYear.setVisibility(View.GONE);
            binding.tvErrorTwoWheels.setVisibility(View.GONE);
        }



        return binding.getRoot();
    }




    @Override
    public void onResume() {
        // The status bar colour is set before super.onResume() and again on every resume, so
        // returning from another screen restores it.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Each resume sends the vehicle insurance title and this fixed list of flag and number
        // arguments to the shared appState, then switches refreshing off.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), "", "", true, true, false, true, true
                , 1, false, false, false, false, false, false,
                false, false, false, false, false);


        AppStateHolder.appState.setRefreshing(false);

    }

    @Override
    public void showPrice(NationalityOption price) {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showDetail(BillAccount account) {

    }

    /**
     * This override has an empty body, so calling dismiss() on this fragment leaves it on screen.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void showCartItem(MoneyRequest orderData) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest cartData) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest cartData) {

    }

    @Override
    public void showItem(MoneyRequest order) {

    }

    @Override
    public void showCart(Biller cartData) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void setVisible(boolean enabled) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showOffer(BankAccount details) {

    }


    @Override
    public void showBanner(SavingsGoal banner) {

    }


    @Override
    public void showAddress(BillerInfo2 details) {

    }

    @Override
    public void showReceipt(LifeInsurance details) {

    }

    @Override
    public void showFilter(BillType productItem) {

    }

    @Override
    public void showFilterResult(BillType productItem) {

    }

    @Override
    public void setSortMode(int position) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setPage(int position) {

    }

    @Override
    public void setTabIndex(int position) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public void showCategory(PayeeInfo data) {

    }

    @Override
    public void showSellers(ArrayList data) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSeller(OfferDetail data) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showDetailItem(BillAccount itemData) {

    }

    @Override
    public void showProducts(ArrayList data) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 details) {

    }

    @Override
    public void showSummary(BillAccount details) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 details) {

    }

    @Override
    public void showSellerDetail(SplitEvent details) {

    }

    @Override
    public void showBrand(TransferRequest2 details) {

    }

    @Override
    public void showSubscription(VehicleInsurance details) {

    }

    @Override
    public void showReview(TravelInsurance data) {

    }

    @Override
    public void showOptions(List data) {

    }

    @Override
    public void showProgress(WithdrawalReasonInfo data) {

    }

    @Override
    public void showProductList(ArrayList data) {

    }

    @Override
    public void showDetails(BillAccount data) {

    }

    @Override
    public void showBannerDetail(SavingsGoal data) {

    }

    @Override
    public void showRating(ScheduledTransaction data) {

    }

    @Override
    public void showCoupons(PushMessage data) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 data) {

    }

    @Override
    public void showPromotion(QueryAnswer data) {

    }

    @Override
    public void showAd(Language data) {

    }

    @Override
    public void showLink(TransactionData data) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem details) {

    }

    @Override
    public void showRecord(SavingOption product, int mode) {

    }

    @Override
    public void setSelected(int position) {

    }


    @Override
    public void showItems(ArrayList data) {

    }

    /**
     * Taps that reach this OnClickListener do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void showPosition(int position, Beneficiary details) {

    }

    @Override
    public void showCategoryItem(DropdownOption cartData) {

    }

    @Override
    public void onTypeSelected(String type) {
        // Each picker callback writes the chosen text, calls binding.executePendingBindings(), hides that picker's
        // layout and then re-checks the Next button. This way the button always reflects the
        // latest selection.
        binding.tvSelectMotorization.setText(type);
        // executePendingBindings pushes the new text through the binding at once rather than on
        // the next frame, so the check in updateNextButtonState reads the updated view.
        binding.executePendingBindings();
        binding.tvErrorMotorization.setVisibility(View.GONE);
        updateNextButtonState();
    }

    /**
     * This method decides whether Continue is enabled using only the current text of the views; it
     * runs whenever a caller invokes it and keeps no state of its own. For a car it needs
     * non-empty value and accessories fields and all three pickers set to something other than
     * "Select". For other vehicle types it needs non-empty value, driving licence, claim history
     * and two-wheels year fields.
     */
    public void updateNextButtonState() {
        boolean enabled;

        if (context44.getString(R.string.car).equals(vehicleType)) {
            // The pickers are compared against the literal placeholder "Select", so their initial
            // text must match it exactly. For example, with motorization and seats chosen but
            // transmission still "Select", enabled is false.
            enabled = !TextUtils.isEmpty(binding.etVehicleValue.getText().toString()) && !TextUtils.isEmpty(binding.etAccessories.getText().toString()) && !binding.tvSelectTransmission.getText().toString().equals("Select") && !binding.tvSelectVehicleSeats.getText().toString().equals("Select") && !binding.tvSelectMotorization.getText().toString().equals("Select");
        } else {
            // The non-car branch does not look at unregisteredAccessories, which is hidden for
            // bikes in onCreateView.
            enabled = !TextUtils.isEmpty(binding.etVehicleValue.getText().toString()) && !TextUtils.isEmpty(binding.etDrivingLicense.getText().toString()) && !TextUtils.isEmpty(binding.etClaimHistory.getText().toString()) && !TextUtils.isEmpty(binding.etTwoWheelsYear.getText().toString());
        }

        // Only the button's enabled state changes here; no error views are shown or hidden.
        binding.btnContinue.setEnabled(enabled);
    }


    @Override
    public void onTransmissionTypeSelected(String type) {
        // The transmission text set here is what showError sends under "transmission" when the
        // vehicle is a car.
        binding.tvSelectTransmission.setText(type);
        binding.executePendingBindings();
        binding.tvErrorTransmission.setVisibility(View.GONE);
        updateNextButtonState();
    }


    @Override
    public void onSeatNumberSelected(String type) {
        // The seat text set here is what showError later passes to Integer.parseInt, so every
        // option taken from number_of_seats must be an integer string.
        binding.tvSelectVehicleSeats.setText(type);
        binding.executePendingBindings();
        binding.tvErrorVehicleSeats.setVisibility(View.GONE);
        updateNextButtonState();
    }

}
