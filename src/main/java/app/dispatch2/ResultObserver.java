package app.dispatch2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.PaymentStatusResponse;

import java.util.ArrayList;
import java.util.List;
import com.dalneTor.domain.model.response.AppConfig;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.HelpCategory;
import com.melbevio.pop.main.home.HomeActivity;
import app.dashboard.DashboardMainFragment;
import app.help.HelpFragment;
import app.contact.GetInTouchFragment;
import app.insurance.LiveDataObserver;
import app.insurance.RecentApplicationsFragment;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.autopay2.AutoPayDetailsFragment;
import app.billpay.BillPayDashboardFragment;
import app.biller2.AddBillerFragment;
import app.billpay4.BillPayScanFragment;
import biller.BillerListFragment;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import app.recharge.RechargeFragment;
import app.split.RequestMoneyFragment;
import app.util.UiHelper;
import favourites.FavouritesDetailFragment;
import localization.LocalizationManager;
import ui.billpayment.BillConfirmBottomSheet;

/**
 * Observer of one request's Resource, chosen by kind: 0 declining and 1 cancelling a money request
 * (RequestMoneyFragment), 5 the dashboard list (DashboardMainFragment), 6 removing a favourite
 * (FavouritesDetailFragment), 7 the help topics (HelpFragment), 8 the operator list (RechargeFragment), 12 verifying a biller account (AddBillerFragment), 13 cancelling an autopay
 * (AutoPayDetailsFragment), 16 the customer's billers of a bill type (BillerListFragment), 17 the upcoming bills (BillPayDashboardFragment), 18 the government
 * billers (BillPayScanFragment), 24 the recent life-insurance applications (RecentApplicationsFragment, as
 * app.insurance.LiveDataObserver shows them). Errors are shown as the other observers show them.
 */
public final class ResultObserver implements Observer {
    public final Object owner;
    public final int kind;

    public ResultObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        switch (kind) {
            case 0:
            case 1: {
                RequestMoneyFragment fragment = (RequestMoneyFragment) owner;
                fragment.registerNetworkListener();
                String path = kind == 0 ? "CustomerAPI/SplitAndRequestMoney/DeclinedPayment" : "CustomerAPI/SplitAndRequestMoney/CancelPayment";
                if (success(resource, fragment, fragment.fragmentRequestMoneyBinding.getRoot(), path)) {
                    // The only button answers false under another tag, which marks the row declined.
                    DialogHelper.showDialog(fragment.context, null, ((DataResponse) resource.getData()).getMessage(), false, true,
                            null, LocalizationManager.getInstance().getString("btn_ok"), fragment, "RequestMoneyUpdated");
                }
                return;
            }
            case 6: {
                FavouritesDetailFragment fragment = (FavouritesDetailFragment) owner;
                fragment.registerNetworkListener();
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Favourites/RemoveFavTransaction")) {
                    // The only button answers false, which FavouritesDetailFragment takes back to the list.
                    DialogHelper.showDialog(fragment.context, null, ((DataResponse) resource.getData()).getMessage(), false, true,
                            null, LocalizationManager.getInstance().getString("btn_ok"), fragment, "goBack");
                }
                return;
            }
            case 4: {
                // The Get in touch answer: the form is emptied and the server's message shown; its
                // OK (the right button, onConfirm(false)) leaves the screen.
                GetInTouchFragment fragment = (GetInTouchFragment) owner;
                fragment.registerNetworkListener();
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Data/GetInTouch")) {
                    fragment.clearFields();
                    DialogHelper.showDialog(fragment.context, null, ((DataResponse) resource.getData()).getMessage(), false, true,
                            null, LocalizationManager.getInstance().getString("btn_ok"), fragment, "CustomerAPI/Data/GetInTouch");
                }
                return;
            }
            case 5: {
                // The dashboard list: the features fill the quick menu, the home menu and the
                // profile options (one code space), and the offer sections the home carousels.
                DashboardMainFragment fragment = (DashboardMainFragment) owner;
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Dashboard/List")) {
                    AppConfig config = (AppConfig) resource.getData();
                    ArrayList<AppFeature> features = new ArrayList<>();
                    if (config.getAppFeature() != null) {
                        features.addAll(config.getAppFeature());
                    }
                    fragment.dataLoaded = true;
                    fragment.items = features;
                    fragment.quickMenuItems.clear();
                    fragment.quickMenuItems.addAll(features);
                    if (fragment.binding.menuList.getAdapter() != null) {
                        fragment.binding.menuList.getAdapter().notifyDataSetChanged();
                    }
                    fragment.setContentVisible(false);
                    ((HomeActivity) fragment.context).populateHome(features, features, config.getOfferBanners());
                }
                return;
            }
            case 7: {
                HelpFragment fragment = (HelpFragment) owner;
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Data/GetHelps")) {
                    fragment.adapter.categories = (List<HelpCategory>) resource.getData();
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 8: {
                RechargeFragment fragment = (RechargeFragment) owner;
                fragment.setOperatorLoading(false);
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Data/OperatorList")) {
                    fragment.operatorsLoaded = true;
                    fragment.planList = (List<PaymentCreditor>) resource.getData();
                }
                return;
            }
            case 12: {
                // The biller's answer about the account: the customer confirms the masked payer
                // name in the confirm sheet, whose confirm adds the biller (onFilterReset).
                AddBillerFragment fragment = (AddBillerFragment) owner;
                fragment.registerNetworkListener();
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Billers/VerifyBillers")) {
                    Bundle args = new Bundle();
                    args.putParcelable("billPaymentType", fragment.viewModel.paymentType);
                    args.putParcelable("provider", fragment.viewModel.provider);
                    args.putParcelable("payerModel", ((PaymentStatusResponse) resource.getData()).getPayer());
                    args.putString("billPaymentDynamicValue", fragment.viewModel.accountNumber.getValue());
                    args.putString("billPaymentBillName", fragment.viewModel.billerName.getValue());
                    BillConfirmBottomSheet.tracker = fragment;
                    UiHelper.showBottomSheet(fragment.requireActivity(), new BillConfirmBottomSheet(), "AddBillerConfirmBSFragment", args);
                }
                return;
            }
            case 13: {
                AutoPayDetailsFragment fragment = (AutoPayDetailsFragment) owner;
                fragment.registerNetworkListener();
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/AutoPay/Cancel")) {
                    // OK answers "onDeleteGoBack", which leaves the cancelled autopay's screen.
                    DialogHelper.showDialog(fragment.context, null, ((DataResponse) resource.getData()).getMessage(), true, false,
                            LocalizationManager.getInstance().getString("btn_ok"), null, fragment, "onDeleteGoBack");
                }
                return;
            }
            case 16: {
                // The customer's billers of one bill type; none shows the invitation to add one.
                BillerListFragment fragment = (BillerListFragment) owner;
                fragment.binding.shimmerList.setVisibility(View.GONE);
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Billers/GetCustomerBillers")) {
                    fragment.billersFetched = true;
                    fragment.adapter.billers = (List<BillAccount>) resource.getData();
                    fragment.adapter.notifyDataSetChanged();
                    boolean none = fragment.adapter.billers.isEmpty();
                    fragment.binding.layout.setVisibility(none ? View.GONE : View.VISIBLE);
                    fragment.binding.scrollView.setVisibility(none ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 17: {
                BillPayDashboardFragment fragment = (BillPayDashboardFragment) owner;
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Billers/GetUpcomingBills")) {
                    fragment.hasUpcoming = true;
                    if (resource.getData() instanceof List) {
                        fragment.upcomingAdapter.items = (List) resource.getData();
                        fragment.upcomingAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 18: {
                BillPayScanFragment fragment = (BillPayScanFragment) owner;
                fragment.registerNetworkListener();
                if (success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Billers/GetGovernmentQR")) {
                    fragment.adapter.billers = (List<BillerInfo2>) resource.getData();
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 24:
                new LiveDataObserver((RecentApplicationsFragment) owner, 24).onChanged(resource);
                return;
            default:
        }
    }

    /**
     * True for a success with data. An error shows the server's answer: a server error or time-out
     * offers a retry of the path (the screen's onMessage), a session or account error the session
     * dialog, any other its message.
     */
    public static boolean success(Resource resource, NetworkAwareFragment fragment, View root, String path) {
        switch (resource.getStatus()) {
            case SUCCESS:
                return resource.getData() != null;
            case ERROR: {
                ApiResult result = resource.getStatusResponse();
                if (result == null || TextUtils.isEmpty(result.status)) {
                    return false;
                }
                switch (result.status) {
                    case "SERERR":
                    case "TIMEOUTERR":
                        AppStateHolder.appState.showDialog(result.status, path, (DialogCallback) fragment);
                        break;
                    case "LGNSESEXP":
                    case "SESEXP":
                    case "ACCERR":
                        DialogHelper.showSessionExpiredDialog(root, fragment, result.message);
                        break;
                    default:
                        UiHelper.showAlertDialog(fragment.context, result.message, fragment.isVisible());
                        break;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
