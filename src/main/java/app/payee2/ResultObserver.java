/*
 * Handles Resource updates for the add-payee fragment; observerType 0 means the bank-list load and
 * any other value means the add-payee request. On success the first flow fills a bank grid, and
 * the second dismisses the fragment and opens PayeeSuccessFragment with a result bundle. Errors
 * map the same way in both flows: LGNSESEXP, SESEXP and ACCERR show the session-expired dialog,
 * TIMEOUTERR shows a try-again dialog naming the endpoint, and any other status shows an alert.
 * Statuses other than SUCCESS and ERROR end without touching the views.
 */
package app.payee2;

import app.photopicker.PhotoPickerActivity;

import adapters.ContactListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalneTor.domain.model.response.BeneficiaryResponse;
import com.melbevio.pop.R;

import app.payee.PayeeSuccessFragment;

import app.binding.adapters.DialogHelper;

import java.util.List;
import java.util.Objects;

import localization.LocalizationManager;

import logging.Logger;

import app.core.result.Resource;

import app.api.ApiResult;

import app.util.UiHelper;

public final class ResultObserver implements Observer {
    /**
     * A value of 0 selects the bank-list handling; every other value goes to the add-payee
     * handling.
     */
    public final int observerType;
    public final AddPayeeFragment fragment;

    public ResultObserver(AddPayeeFragment addPayeeFragment, int type) {
        this.observerType = type;
        this.fragment = addPayeeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.observerType;
        AddPayeeFragment addPayeeFragment = this.fragment;
        switch (type) {
            case 0:
                Resource banksResource = (Resource) obj;
                int requestCode = AddPayeeFragment.REQUEST_NONE;
                switch (banksResource.getStatus()) {
                    case SUCCESS:
                        // isLoadingBanks is set true on a successful load and false on an error.
                        addPayeeFragment.isLoadingBanks = true;
                        List listOfContact = (List) banksResource.getData();
                        // A null or empty list shows noRecordsText and hides search and the grid.
                        // No adapter is built, so bankAdapter keeps its earlier value and
                        // SearchTextWatcher filters nothing new.
                        if (listOfContact == null || listOfContact.isEmpty()) {
                            addPayeeFragment.addPayeeBinding.noRecordsText.setVisibility(View.VISIBLE);
                            addPayeeFragment.addPayeeBinding.searchBankInput.setVisibility(View.GONE);
                            addPayeeFragment.addPayeeBinding.bankListRecycler.setVisibility(View.GONE);
                            return;
                        }
                        addPayeeFragment.showBankList(false);
                        addPayeeFragment.addPayeeBinding.noRecordsText.setVisibility(View.GONE);
                        addPayeeFragment.addPayeeBinding.bankListRecycler.setVisibility(View.VISIBLE);
                        // The banks show in a three-column grid, and the adapter is kept on the
                        // fragment as bankAdapter so SearchTextWatcher can filter it.
                        addPayeeFragment.addPayeeBinding.bankListRecycler.setLayoutManager(new GridLayoutManager(addPayeeFragment.context, 3));
                        ContactListAdapter listAdapter = new ContactListAdapter(addPayeeFragment, listOfContact);
                        addPayeeFragment.bankAdapter = listAdapter;
                        addPayeeFragment.addPayeeBinding.bankListRecycler.setAdapter(listAdapter);
                        return;
                    case ERROR:
                        addPayeeFragment.isLoadingBanks = false;
                        ApiResult statusResponse = banksResource.getStatusResponse();
                        // Without a status response the error is dropped and the views stay as
                        // they were.
                        if (statusResponse == null) {
                            return;
                        }
                        int errorType = -1;
                        String status = statusResponse.status;
                        // Known codes map to 0 to 3; anything else keeps -1 and takes the default
                        // branch.
                        switch (status) {
                            case "LGNSESEXP":
                                errorType = 0;
                                break;
                            case "SESEXP":
                                errorType = 1;
                                break;
                            case "ACCERR":
                                errorType = 2;
                                break;
                            case "TIMEOUTERR":
                                errorType = 3;
                                break;
                            default:
                                break;
                        }
                        switch (errorType) {
                            // The session and account codes share one session-expired dialog that
                            // carries the server message.
                            case 0:
                            case 1:
                            case 2:
                                String sessionMessage = statusResponse.message;
                                DialogHelper.showSessionExpiredDialog(addPayeeFragment.addPayeeBinding.getRoot(), addPayeeFragment, sessionMessage);
                                return;
                            case 3:
                                // TIMEOUTERR shows a dialog with the server message, the localized
                                // btn_try_again label and the BanksList endpoint path, passing the
                                // fragment along with them.
                                DialogHelper.showDialog(addPayeeFragment.context, null, statusResponse.message, true, false, LocalizationManager.getInstance().getString("btn_try_again"), "", addPayeeFragment, "CustomerAPI/Data/BanksList");
                                return;
                            default:
                                // Any other status shows the empty-list state and an alert, and
                                // passes the fragment's isVisible result to showAlertDialog.
                                addPayeeFragment.addPayeeBinding.noRecordsText.setVisibility(View.VISIBLE);
                                addPayeeFragment.addPayeeBinding.searchBankInput.setVisibility(View.GONE);
                                addPayeeFragment.addPayeeBinding.bankListRecycler.setVisibility(View.GONE);
                                UiHelper uiHelper = UiHelper.getInstance();
                                Context context = addPayeeFragment.context;
                                String message = statusResponse.message;
                                boolean fragmentActive = addPayeeFragment.isVisible();
                                uiHelper.showAlertDialog(context, message, fragmentActive);
                                return;
                        }
                    default:
                        Logger logger = Logger.getInstance();
                        addPayeeFragment.context.getString(R.string.log_case_not_found);
                        return;
                }
            default:
                Resource addResource = (Resource) obj;
                ((PhotoPickerActivity) addPayeeFragment.context).unregisterNetworkListener();
                switch (addResource.getStatus()) {
                    case SUCCESS:
                        // The bundle carries payeeName, the response message, isSendMoney and the
                        // fragment's TAG as callingFrom for the success screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("payeeName", addPayeeFragment.newPayee.getName());
                        BeneficiaryResponse response = (BeneficiaryResponse) addResource.getData();
                        // A null response body throws NullPointerException here, before the
                        // fragment is dismissed.
                        Objects.requireNonNull(response);
                        bundle.putString("responseMessage", response.getMessage().getMessage());
                        bundle.putBoolean("isSendMoney", addPayeeFragment.sendMoney);
                        bundle.putString("callingFrom", addPayeeFragment.TAG);
                        addPayeeFragment.dismiss();
                        // payeeDetails is added only when the response carries beneficiary
                        // details.
                        if (addResource.getData() != null && ((BeneficiaryResponse) addResource.getData()).getBeneficiaryDetails() != null) {
                            bundle.putParcelable("payeeDetails", ((BeneficiaryResponse) addResource.getData()).getBeneficiaryDetails());
                        }
                        // PayeeSuccessFragment goes into frameLayoutMain with the bundle and the
                        // name DashboardMainFragment.
                        UiHelper.getInstance().addFragment(addPayeeFragment.context, PayeeSuccessFragment.newInstance(), "DashboardMainFragment", bundle, R.id.frameLayoutMain, 2, false);
                        return;
                    case ERROR:
                        ApiResult addStatusResponse = addResource.getStatusResponse();
                        // Unlike the bank flow, an empty status also ends here without any
                        // message.
                        if (addStatusResponse == null || TextUtils.isEmpty(addStatusResponse.status)) {
                            return;
                        }
                        int addErrorType = -1;
                        String addStatus = addStatusResponse.status;
                        switch (addStatus) {
                            case "LGNSESEXP":
                                addErrorType = 0;
                                break;
                            case "SESEXP":
                                addErrorType = 1;
                                break;
                            case "ACCERR":
                                addErrorType = 2;
                                break;
                            case "TIMEOUTERR":
                                addErrorType = 3;
                                break;
                            default:
                                break;
                        }
                        switch (addErrorType) {
                            case 0:
                            case 1:
                            case 2:
                                String sessionMessage = addStatusResponse.message;
                                DialogHelper.showSessionExpiredDialog(addPayeeFragment.addPayeeBinding.getRoot(), addPayeeFragment, sessionMessage);
                                return;
                            case 3:
                                // This shows the same try-again dialog as the bank flow, with the
                                // AddBeneficiary endpoint path.
                                DialogHelper.showDialog(addPayeeFragment.context, null, addStatusResponse.message, true, false, LocalizationManager.getInstance().getString("btn_try_again"), "", addPayeeFragment, "CustomerAPI/Beneficiaries/AddBeneficiary");
                                return;
                            // Unmapped statuses show only an alert; unlike the bank flow, no views
                            // are hidden.
                            default:
                                UiHelper uiHelper = UiHelper.getInstance();
                                Context context = addPayeeFragment.context;
                                String message = addStatusResponse.message;
                                boolean fragmentActive = addPayeeFragment.isVisible();
                                uiHelper.showAlertDialog(context, message, fragmentActive);
                                return;
                        }
                    default:
                        Logger logger = Logger.getInstance();
                        addPayeeFragment.context.getString(R.string.log_case_not_found);
                        return;
                }
        }
    }
}
