/*
 * Shows the insurers' plans for one home, vehicle, travel or life insurance application and
 * carries the user from picking a plan to applying for it. The arguments read in onCreate set one
 * of two modes: a recent application, carried as a typed insurance object, or a new request,
 * carried as an InsurancePolicyRequest. onCreateView fills a summary card and calls
 * fetchPlanDetails, whose insurer list reaches InsuranceTypeAdapter through onInsurersResult. A
 * picked InsuranceQuote2 then goes to showCoupon (add the request if needed, then the premium
 * screen), showVoucher (apply, then the OTP screen) or showCouponDetail (policy clause). Each
 * request's LiveData is observed against the view lifecycle and answered by a static handler that
 * takes the fragment as its first argument.
 */
package app.household.staff;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.CartItem;
import com.dalneTor.domain.model.response.Coupon;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HistoryRecord;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.Link;
import com.dalneTor.domain.model.response.ListItem;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.InsuranceQuote;
import com.dalneTor.domain.model.response.Position;
import com.dalneTor.domain.model.response.Product;
import com.dalneTor.domain.model.response.Promotion;
import com.dalneTor.domain.model.response.Rating;
import com.dalneTor.domain.model.response.Seller;
import com.dalneTor.domain.model.response.TransferRequest2;
import app.payment.model.SplitEvent;
import com.dalneTor.domain.model.response.Store;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.binding.adapters.DialogHelper;
import app.binding3.AbstractInsuranceHubBinding;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.dispatch2.BundleFactory;
import app.insurance.PolicyClauseDialogFragment;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.otp.OtpSuccessFragment;
import app.payment.model.InsurancePolicyRef;
import app.payment.model.InsurancePolicyRequest;
import app.payment.model.PaymentSummary;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.FragmentClickListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import api.callbacks.ServiceObjectParserGamma;
import insurance.InsuranceRepository;
import localization.LocalizationManager;
import logging.Logger;
import network.NetworkUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements several listener interfaces. Of the ContentView callbacks shown, showCoupon,
 * showVoucher and showCouponDetail act on a picked plan, and most of the others have empty bodies.
 */
public class InsuranceSelectPlanFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, View.OnClickListener, DialogCallback, ContentView {

    /**
     * Passed as the index argument of applyFilters in onResume.
     */
    public static final int DEFAULT_INDEX    = 0;

    /**
     * Set in onAttach before super.onAttach and used by the network check, the alerts, the adapter
     * and the static handlers. It stays null until the fragment is attached.
     */
    public Context context;
    /**
     * Source of the LiveData that fetchPlanDetails, fetchPremium and showVoucher observe. The
     * add-request call in showCoupon bypasses it and goes through ApiClient directly.
     */
    public InsuranceRepository viewModel;
    /**
     * Typed insurance objects. Only the one matching insuranceType is used. In recent mode
     * onCreate reads it from the arguments; in new mode onAddInsuranceResult fills it from the
     * AddNewInsurance response. fetchPremium and showVoucher send nothing for a type whose object
     * is still null.
     */
    public VehicleInsurance vehicleInsurance;
    public HomeInsuranceProperty homeInsurance;
    public LifeInsurance lifeInsurance;
    public TravelInsurance travelInsurance;
    /**
     * Reference of the application on the server. It stays 0 until onAddInsuranceResult stores
     * getRefId(). showCoupon treats 0 as "request not yet added" and any other value as "go to the
     * premium". onPremiumResult forwards it in recent mode.
     */
    public int insuranceId = 0;
    /**
     * Created in onCreateView with this fragment as its listener. onInsurersResult replaces its
     * items field and calls notifyDataSetChanged.
     */
    public InsuranceTypeAdapter adapter;
    /**
     * Inflated in onCreateView. The static handlers read its root for the session-expired dialog
     * and toggle recyclerList, shimmerList and subtitleView, so it must exist before any result
     * arrives.
     */
    public AbstractInsuranceHubBinding binding;
    /**
     * New-request payload, read in onCreate only when callingFrom is not the recent-applications
     * value. showCoupon stamps the picked insurer ids on it and serializes it as the
     * AddNewInsurance body. onPremiumResult forwards it under the type's key.
     */
    public InsurancePolicyRequest insuranceRequest;
    /**
     * Mode switch. It is compared, ignoring case, with "RecentApplicationsFragment" in onCreate,
     * showCoupon, fetchPlanDetails and the handlers, and with other screen names in onCreateView.
     * equalsIgnoreCase is called on it directly, so the "callingFrom" argument has to be present.
     */
    public String callingFrom;
    /**
     * Compared with Objects.equals against the localized labels lbl_home_insurance,
     * lbl_vehicle_insurance, lbl_travel_insurance and lbl_life_insurance. It must therefore hold
     * the label text of the current language. A null value, or one matching none of the labels,
     * skips every type-specific step.
     */
    public String insuranceType;
    // Name of the insurer the user applied with
    public String requestId;
    /**
     * Date of birth after formatDateDmy, fed to calculateAge when the life summary is built. It is
     * written only in onCreateView.
     */
    public String formattedAge;

    /**
     * Creates the fragment with an empty argument bundle. Before the fragment is created, callers
     * are expected to put "insuranceType", "callingFrom" and the matching type-specific parcelable
     * into the arguments that onCreate reads.
     */
    public static InsuranceSelectPlanFragment newInstance() {
        InsuranceSelectPlanFragment fragment = new InsuranceSelectPlanFragment();

        // A bundle is always set here, so the getArguments() null check in onCreate passes for
        // instances made by this method. Callers add their keys to this same bundle through
        // getArguments().
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // The names the lifecycle observers (StaffLiveDataObserverA/B) call these handlers and the progress dialog by.
    public static void handleInsurerResponse(InsuranceSelectPlanFragment fragment, Resource result) { onInsurersResult(fragment, result); }
    public static void handleAddInsuranceResponse(InsuranceSelectPlanFragment fragment, Resource result) { onAddInsuranceResult(fragment, result); }
    public static void handleOtpResponse(InsuranceSelectPlanFragment fragment, Resource result) { onApplyInsuranceResult(fragment, result); }
    /**
     * showLoadingDialog unregisters the NetworkAwareFragment network listener and
     * hideLoadingDialog registers it again. Each request path calls the first before sending, and
     * each result handler calls the second on entry.
     */
    final void showLoadingDialog() { unregisterNetworkListener(); }
    final void hideLoadingDialog() { registerNetworkListener(); }

    /**
     * Handles the ApplyInsurance result from showVoucher. On success it opens OtpSuccessFragment
     * in frameLayoutMain. The bundle passed to addFragment names this screen under "navigateTo"
     * and carries the insurer name from requestId under "string"; the fragment itself is given an
     * empty argument bundle.
     */
    public static void onApplyInsuranceResult(InsuranceSelectPlanFragment fragment, Resource result) {
        // Runs on every emission, before the null check, so the listener is registered again even
        // when the result is null.
        fragment.hideLoadingDialog();
        if (result != null) {
            switch (result.getStatus()) {
                case SUCCESS: {
                    Bundle bundle = BundleFactory.of("navigateTo", "InsuranceSelectPlanFragment");
                    bundle.putString("string", fragment.requestId);
                    Fragment otpFragment = new OtpSuccessFragment();
                    otpFragment.setArguments(new Bundle());
                    UiHelper.getInstance().addFragment(fragment.context, otpFragment, "OtpSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
                    break;
                }
                // Error routing shared by all four handlers. The three session statuses open the
                // session-expired dialog on the binding root. The server and timeout statuses go
                // to appState.showDialog along with the endpoint path. Any other non-empty status
                // shows error.message in an alert. A null error or an empty status shows nothing.
                case ERROR: {
                    ApiResult error = result.getStatusResponse();
                    if (error != null) {
                        final String status = error.status;
                        if (!TextUtils.isEmpty(status)) {
                            switch (status) {
                                case "LGNSESEXP":
                                case "SESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                    break;
                                case "SERERR":
                                case "TIMEOUTERR":
                                    // The endpoint path tells the shared dialog which call failed.
                                    // Each handler passes the path of its own request.
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/InsuranceRequests/ApplyInsurance", fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, error.message, fragment.isVisible());
                                    break;
                            }
                        }
                    }
                    break;
                }
                // Any status other than SUCCESS or ERROR only writes a debug log line and leaves
                // the screen as it is.
                default:
                    Logger.getInstance().d(fragment.context.getString(R.string.log_case_not_found));
                    break;
            }
        }
    }

    /**
     * Handles the AddNewInsurance response sent by showCoupon. On success it stores the new
     * reference in insuranceId. In new mode it also copies, out of the InsuranceQuote, the typed
     * object matching insuranceType, which fetchPremium and showVoucher need afterwards. It then
     * shows a confirmation alert whose OK button is handled by FragmentClickListener with code 2.
     */
    public static void onAddInsuranceResult(InsuranceSelectPlanFragment fragment, Resource result) {
        fragment.hideLoadingDialog();
        if (result != null) {
            switch (result.getStatus()) {
                case SUCCESS: {
                    // Worked case: the first plan tap in new mode sends AddNewInsurance with
                    // insuranceId 0. Once this line stores a reference such as 57, the next tap
                    // skips the add and calls fetchPremium.
                    fragment.insuranceId = ((InsuranceQuote) result.getData()).getRefId();
                    if (!fragment.callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
                        if (fragment.insuranceType != null) {
                            if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), fragment.insuranceType)) {
                                fragment.homeInsurance = ((InsuranceQuote) result.getData()).getHomeInsurances();
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), fragment.insuranceType)) {
                                fragment.vehicleInsurance = ((InsuranceQuote) result.getData()).getVehicleInsurances();
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), fragment.insuranceType)) {
                                fragment.travelInsurance = ((InsuranceQuote) result.getData()).getTravelInsurances();
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), fragment.insuranceType)) {
                                fragment.lifeInsurance = ((InsuranceQuote) result.getData()).getLifeInsurances();
                            }
                        }
                    }

                    // The alert has the app name as its title, the localized confirm message and
                    // one positive button, with no negative or neutral button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                    builder.setTitle(fragment.getResources().getString(R.string.app_name_local))
                            .setMessage(LocalizationManager.getInstance().getString("msg_insurance_confirm"))
                            .setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new FragmentClickListener(fragment, 2));

                    Dialog dialog = builder.create();
                    if (!dialog.isShowing()) {
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                    // setCanceledOnTouchOutside(false) and setCancelable(false) block dismissal by
                    // touching outside or by the back key, so the user has to press OK.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    break;
                }
                case ERROR: {
                    ApiResult error = result.getStatusResponse();
                    if (error != null) {
                        final String status = error.status;
                        if (!TextUtils.isEmpty(status)) {
                            switch (status) {
                                case "LGNSESEXP":
                                case "SESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                    break;
                                case "SERERR":
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/InsuranceRequests/AddNewInsurance", fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, error.message, fragment.isVisible());
                                    break;
                            }
                        }
                    }
                    break;
                }
                default:
                    Logger.getInstance().d(fragment.context.getString(R.string.log_case_not_found));
                    break;
            }
        }
    }

    /**
     * Handles the GetInsurer list requested by fetchPlanDetails. A non-empty list replaces the
     * adapter items and swaps the shimmer for the list. A null or empty list shows subtitleView
     * instead, and recyclerList stays hidden because fetchPlanDetails hid it.
     */
    public static void onInsurersResult(InsuranceSelectPlanFragment fragment, Resource result) {
        fragment.hideLoadingDialog();
        switch (result.getStatus()) {
            case SUCCESS:
                // Worked case: a list of three insurers becomes adapter.items, recyclerList turns
                // visible, and shimmerList and subtitleView are hidden. A list of size 0 skips
                // this block and reaches the subtitle lines below.
                if (result.getData() != null && ((List) result.getData()).size() > 0) {
                    InsuranceTypeAdapter adapter = fragment.adapter;
                    adapter.items = (List) result.getData();
                    adapter.notifyDataSetChanged();
                    fragment.binding.recyclerList.setVisibility(View.VISIBLE);
                    fragment.binding.shimmerList.setVisibility(View.GONE);
                    fragment.binding.subtitleView.setVisibility(View.GONE);
                    break;
                }
                fragment.binding.subtitleView.setVisibility(View.VISIBLE);
                fragment.binding.shimmerList.setVisibility(View.GONE);
                break;
            case ERROR: {
                ApiResult error = result.getStatusResponse();
                if (error != null) {
                    final String status = error.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/InsuranceRequests/GetInsurer", fragment);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(fragment.context, error.message, fragment.isVisible());
                                break;
                        }
                    }
                }
                break;
            }
            default:
                Logger.getInstance().d(fragment.context.getString(R.string.log_case_not_found));
                break;
        }
    }

    /**
     * Handles CalculateInsurance from fetchPremium. On success it opens PremiumDetailsFragment in
     * frameLayoutMain. The bundle holds insuranceType, callingFrom and the response as
     * "insuranceObject", plus the type-specific key filled below. Here addFragment gets true as
     * its last argument, while the OTP navigation passes false.
     */
    private static void onPremiumResult(InsuranceSelectPlanFragment fragment, Resource result) {
        fragment.hideLoadingDialog();
        if (result != null) {
            switch (result.getStatus()) {
                case SUCCESS: {
                    Bundle bundle = new Bundle();
                    bundle.putString("insuranceType", fragment.insuranceType);
                    bundle.putString("callingFrom", fragment.callingFrom);
                    // The cast requires the response data to be Parcelable. A null data value is
                    // stored as null.
                    bundle.putParcelable("insuranceObject", (Parcelable) result.getData());
                    // The same four bundle keys carry different object types depending on the
                    // mode. For a recent application they hold the typed insurance object, plus
                    // "insuranceId". For a new request they hold insuranceRequest. The receiving
                    // screen must check "callingFrom" before reading them, just as onCreate does here.
                    if (fragment.callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
                        bundle.putInt("insuranceId", fragment.insuranceId);
                        if (fragment.insuranceType != null) {
                            if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("homeInsuranceResponse", fragment.homeInsurance);
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("vehicleInsuranceResponse", fragment.vehicleInsurance);
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("travelInsuranceResponse", fragment.travelInsurance);
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("lifeInsuranceResponse", fragment.lifeInsurance);
                            }
                        }
                    } else {
                        if (fragment.insuranceType != null) {
                            if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("homeInsuranceResponse", fragment.insuranceRequest);
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("vehicleInsuranceResponse", fragment.insuranceRequest);
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("travelInsuranceResponse", fragment.insuranceRequest);
                            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), fragment.insuranceType)) {
                                bundle.putParcelable("lifeInsuranceResponse", fragment.insuranceRequest);
                            }
                        }
                    }
                    UiHelper.getInstance().addFragment(fragment.context, PremiumDetailsFragment.newInstance(), PremiumDetailsFragment.class.getSimpleName(), bundle, R.id.frameLayoutMain, 2, true);
                    break;
                }
                case ERROR: {
                    ApiResult error = result.getStatusResponse();
                    if (error != null) {
                        final String status = error.status;
                        if (!TextUtils.isEmpty(status)) {
                            switch (status) {
                                case "LGNSESEXP":
                                case "SESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                    break;
                                case "SERERR":
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/InsuranceRequests/CalculateInsurance", fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, error.message, fragment.isVisible());
                                    break;
                            }
                        }
                    }
                    break;
                }
                default:
                    Logger.getInstance().d(fragment.context.getString(R.string.log_case_not_found));
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The context is stored before super.onAttach, so it is available from the earliest step
        // onward. Each attach replaces it with the new context.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the mode and the payload from the arguments, then creates the view model. In
        // recent mode the typed object for insuranceType is read from its "...Response" key. In
        // new mode the same key holds an InsurancePolicyRequest. An insuranceType matching no
        // localized label leaves both unset.
        super.onCreate(savedInstanceState);

        // Reports the current screen to analytics under the fixed name given here.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SaveMoneyDashboardFragment");

        if (getArguments() != null) {
            insuranceType = getArguments().getString("insuranceType");
            callingFrom = getArguments().getString("callingFrom");
            // callingFrom comes straight from the arguments and is dereferenced at once, so a
            // missing "callingFrom" key throws here.
            if (callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
                if (insuranceType != null) {
                    if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), insuranceType)) {
                        homeInsurance = getArguments().getParcelable("homeInsuranceResponse");
                    } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), insuranceType)) {
                        vehicleInsurance = getArguments().getParcelable("vehicleInsuranceResponse");
                    } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), insuranceType)) {
                        travelInsurance = getArguments().getParcelable("travelInsuranceResponse");
                    } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), insuranceType)) {
                        lifeInsurance = getArguments().getParcelable("lifeInsuranceResponse");
                    }
                }
            } else {
                if (insuranceType != null) {
                    if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), insuranceType)) {
                        insuranceRequest = getArguments().getParcelable("homeInsuranceResponse");
                    } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), insuranceType)) {
                        insuranceRequest = getArguments().getParcelable("vehicleInsuranceResponse");
                    } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), insuranceType)) {
                        insuranceRequest = getArguments().getParcelable("travelInsuranceResponse");
                    } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), insuranceType)) {
                        insuranceRequest = getArguments().getParcelable("lifeInsuranceResponse");
                    }
                }
            }
        }
        // The view model is scoped to this fragment and set up once per onCreate call. Every request
        // method below depends on initService having run.
        viewModel = new ViewModelProvider(this).get(InsuranceRepository.class);
        viewModel.initService();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setLoading receives the stored isNightMode preference, which is false when it is not
        // set. setLifecycleOwner lets the layout's LiveData bindings update with this fragment's
        // lifecycle.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_select_plan, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setListener(AppUtils.getInstance());
        binding.setLifecycleOwner(this);
        binding.refreshLayout();

        // Fills the summary card above the plan list. hintView, labelView and footerView hold the
        // row labels. detailView, bodyView and amountView hold the matching values, and actionView
        // holds the customer's name. Each type reads from insuranceRequest or from its typed
        // object, depending on the mode set in onCreate.
        if (insuranceType != null) {
            if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), insuranceType)) {
                // The request branch runs only when callingFrom equals the literal below, ignoring
                // case. Any other caller, recent applications included, falls through to the
                // typed-object branch. That branch writes nothing if its object is null, so the
                // card keeps the layout's default text.
                if (callingFrom.equalsIgnoreCase(" InsuranceThirdFragment")) {
                    if (insuranceRequest.getHomeInsurance() != null) {
                        ImageCaptureHelper.setLocalizedText("lbl_construction_type", binding.hintView);
                        ImageCaptureHelper.setLocalizedText("lbl_roofing", binding.labelView);
                        ImageCaptureHelper.setLocalizedText("lbl_property_value", binding.footerView);
                        // The casts require hintView, labelView and footerView to sit in a
                        // RelativeLayout. Each label row is set to the margin_40 height; the
                        // vehicle, travel and life branches leave these heights unchanged.
                        RelativeLayout.LayoutParams paramsV = (RelativeLayout.LayoutParams) binding.hintView.getLayoutParams();
                        RelativeLayout.LayoutParams paramsV1 = (RelativeLayout.LayoutParams) binding.labelView.getLayoutParams();
                        RelativeLayout.LayoutParams paramsV2 = (RelativeLayout.LayoutParams) binding.footerView.getLayoutParams();

                        paramsV1.height = getResources().getDimensionPixelSize(R.dimen.margin_40);
                        paramsV2.height = getResources().getDimensionPixelSize(R.dimen.margin_40);
                        paramsV.height = getResources().getDimensionPixelSize(R.dimen.margin_40);

                        binding.hintView.setLayoutParams(paramsV);
                        binding.footerView.setLayoutParams(paramsV2);
                        binding.labelView.setLayoutParams(paramsV1);
                        if (insuranceRequest.getHomeInsurance().getConstructionType() != null) {
                            binding.detailView.setText(insuranceRequest.getHomeInsurance().getConstructionType());
                        }

                        if (insuranceRequest.getHomeInsurance().getRoofType() != null) {
                            binding.bodyView.setText(insuranceRequest.getHomeInsurance().getRoofType());
                        }

                        if (insuranceRequest.getHomeInsurance().getPropertyAmount() != null) {
                            // The amount is formatted with two decimals, passed to formatNumber,
                            // and prefixed with "MUR ". For example, a property amount of 2500000
                            // becomes "2500000.00" before formatNumber. The %.2f pattern needs a
                            // floating-point or BigDecimal value. The travel amounts below use the
                            // same chain.
                            binding.amountView.setText(MessageFormat.format("MUR {0}", AppUtils.getInstance().formatNumber(String.format("%.2f", insuranceRequest.getHomeInsurance().getPropertyAmount()))));
                        }

                        // The holder name is written only when a property address is present. It
                        // joins title, first and last name with single spaces, and string
                        // concatenation prints a null part as "null".
                        if (insuranceRequest.getHomeInsurance().getPropertyAddress() != null) {
                            binding.actionView.setText(insuranceRequest.getPolicyHolderDetails().getTitle() + " " + insuranceRequest.getPolicyHolderDetails().getFirstName() + " " + insuranceRequest.getPolicyHolderDetails().getLastName());
                        }
                    }
                } else if (homeInsurance != null) {
                    ImageCaptureHelper.setLocalizedText("lbl_construction_type", binding.hintView);
                    ImageCaptureHelper.setLocalizedText("lbl_roofing", binding.labelView);
                    ImageCaptureHelper.setLocalizedText("lbl_property_value", binding.footerView);
                    RelativeLayout.LayoutParams paramsV = (RelativeLayout.LayoutParams) binding.hintView.getLayoutParams();
                    RelativeLayout.LayoutParams paramsV1 = (RelativeLayout.LayoutParams) binding.labelView.getLayoutParams();
                    RelativeLayout.LayoutParams paramsV2 = (RelativeLayout.LayoutParams) binding.footerView.getLayoutParams();

                    paramsV1.height = getResources().getDimensionPixelSize(R.dimen.margin_40);
                    paramsV2.height = getResources().getDimensionPixelSize(R.dimen.margin_40);
                    paramsV.height = getResources().getDimensionPixelSize(R.dimen.margin_40);

                    binding.hintView.setLayoutParams(paramsV);
                    binding.footerView.setLayoutParams(paramsV2);
                    binding.labelView.setLayoutParams(paramsV1);
                    if (homeInsurance.getConstructionType() != null) {
                        binding.detailView.setText(homeInsurance.getConstructionType());
                    }

                    if (homeInsurance.getRoofType() != null) {
                        binding.bodyView.setText(homeInsurance.getRoofType());
                    }

                    if (homeInsurance.getPropertyAmount() != null) {
                        binding.amountView.setText(MessageFormat.format("MUR {0}", AppUtils.getInstance().formatNumber(String.format("%.2f", homeInsurance.getPropertyAmount()))));
                    }

                    if (homeInsurance.getPolicyHolders() != null) {
                        // In the typed branch the name comes from getPolicyHolders().getFullName()
                        // instead of three separate parts.
                        binding.actionView.setText(homeInsurance.getPolicyHolders().getFullName());
                    }
                }
            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), insuranceType)) {
                if (callingFrom.equalsIgnoreCase(" InsuranceThirdFragment")) {
                    if (insuranceRequest.getVehicleInsurance() != null) {
                        // Vehicle uses two rows. The brand goes in detailView, and the model goes
                        // in amountView under footerView's label. labelView and bodyView are
                        // hidden.
                        ImageCaptureHelper.setLocalizedText("lbl_vehicle_brand", binding.hintView);
                        ImageCaptureHelper.setLocalizedText("lbl_vehicle_model", binding.footerView);
                        binding.labelView.setVisibility(View.GONE);
                        binding.bodyView.setVisibility(View.GONE);
                        binding.detailView.setText(insuranceRequest.getVehicleInsurance().getBrandName());
                        // The request branch reads getVehicleModelIdName, while the typed branch
                        // below reads getVehicleModelName.
                        binding.amountView.setText(insuranceRequest.getVehicleInsurance().getVehicleModelIdName());
                        binding.actionView.setText(insuranceRequest.getPolicyHolderDetails().getTitle() + " " + insuranceRequest.getPolicyHolderDetails().getFirstName() + " " + insuranceRequest.getPolicyHolderDetails().getLastName());
                    }
                } else if (vehicleInsurance != null) {
                    ImageCaptureHelper.setLocalizedText("lbl_vehicle_brand", binding.hintView);
                    ImageCaptureHelper.setLocalizedText("lbl_vehicle_model", binding.footerView);
                    binding.labelView.setVisibility(View.GONE);
                    binding.bodyView.setVisibility(View.GONE);
                    binding.detailView.setText(vehicleInsurance.getBrandName());
                    binding.amountView.setText(vehicleInsurance.getVehicleModelName());
                    if (vehicleInsurance.getPolicyHolders() != null) {
                        binding.actionView.setText(vehicleInsurance.getPolicyHolders().getFullName());
                    } else {
                        // A typed object without policy holders shows "NA" as the name, so
                        // actionView never keeps stale text.
                        binding.actionView.setText("NA");
                    }
                }
            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), insuranceType)) {
                // Travel request mode is keyed to "TravelInsuranceSecondFragment", not to the
                // value the other three types compare with. The departure and arrival dates pass
                // through formatDate.
                if (callingFrom.equalsIgnoreCase("TravelInsuranceSecondFragment")) {
                    if (insuranceRequest.getTravelInsurance() != null) {
                        ImageCaptureHelper.setLocalizedText("lbl_departure_date", binding.hintView);
                        ImageCaptureHelper.setLocalizedText("lbl_arrival_date", binding.labelView);
                        ImageCaptureHelper.setLocalizedText("lbl_insured_amount", binding.footerView);

                        if (insuranceRequest.getTravelInsurance().getDepartureDate() != null) {
                            binding.detailView.setText(AppUtils.getInstance().formatDate(insuranceRequest.getTravelInsurance().getDepartureDate()));
                        }

                        if (insuranceRequest.getTravelInsurance().getArrivalDate() != null) {
                            binding.bodyView.setText(AppUtils.getInstance().formatDate(insuranceRequest.getTravelInsurance().getArrivalDate()));
                        }

                        if (insuranceRequest.getTravelInsurance().getInsuranceAmount() != null) {
                            binding.amountView.setText(MessageFormat.format("MUR {0}", AppUtils.getInstance().formatNumber(String.format("%.2f", insuranceRequest.getTravelInsurance().getInsuranceAmount()))));
                        }

                        binding.actionView.setText(insuranceRequest.getPolicyHolderDetails().getTitle() + " " + insuranceRequest.getPolicyHolderDetails().getFirstName() + " " + insuranceRequest.getPolicyHolderDetails().getLastName());
                    }
                } else if (travelInsurance != null) {
                    ImageCaptureHelper.setLocalizedText("lbl_departure_date", binding.hintView);
                    ImageCaptureHelper.setLocalizedText("lbl_arrival_date", binding.labelView);
                    ImageCaptureHelper.setLocalizedText("lbl_insured_amount", binding.footerView);
                    if (travelInsurance.getDepartureDate() != null) {
                        binding.detailView.setText(AppUtils.getInstance().formatDate(travelInsurance.getDepartureDate()));
                    }

                    if (travelInsurance.getArrivalDate() != null) {
                        binding.bodyView.setText(AppUtils.getInstance().formatDate(travelInsurance.getArrivalDate()));
                    }

                    if (travelInsurance.getInsuranceAmount() != null) {
                        binding.amountView.setText(MessageFormat.format("MUR {0}", AppUtils.getInstance().formatNumber(String.format("%.2f", travelInsurance.getInsuranceAmount()))));
                    }

                    if (travelInsurance.getPolicyHolders() != null) {
                        binding.actionView.setText(travelInsurance.getPolicyHolders().getFullName());
                    } else {
                        binding.actionView.setText("NA");
                    }
                }
            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), insuranceType)) {
                if (callingFrom.equalsIgnoreCase(" InsuranceThirdFragment")) {
                    if (insuranceRequest.getLifeInsurance() != null) {
                        ImageCaptureHelper.setLocalizedText("lbl_life_cover_type", binding.hintView);
                        ImageCaptureHelper.setLocalizedText("lbl_age", binding.footerView);
                        if (insuranceRequest.getLifeInsurance().getLifeCoverType() != null) {
                            binding.detailView.setText(insuranceRequest.getLifeInsurance().getLifeCoverType());
                        }

                        // Age row: with no holder details or no date of birth it shows "NA".
                        // Otherwise the date goes through formatDateDmy into formattedAge,
                        // calculateAge turns it into a number, and builderOfTwo starts the text
                        // from that number and " " before the localized lbl_years label is
                        // appended.
                        if (insuranceRequest.getPolicyHolderDetails() == null || insuranceRequest.getPolicyHolderDetails().getDob() == null) {
                            binding.amountView.setText("NA");
                        } else {
                            formattedAge = AppUtils.getInstance().formatDateDmy(insuranceRequest.getPolicyHolderDetails().getDob());
                            binding.amountView.setText(ImageCaptureHelper.builderOfTwo(String.valueOf(AppUtils.getInstance().calculateAge(formattedAge)), " ").append(LocalizationManager.getInstance().getString("lbl_years")).toString());
                        }
                        binding.labelView.setVisibility(View.GONE);
                        binding.bodyView.setVisibility(View.GONE);
                        binding.actionView.setText(insuranceRequest.getPolicyHolderDetails().getTitle() + " " + insuranceRequest.getPolicyHolderDetails().getFirstName() + " " + insuranceRequest.getPolicyHolderDetails().getLastName());
                    }
                } else if (lifeInsurance != null) {
                    ImageCaptureHelper.setLocalizedText("lbl_life_cover_type", binding.hintView);
                    ImageCaptureHelper.setLocalizedText("lbl_age", binding.footerView);

                    if (lifeInsurance.getLifeCoverType() != null) {
                        binding.detailView.setText(lifeInsurance.getLifeCoverType());
                    }
                    // TextUtils.isEmpty already returns true for null, so an empty or missing date
                    // of birth both lead to "NA".
                    if (lifeInsurance.getPolicyHolders() != null && !TextUtils.isEmpty(lifeInsurance.getPolicyHolders().getDob()) &&
                            lifeInsurance.getPolicyHolders().getDob() != null) {
                        formattedAge = AppUtils.getInstance().formatDateDmy(lifeInsurance.getPolicyHolders().getDob());
                        binding.amountView.setText(ImageCaptureHelper.builderOfTwo(String.valueOf(AppUtils.getInstance().calculateAge(formattedAge)), " ").append(LocalizationManager.getInstance().getString("lbl_years")).toString());
                    } else {
                        binding.amountView.setText("NA");
                    }
                    if (lifeInsurance.getPolicyHolders() != null) {
                        binding.actionView.setText(lifeInsurance.getPolicyHolders().getFullName());
                    } else {
                        binding.actionView.setText("NA");
                    }

                    binding.labelView.setVisibility(View.GONE);
                    binding.bodyView.setVisibility(View.GONE);
                }
            }
        }
        // The list is vertical and not reversed. The adapter is set before fetchPlanDetails, so
        // onInsurersResult has an adapter to fill when the result arrives.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(binding.recyclerList.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new InsuranceTypeAdapter(context, this);
        binding.recyclerList.setAdapter(adapter);
        // The insurer request is sent each time the view is created, and the root is returned only
        // after it has been queued.
        fetchPlanDetails();
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        // Sets the aquamarine status bar before super.onResume. It then gives the shared app state
        // the localized lbl_select_plan title, a fixed set of flags and DEFAULT_INDEX, and clears
        // its refreshing state.
        UiHelper.getInstance().setStatusBarColor2(getActivity(),
                ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_select_plan"), "", "", true, true,
                true, true, false, DEFAULT_INDEX,
                true, false, false,
                true, false, false, false,
                true, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The empty callbacks here and further down do nothing on this screen.
     */
    @Override
    public void clearList() {
    }

    @Override
    public void showList(List items) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showItem(ListItem item) {
    }

    /**
     * Opens the policy clause dialog when the picked plan has a non-empty clause. The text reaches
     * the dialog through the static PolicyClauseDialogFragment.policyClauseText, so it is set
     * before show and is shared by every instance of that dialog. A null or empty clause opens
     * nothing.
     */
    @Override
    public void showCouponDetail(InsuranceQuote2 item) {
        if (item.getPolicyClause() != null && !TextUtils.isEmpty(item.getPolicyClause())) {
            Bundle mBundle = new Bundle();
            mBundle.putString("VehicleTransmissionTypeList", item.getPolicyClause());
            String policyClause = item.getPolicyClause();
            PolicyClauseDialogFragment mDialogFragment = new PolicyClauseDialogFragment();
            PolicyClauseDialogFragment.policyClauseText = policyClause;
            mDialogFragment.show(getChildFragmentManager(), "PolicyClauseDialogFragment");
        }
    }

    @Override
    public void showOffer(BankAccount item) {
    }

    @Override
    public void showLink(Link item) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showBrand(TransferRequest2 item) {
    }

    @Override
    public void setColor(int color) {
    }

    @Override
    public void showNotice(AppFeature item) {
    }

    @Override
    public void showCartItem(ListItem item) {
    }

    @Override
    public void showDetailItem(BillAccount item) {
    }

    @Override
    public void showCategoryItem(DropdownOption item) {
    }

    @Override
    public void showProduct(Product item) {
    }

    /**
     * Plan tap that leads to the premium. It unregisters the network listener first. In recent
     * mode it asks for the premium at once. In new mode it first adds the request while
     * insuranceId is 0, and only a later tap reaches fetchPremium, after onAddInsuranceResult has
     * set the typed object.
     */
    @Override
    public void showCoupon(InsuranceQuote2 item) {
        showLoadingDialog();
        if (callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
            fetchPremium(item);
        } else {
            if (insuranceId == 0) {
                // Stamps the chosen plan on the request object that the whole screen shares.
                // insuranceRequest must be non-null here, which holds only when onCreate found the
                // type's key in new mode.
                insuranceRequest.setInsurerPolicyId(item.getInsurerPolicyId());
                insuranceRequest.setInsurerId(item.getInsurerId());
                ResourceLiveData liveData = new ResourceLiveData<>();
                RequestSigner signer = RequestSigner.getInstance();
                // The whole request, including the insurer ids just set, becomes the JSON body.
                // RequestSigner wraps it with the endpoint path before ApiClient queues it.
                String json = new JsonSerializer().toJson(insuranceRequest);
                String payload = signer.buildRequestBody(json, "CustomerAPI/InsuranceRequests/AddNewInsurance");
                ApiClient.getInstance().enqueueRequest(payload, new ServiceObjectParserGamma(liveData));
                // The result comes back through liveData, which is filled by
                // ServiceObjectParserGamma. It is observed against getViewLifecycleOwner(), the same owner used by
                // every other request on this screen.
                liveData.observe(getViewLifecycleOwner(), result -> onAddInsuranceResult(this, (Resource) result));
            } else {
                fetchPremium(item);
            }
        }
    }

    @Override
    public void showCart(CartItem item) {
    }

    @Override
    public void hideCart() {
    }

    @Override
    public void onConfirm(boolean isAction, DialogInterface dialog, String payload) {
    }

    /**
     * Applies for the picked plan. It builds an InsurancePolicyRef from the typed object's id, a
     * refType of "Home", "Vehicle", "Travel" or "Life", and the plan's insurer ids. It keeps the
     * insurer name in requestId for the OTP screen and calls applyInsurance. When the typed object
     * for insuranceType is null, nothing is sent.
     */
    @Override
    public void showVoucher(InsuranceQuote2 item) {
        showLoadingDialog();
        InsurancePolicyRef paymentRequest = new InsurancePolicyRef();
        if (insuranceType != null) {
            if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), insuranceType)) {
                if (homeInsurance != null) {
                    paymentRequest.setRefId(homeInsurance.getHomeInsuranceId());
                    paymentRequest.setRefType("Home");
                    paymentRequest.setInsurerPolicyId(item.getInsurerPolicyId());
                    paymentRequest.setInsurerId(item.getInsurerId());
                    // requestId is set before the request goes out, so onApplyInsuranceResult can
                    // read it when success arrives.
                    requestId = item.getInsurerName();
                    viewModel.applyInsurance(paymentRequest).observe(getViewLifecycleOwner(), result -> onApplyInsuranceResult(this, (Resource) result));
                }

            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), insuranceType)) {
                if (vehicleInsurance != null) {
                    paymentRequest.setInsurerPolicyId(item.getInsurerPolicyId());
                    paymentRequest.setInsurerId(item.getInsurerId());
                    paymentRequest.setRefType("Vehicle");
                    paymentRequest.setRefId(vehicleInsurance.getVehicleInsuranceId());
                    requestId = item.getInsurerName();
                    viewModel.applyInsurance(paymentRequest).observe(getViewLifecycleOwner(), result -> onApplyInsuranceResult(this, (Resource) result));
                }

            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), insuranceType)) {
                if (travelInsurance != null) {
                    paymentRequest.setInsurerPolicyId(item.getInsurerPolicyId());
                    paymentRequest.setInsurerId(item.getInsurerId());
                    paymentRequest.setRefType("Travel");
                    paymentRequest.setRefId(travelInsurance.getTravelInsuranceId());
                    requestId = item.getInsurerName();
                    viewModel.applyInsurance(paymentRequest).observe(getViewLifecycleOwner(), result -> onApplyInsuranceResult(this, (Resource) result));
                }

            } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), insuranceType) && lifeInsurance != null) {
                paymentRequest.setInsurerPolicyId(item.getInsurerPolicyId());
                paymentRequest.setInsurerId(item.getInsurerId());
                paymentRequest.setRefType("Life");
                paymentRequest.setRefId(lifeInsurance.getLifeInsuranceId());
                requestId = item.getInsurerName();
                viewModel.applyInsurance(paymentRequest).observe(getViewLifecycleOwner(), result -> onApplyInsuranceResult(this, (Resource) result));
            }
        }

    }

    @Override
    public void showRating(Rating item) {
    }

    @Override
    public void showFilterResult(BillType item) {
    }

    @Override
    public void showProductDetail(Product item) {
    }

    @Override
    public void setTabIndex(int index) {
    }

    @Override
    public void showWishlistItem(Product item) {
    }

    @Override
    public void setPage(int index) {
    }

    @Override
    public void showAd(Language item) {
    }

    @Override
    public void showSellerDetail(SplitEvent event) {
    }

    @Override
    public void showReview(TravelInsurance item) {
    }

    @Override
    public void onMessage(String payload) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showProducts(ArrayList items) {
    }

    @Override
    public void showCategory(PayeeInfo item) {
    }

    @Override
    public void setSortMode(int position) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showData(Object item) {
    }

    @Override
    public void showBanner(SplitEvent item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("splitEventDataObject", item);
    }

    @Override
    public void showInvoice(HomeInsuranceProperty item) {
    }

    @Override
    public void showErrorItem(int position) {
    }

    @Override
    public void insertItemAt(int index, ListItem item) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showAddress(BillerInfo2 item) {
    }

    @Override
    public void showProductPreview(Product item) {
    }

    @Override
    public void updateItemAt(int index, ListItem item) {
    }

    @Override
    public void showReceipt(LifeInsurance item) {
    }

    @Override
    public void showSeller(Seller item) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setEnabled(boolean isEnabled) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void showDetails() {
        Bundle mBundle = new Bundle();
    }

    @Override
    public void setSpan(int count) {
    }

    @Override
    public void setSelected(int index) {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void showData2(Object item) {
    }

    @Override
    public void showSellerList(ArrayList items) {
    }

    @Override
    public void showMessage(boolean status, String message) {
    }

    @Override
    public void showCartItems(ArrayList items) {
    }

    @Override
    public void showEntries(ArrayList items) {
    }

    @Override
    public void showPrice(NationalityOption item) {
    }

    @Override
    public void showCoupons(Coupon item) {
    }

    @Override
    public void showOptions(List items) {
    }

    @Override
    public void showFilter(BillType item) {
    }

    @Override
    public void showFilterOption(BillType item) {
    }

    @Override
    public void showSummary(BillAccount item) {
    }

    @Override
    public void showSubscription(VehicleInsurance item) {
    }

    @Override
    public void showRecord(HistoryRecord item, int index) {
    }

    @Override
    public void showStore(Store item) {
    }

    @Override
    public void showPromotion(Promotion item) {
    }

    @Override
    public void showPaymentSummary(PaymentSummary summary) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showPosition(int type, Position item) {
    }

    /**
     * Requests the insurers for the current application. Without a network connection nothing on
     * screen changes. With one, it hides subtitleView and recyclerList and unregisters the
     * listener. It then sends getInsurers with the type's refType and a refId taken from the typed
     * object in recent mode, or from insuranceId in new mode.
     */
    public void fetchPlanDetails() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.GONE);
            showLoadingDialog();
            InsurancePolicyRef request = new InsurancePolicyRef();
            if (insuranceType != null) {
                if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), insuranceType)) {
                    if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                        if (callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
                            if (homeInsurance != null) {
                                request.setRefType("Home");
                                request.setRefId(homeInsurance.getHomeInsuranceId());
                                viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                            }
                        } else {
                            // Worked case: on first display of a new home request, insuranceId is
                            // still 0, so the insurers are requested with refType "Home" and refId
                            // 0.
                            request.setRefType("Home");
                            request.setRefId(insuranceId);
                            viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                        }
                    }
                } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), insuranceType)) {
                    if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                        if (callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
                            // In recent mode a null typed object sends no request, so
                            // onInsurersResult never runs and the list stays hidden.
                            if (vehicleInsurance != null) {
                                request.setRefType("Vehicle");
                                request.setRefId(vehicleInsurance.getVehicleInsuranceId());
                                viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                            }
                        } else {
                            request.setRefType("Vehicle");
                            request.setRefId(insuranceId);
                            viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                        }
                    }
                } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), insuranceType)) {
                    if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                        if (callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
                            if (travelInsurance != null) {
                                request.setRefType("Travel");
                                request.setRefId(travelInsurance.getTravelInsuranceId());
                                viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                            }
                        } else {
                            request.setRefType("Travel");
                            request.setRefId(insuranceId);
                            viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                        }
                    }
                } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), insuranceType)) {
                    if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                        if (callingFrom.equalsIgnoreCase("RecentApplicationsFragment")) {
                            if (lifeInsurance != null) {
                                request.setRefType("Life");
                                request.setRefId(lifeInsurance.getLifeInsuranceId());
                                viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                            }
                        } else {
                            request.setRefType("Life");
                            request.setRefId(insuranceId);
                            viewModel.getInsurers(request).observe(getViewLifecycleOwner(), result -> onInsurersResult(this, (Resource) result));
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the premium for the picked plan. It uses the id of the typed insurance object, not
     * insuranceId, so it needs that object to be set. For a recent application onCreate sets it; for a
     * new request onAddInsuranceResult sets it.
     */
    public void fetchPremium(InsuranceQuote2 item) {
        InsurancePolicyRef request = new InsurancePolicyRef();
        // A null plan, a null or unmatched insuranceType, or a null typed object sends nothing.
        if (item != null) {
            if (insuranceType != null) {
                if (Objects.equals(LocalizationManager.getInstance().getString("lbl_home_insurance"), insuranceType)) {
                    if (homeInsurance != null) {
                        request.setRefType("Home");
                        request.setRefId(homeInsurance.getHomeInsuranceId());
                        request.setInsurerPolicyId(item.getInsurerPolicyId());
                        request.setInsurerId(item.getInsurerId());
                        // Each call observes a new LiveData from calculateInsurance.
                        // onPremiumResult runs for every value it delivers while the view
                        // lifecycle is active.
                        viewModel.calculateInsurance(request).observe(getViewLifecycleOwner(), result -> onPremiumResult(this, (Resource) result));
                    }
                } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_vehicle_insurance"), insuranceType)) {
                    if (vehicleInsurance != null) {
                        request.setRefType("Vehicle");
                        request.setRefId(vehicleInsurance.getVehicleInsuranceId());
                        request.setInsurerPolicyId(item.getInsurerPolicyId());
                        request.setInsurerId(item.getInsurerId());
                        viewModel.calculateInsurance(request).observe(getViewLifecycleOwner(), result -> onPremiumResult(this, (Resource) result));
                    }
                } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_travel_insurance"), insuranceType)) {
                    if (travelInsurance != null) {
                        request.setRefType("Travel");
                        request.setRefId(travelInsurance.getTravelInsuranceId());
                        request.setInsurerPolicyId(item.getInsurerPolicyId());
                        request.setInsurerId(item.getInsurerId());
                        viewModel.calculateInsurance(request).observe(getViewLifecycleOwner(), result -> onPremiumResult(this, (Resource) result));
                    }
                } else if (Objects.equals(LocalizationManager.getInstance().getString("lbl_life_insurance"), insuranceType) && lifeInsurance != null) {
                    request.setRefType("Life");
                    request.setRefId(lifeInsurance.getLifeInsuranceId());
                    request.setInsurerPolicyId(item.getInsurerPolicyId());
                    request.setInsurerId(item.getInsurerId());
                    viewModel.calculateInsurance(request).observe(getViewLifecycleOwner(), result -> onPremiumResult(this, (Resource) result));
                }
            }
        }
    }


}
