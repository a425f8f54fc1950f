/*
 * Dialog showing a pending money request and acting on it. onCreate wires the view model to
 * BillersService and a lazily created shared PaymentApiService, then decodes the MoneyRequest from
 * the JSON string argument "PayMoneyObject"; onCreateView binds it. requestPayment posts the
 * declined-payment call, and fetchOffers asks for eligible offers for the request's merchant.
 * openPayMoney hands the request and offers on to the PayMoneyFragment screen and closes the
 * dialog, while onConfirm and onMessage re-run a call chosen by its endpoint path.
 */
package app.requestmoney;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;

import app.analytics.AppStateHolder;
import network.NetworkUtils;
import app.databinding2.SplitRequestBindingBase;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.ResultDispatcher;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.network.PaymentApiService;
import app.offer.DialogCallback;
import app.payment.model.OptionalIdFlagParcel;
import app.photopicker.NetworkAwareDialogFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.OfferDetail;

import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RequestMoneyNotificationFragment extends NetworkAwareDialogFragment implements DialogCallback {
    public static final int ZERO = 0;

    public SplitRequestBindingBase binding;
    public Context context;
    /**
     * Passed on by openPayMoney as an ArrayList, so the cast throws ClassCastException if a
     * different List type is stored here.
     */
    public List<OfferDetail> offers;
    public RequestMoneyViewModel viewModel;

    public RequestMoneyNotificationFragment() {
    }

    @Override
    public void onConfirm(boolean z, DialogInterface dialogInterface, String str) {
        // Only a positive confirmation for the declined-payment endpoint resends that request.
        if (z && str.equals("CustomerAPI/SplitAndRequestMoney/DeclinedPayment")) {
            requestPayment(this.viewModel.payMoney);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Transparent background (colour 0), no title bar (feature 1 is Window.FEATURE_NO_TITLE),
        // and touches outside the dialog do not cancel it.
        if (dialog.getWindow() != null) {
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().requestFeature(1);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    public void requestPayment(MoneyRequest moneyRequest) {
        // A null request sends nothing; otherwise the call carries the request's customer id with
        // the flag set to true and is observed for this fragment's lifecycle.
        if (moneyRequest != null) {
            OptionalIdFlagParcel optionalIdFlagParcel = new OptionalIdFlagParcel();
            optionalIdFlagParcel.setId(Long.valueOf(moneyRequest.getSplitAndRequestMoneyCustomerId()));
            optionalIdFlagParcel.setFlag(Boolean.TRUE);
            unregisterNetworkListener();
            this.viewModel.manager.getClass();
            PaymentApiService.requestDeclinedPayment(optionalIdFlagParcel).observe(this, new CallbackDispatcher(this, 16));
        }
    }

    public void fetchOffers() {
        NetworkUtils.getInstance().getClass();
        // Does nothing when the network is unavailable; otherwise asks for offers eligible for the
        // request's toId, sent as merchantId.
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            OfferQuery offerQuery = new OfferQuery();
            offerQuery.addProperty("merchantId", this.viewModel.payMoney.getToId());
            unregisterNetworkListener();
            this.viewModel.repository.getClass();
            BillersService.getEligibleOffers(offerQuery).observe(this, new ResultDispatcher(this, 16));
        }
    }

    public void openPayMoney() {
        MoneyRequest payMoney = this.viewModel.payMoney;
        payMoney.setToId(payMoney.getToId());
        Bundle bundle = new Bundle();
        // The arguments on this dialog itself are replaced, carrying the offers, the request and
        // callingFrom "RequestMoneyFragment". The dialog is then passed to openFragment and
        // dismissed.
        bundle.putParcelableArrayList("offers", (ArrayList) this.offers);
        bundle.putParcelable("PayMoneyObject", this.viewModel.payMoney);
        bundle.putString("callingFrom", "RequestMoneyFragment");
        setArguments(bundle);
        AppStateHolder.appState.openFragment("TorlaLio", "SplitAndPay", this, "PayMoneyFragment");
        dismiss();
    }

    @Override
    public void onMessage(String str) {
        // Dispatches on the endpoint path: the declined-payment path resends that call, the offers
        // path refetches offers, and any other string is ignored.
        if ("CustomerAPI/SplitAndRequestMoney/DeclinedPayment".equals(str)) {
            requestPayment(this.viewModel.payMoney);
        } else if ("CustomerAPI/Offers/GetEligibleOffers".equals(str)) {
            fetchOffers();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the network check in fetchOffers and the preferences lookup in onCreateView.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "RequestMoneyNotificationFragment");
        RequestMoneyViewModel requestMoneyViewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        this.viewModel = requestMoneyViewModel;
        requestMoneyViewModel.getClass();
        requestMoneyViewModel.repository = BillersService.getBillProvidersInstance();
        // The PaymentApiService is created once and kept in a static field, so later fragments
        // reuse the same instance.
        if (PaymentApiService.fifthInstance == null) {
            PaymentApiService.fifthInstance = new PaymentApiService();
        }
        requestMoneyViewModel.manager = PaymentApiService.fifthInstance;
        Bundle bundle2 = getArguments();
        // Without the JSON argument payMoney stays null, and requestPayment then does nothing.
        if (bundle2 != null && bundle2.getString("PayMoneyObject") != null) {
            this.viewModel.payMoney = new JsonSerializer().fromJson(MoneyRequest.class, getArguments().getString("PayMoneyObject"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (SplitRequestBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.melbevio.pop.R.layout.fragment_dailog_request_money_notification, viewGroup, false);
        // Layout variables: the night-mode preference, this fragment as split handler, the view
        // model, the AppUtils formatter and the localized strings.
        this.binding.setHighlighted(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        this.binding.setSplitHandler(this);
        this.binding.setRequest(this.viewModel);
        this.binding.setFormatter(AppUtils.getInstance());
        this.binding.setStrings(LocalizationManager.getInstance());
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
