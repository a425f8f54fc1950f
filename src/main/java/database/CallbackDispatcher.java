/*
 * Routes three callback interfaces through one object, where the integer kind decides what the
 * target must be and how it is handled. As a Firebase ComponentFactory it either returns the
 * target or, for a non-zero kind, passes it to RemoteConfigRegistrar. As a LiveData Observer it
 * casts the target to one fragment type per kind and reacts to a Resource's SUCCESS or ERROR
 * status by updating that fragment's views, preferences or SessionManager and by showing dialogs.
 * As a Task OnCompleteListener it closes the target. Five observer branches share one mapping from
 * server status codes to session-expiry, server/timeout or plain-message dialogs, and a target
 * whose type does not match its kind fails with ClassCastException at the cast.
 */
package database;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.CifIdAvailability;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.LoginResponse;
import com.dalneTor.domain.model.response.MessageWithResponseModel;
import com.melbevio.pop.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.api.App;
import app.bank.select.BankPresenter;
import app.bank.select.SelectBankFragment;
import app.binding.adapters.DialogHelper;
import app.callbacks.DialogClickListener;
import cleanup.CloseableResource;
import app.contact.ImageCaptureHelper;
import localization.LocalizationManager;
import logging.Logger;
import login.LoginFragment;
import mpin.MPinSuccessFragment;
import app.payment.SaveMoneyDashboardFragment;
import app.payment.TransactionStatusLoaderFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.FragmentClickListener;
import app.profile.FragmentDialogClickListener;
import reenterpin.ReEnterPinFragment;
import app.core.result.Resource;
import app.rulebased.RoundOffFragment;
import app.elvavel.ElvaVelFragment;
import session.SessionManager;
import app.split.SelectContactFragment;
import app.split.SplitDetailsFragment;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.verifydetails.VerifyDetailsFragment;

/**
 * Shared callback; {@code kind} selects which target and handling applies.
 */
public final class CallbackDispatcher implements ComponentFactory, Observer, OnCompleteListener {

    /**
     * Meaning depends on the interface used: in create only 0 vs non-zero matters; in onChanged
     * it picks the fragment type target must have.
     */
    public final int kind;
    /**
     * Its required type depends on both kind and the callback that runs: a ResolveKey for create
     * with a non-zero kind, one fragment type per kind in onChanged, and a CloseableResource in
     * onComplete.
     */
    public final Object target;

    /**
     * Stores both values without checks; nothing is cast until a callback runs, so a wrong pairing
     * of target and kind only surfaces at that point.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object create(ComponentContainer context) {
        // Only kind 0 returns target unchanged, the same as ConstantResolver; every other kind
        // needs target to be a ResolveKey and returns whatever RemoteConfigRegistrar.a gives for
        // it and the container.
        switch (kind) {
            case 0:
                return target;
            default:
                return RemoteConfigRegistrar.a((ResolveKey) target, context);
        }
    }

    @Override
    public void onChanged(Object result) {
        // Kind 3 has no case of its own, so it and any kind not listed fall to the default branch
        // and need a SplitDetailsFragment target.
        switch (kind) {
            case 0: {
                // Kind 0 does no status handling here; handleLoginResponse receives the whole
                // Resource along with the endpoint path.
                LoginFragment fragment = (LoginFragment) target;
                Resource resource = (Resource) result;
                fragment.handleLoginResponse(resource, "CustomerAPI/Login/LoginByMPIN");
                break;
            }
            case 1: {
                ReEnterPinFragment fragment = (ReEnterPinFragment) target;
                Resource resource = (Resource) result;
                // Called before the status is inspected, so it runs for SUCCESS, ERROR and any
                // other status alike.
                fragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS:
                        LoginResponse loginResponse = (LoginResponse) resource.getData();
                        // A SUCCESS without a body ends the callback with no screen change and no
                        // preference updates.
                        if (loginResponse == null) return;

                        String fPLoginMessage = loginResponse.getMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("callingFrom", fragment.callingFrom);
                        bundle.putString("string", fPLoginMessage);
                        // The success screen receives the fragment's callingFrom value and the
                        // server message through this bundle.
                        UiHelper.getInstance().addFragment(fragment.context, MPinSuccessFragment.newInstance(), "MPinSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
                        // fragment.context must be a PhotoPickerActivity here, or the cast throws.
                        PhotoPickerActivity activity = (PhotoPickerActivity) fragment.context;
                        // Both stored token entries are removed and the session is cleared first;
                        // only after that is the new token from this response written through
                        // storeSecureValue.
                        PrefsManager.getInstance(activity).remove("fpDeviceToken");
                        PrefsManager.getInstance(activity).remove("deviceToken");
                        PhotoPickerActivity.clearSession();

                        // loginResponse.getData() is dereferenced without a check, so a SUCCESS
                        // body must carry a data object.
                        String deviceToken = loginResponse.getData().getDeviceToken();
                        PhotoPickerActivity.storeSecureValue(deviceToken, "deviceToken");

                        // Reads the number from the same response; an empty or null number leaves
                        // the stored value as it was, and any other value is stored as the output
                        // of AppUtils.encrypt3Des rather than as plain text.
                        String mobileNumber = ((LoginResponse) resource.getData()).getData().getMobileNo();
                        if (!TextUtils.isEmpty(mobileNumber)) {
                            PrefsManager prefsManager = PrefsManager.getInstance(App.appContext);
                            prefsManager.putString("mobileNumber",
                                    AppUtils.encrypt3Des(mobileNumber, "com.example.mobileappcom.example.mobileapp", "com.example.mobileapp"));
                        }
                        // isFpLogin copies the server flag, while isFingerPrintEnable is reset to
                        // false on every successful login handled here.
                        PrefsManager.getInstance(fragment.context).putBoolean("isFpLogin", loginResponse.getData().isFPLogin());
                        PrefsManager.getInstance(fragment.context).putBoolean("isFingerPrintEnable", false);
                        break;
                    case ERROR: {
                        // The error goes whole to the fragment's showError; this branch does not
                        // use the shared status-code mapping.
                        fragment.showError(resource.getStatusResponse());
                        break;
                    }
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            case 2: {
                SelectBankFragment fragment = (SelectBankFragment) target;
                Resource resource = (Resource) result;
                // The list is hidden first, and nothing in this branch makes it visible again; on
                // success only the adapter and the no-data text change.
                fragment.binding.banksList.setVisibility(View.GONE);
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // Set even when the data is null, so bankListLoaded records a successful
                        // call rather than a non-empty list.
                        fragment.bankListLoaded = true;

                        fragment.bankList = (List) resource.getData();
                        if (fragment.bankList != null) {
                            // Each success builds a new BankPresenter, keeps it on the fragment
                            // and sets it as the binding's adapter, replacing any earlier one.
                            BankPresenter presenter = fragment.presenter = new BankPresenter(fragment.context, fragment.bankList, fragment);
                            fragment.binding.setAdapter(presenter);
                            fragment.binding.noDataText.setVisibility(View.GONE);
                        } else {
                            // A null list shows the localized no-records text; an empty list that
                            // is not null still gets an adapter and hides that text.
                            fragment.binding.noDataText.setVisibility(View.VISIBLE);
                            ImageCaptureHelper.setLocalizedText("msg_no_records", fragment.binding.noDataText);
                        }
                        break;
                    case ERROR:
                        fragment.bankListLoaded = false;
                        fragment.binding.noDataText.setVisibility(View.VISIBLE);
                        fragment.binding.noDataText.setText(LocalizationManager.getInstance().getString("msg_no_records"));

                        final ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            final String status = apiResult.status;
                            // status is switched on without an emptiness check, so it must not be
                            // null, because a String switch on null throws NullPointerException;
                            // an empty status falls to the default alert.
                            switch (status) {
                                // The three session codes show the session-expired dialog with the
                                // server message, SERERR and TIMEOUTERR go to the app-wide dialog
                                // together with the endpoint path, and any other code shows a
                                // plain alert with the message.
                                case "SESEXP":
                                case "LGNSESEXP":
                                case "ACCERR":
                                    final String displayMessage = apiResult.message;
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, displayMessage);
                                    break;
                                case "SERERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/Data/BanksList", fragment);
                                    break;
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/Data/BanksList", fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, apiResult.message, fragment.isAdded());
                                    break;
                            }
                        }
                        break;
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            case 4: {
                VerifyDetailsFragment fragment = (VerifyDetailsFragment) target;
                Resource resource = (Resource) result;
                fragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        // Success clears the address-image state in three places: the fragment's
                        // session images, SessionManager.addressBitmap and addressProofAdded.
                        VerifyDetailsFragment.clearSessionImages();

                        String message = LocalizationManager.getInstance().getString("lbl_address_uploaded_successfully");
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                        String title = fragment.requireContext().getString(R.string.app_name_local);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        SessionManager.getInstance().addressBitmap = null;
                        SessionManager.getInstance().addressProofAdded = false;
                        // What the OK button does is handled by DialogClickListener kind 3, with
                        // this fragment as its target.
                        builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new DialogClickListener(3, fragment));
                        Dialog dialog = builder.create();
                        // A dialog just returned by create() is not yet showing, so this check
                        // passes and the dialog is shown; an outside tap cannot dismiss it.
                        if (!dialog.isShowing()) {
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                        break;
                    }
                    case ERROR: {
                        final ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            final String status = apiResult.status;
                            // Unlike the bank-list and contacts branches, a null or empty status
                            // is skipped here and nothing is shown.
                            if (!TextUtils.isEmpty(status)) {
                                // Same code mapping as the bank list, tagged with the
                                // address-proof upload endpoint.
                                switch (status) {
                                    case "SESEXP":
                                    case "LGNSESEXP":
                                    case "ACCERR":
                                        final String displayMessage = apiResult.message;
                                        DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, displayMessage);
                                        break;
                                    case "SERERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/UploadAddressProof", fragment);
                                        break;
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/UploadAddressProof", fragment);
                                        break;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(fragment.context, apiResult.message, fragment.isAdded());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            case 5: {
                RoundOffFragment fragment = (RoundOffFragment) target;
                Resource resource = (Resource) result;
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // The network listener is registered and isInitialized is set on both
                        // SUCCESS and ERROR, but not on any other status.
                        fragment.registerNetworkListener();
                        fragment.isInitialized = true;
                        // getData() is dereferenced on this line, so a SUCCESS must carry a
                        // DataResponse; a null or empty message shows no alert.
                        if (!TextUtils.isEmpty(((DataResponse) resource.getData()).getMessage())) {
                            DataResponse responseMesage = (DataResponse) resource.getData();
                            if (responseMesage == null || TextUtils.isEmpty(responseMesage.getMessage()))
                                return;

                            UiHelper.getInstance().showAlertDialog(fragment.context, ((DataResponse) resource.getData()).getMessage(), fragment.isAdded());
                        }
                        break;
                    case ERROR: {
                        fragment.registerNetworkListener();
                        fragment.isInitialized = false;
                        final ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            final String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                // Same code mapping as the bank list, tagged with the rule-based
                                // savings endpoint.
                                switch (status) {
                                    case "SESEXP":
                                    case "LGNSESEXP":
                                    case "ACCERR":
                                        final String displayMessage = apiResult.message;
                                        DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, displayMessage);
                                        break;
                                    case "SERERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/RuleBasedSavings/ManageAccount", fragment);
                                        break;
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/RuleBasedSavings/ManageAccount", fragment);
                                        break;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(fragment.context, apiResult.message, fragment.isAdded());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            case 6: {
                TransactionStatusLoaderFragment fragment = (TransactionStatusLoaderFragment) target;
                Resource resource = (Resource) result;
                ((PhotoPickerActivity) fragment.context).unregisterNetworkListener();
                // Every response, whatever its status, unregisters the listener, counts as an
                // attempt and schedules the next retry; the outcome below decides whether that
                // retry is cancelled.
                fragment.autoAdvance = true;

                // Each response counts as one more status attempt
                fragment.counter++;

                // A new LoaderRetryRunnable (kind 13) is posted after delayMillis and kept in
                // delayedRunnable so later branches can remove exactly this one; a retryable ERROR
                // before the last attempt, or a SUCCESS without data, leaves it pending.
                fragment.delayedRunnable = new app.payment.LoaderRetryRunnable(fragment, 13);
                fragment.handler.postDelayed(fragment.delayedRunnable, fragment.delayMillis);

                final String errorCode = LocalizationManager.getInstance().getString("savings_errorCode");
                switch (resource.getStatus()) {
                    case SUCCESS:
                        if (resource.getData() != null) {
                            // With data present, the retry is cancelled, the Resource is handed on
                            // through SessionManager.transactionStatusResult, and the screen is
                            // popped with onBackPressed.
                            fragment.handler.removeCallbacks(fragment.delayedRunnable);
                            SessionManager.getInstance().transactionStatusResult = null;
                            SessionManager.getInstance().transactionStatusResult = resource;
                            fragment.requireActivity().onBackPressed();
                        }
                        break;
                    case ERROR:
                        ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                // A status counts as retryable when the localized
                                // savings_errorCode string contains it as a substring, or when it
                                // contains a space. With yValue 3, the first and second retryable
                                // errors show nothing and let the pending retry run; the third
                                // makes counter equal 3, which cancels the retry and shows the
                                // dialog.
                                if (errorCode.contains(status) || status.contains(" ")) {
                                    // Retryable code: show the error only once the last attempt is reached
                                    if (fragment.counter == fragment.yValue) {
                                        fragment.handler.removeCallbacks(fragment.delayedRunnable);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                                        String title = fragment.context.getString(R.string.app_name_local);
                                        builder.setTitle(title);
                                        builder.setMessage(apiResult.message);
                                        // Retries are exhausted here; the OK button leaves for
                                        // the payment screen, as on the immediate-error path
                                        // below (FragmentDialogClickListener kind 5).
                                        builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new FragmentDialogClickListener(5, fragment));
                                        Dialog dialog = builder.create();
                                        if (!dialog.isShowing()) {
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        }
                                    }
                                } else {
                                    // stop retrying and show immediate error
                                    fragment.counter = fragment.yValue;
                                    // Removes the retry posted above for this response, so this
                                    // error path schedules no further attempt.
                                    fragment.handler.removeCallbacks(fragment.delayedRunnable);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                                    String title = fragment.context.getString(R.string.app_name_local);
                                    builder.setTitle(title);
                                    builder.setMessage(apiResult.message);
                                    builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new FragmentDialogClickListener(5, fragment));
                                    Dialog dialog = builder.create();
                                    if (!dialog.isShowing()) {
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            case 7: {
                SaveMoneyDashboardFragment fragment = (SaveMoneyDashboardFragment) target;
                Resource resource = (Resource) result;
                // Only this branch returns on a null Resource; the other branches that read the
                // status call getStatus() on it directly.
                if (resource == null) return;

                switch (resource.getStatus()) {
                    case SUCCESS:
                        // A SUCCESS with data casts it to CifIdAvailability, so any other data
                        // type throws here; ERROR has no handling.
                        if (resource.getData() != null) {
                            SessionManager.getInstance();
                            CifIdAvailability cifIdAvailability = (CifIdAvailability) resource.getData();
                        }
                        break;
                    case ERROR:
                        break;
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            case 8: {
                ElvaVelFragment fragment = (ElvaVelFragment) target;
                Resource resource = (Resource) result;
                // Passes the whole Resource and the merchant lookup endpoint path to the
                // fragment's onBitmapResult.
                fragment.onBitmapResult(resource, "CustomerAPI/Merchant/GetDetailsFromMobileno");
                break;
            }
            case 9: {
                SelectContactFragment fragment = (SelectContactFragment) target;
                Resource resource = (Resource) result;
                switch (resource.getStatus()) {
                    case SUCCESS:
                        fragment.hasLoaded = true;

                        // Null and empty lists are treated alike: the results are hidden, progress
                        // is turned off, and selectedContacts is left as it was.
                        if (resource.getData() == null || ((ArrayList) resource.getData()).isEmpty()) {
                            fragment.binding.rvResults.setVisibility(View.GONE);
                            fragment.setProgressVisible(false);
                            break;
                        }

                        // addAll appends to whatever selectedContacts already holds, so a second
                        // SUCCESS with the same data adds those entries again; the adapter is then
                        // refreshed in full.
                        fragment.selectedContacts.addAll((Collection) resource.getData());
                        fragment.setProgressVisible(false);
                        fragment.selectedAdapter.notifyDataSetChanged();
                        break;
                    case ERROR:
                        fragment.hasLoaded = false;

                        final ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            final String status = apiResult.status;
                            // As with the bank list, status must not be null here; the codes map
                            // the same way, tagged with the recent split customers endpoint.
                            switch (status) {
                                case "SESEXP":
                                case "LGNSESEXP":
                                case "ACCERR":
                                    final String displayMessage = apiResult.message;
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, displayMessage);
                                    break;
                                case "SERERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/GetRecentsSplitCustomers", fragment);
                                    break;
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/GetRecentsSplitCustomers", fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, apiResult.message, fragment.isAdded());
                                    break;
                            }
                        }
                        break;
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            default: {
                // Reached by kind 3 and by every kind not listed above, so all of them need a
                // SplitDetailsFragment target.
                SplitDetailsFragment fragment = (SplitDetailsFragment) target;
                Resource resource = (Resource) result;
                fragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // A SUCCESS without data ends the callback before any list update or
                        // snackbar.
                        if (resource.getData() == null) return;

                        // Every request whose customer id equals the response model's id is
                        // replaced and redrawn, not only the first, and Objects.equals also
                        // matches two null ids. With ids A, B, A and a response id of A, positions
                        // 0 and 2 are replaced.
                        for (int i = 0; i < fragment.requests.size(); i++) {
                            if (Objects.equals(fragment.requests.get(i).getCustomerId(), ((MessageWithResponseModel) resource.getData()).getResponseModel().getCustomerId())) {
                                fragment.requests.set(i, ((MessageWithResponseModel) resource.getData()).getResponseModel());
                                fragment.adapter.notifyItemChanged(i);
                            }
                        }

                        // No snackbar is shown when the message object is null or its text is
                        // empty, but the list update above has already been applied.
                        if (((MessageWithResponseModel) resource.getData()).getMessage() == null || TextUtils.isEmpty(((MessageWithResponseModel) resource.getData()).getMessage().getMessage()))
                            return;

                        // The success text appears in a snackbar colored with the networkGreen
                        // resource.
                        UiHelper.getInstance().showSnackbar(fragment.requireContext().getColor(R.color.networkGreen), 0, fragment.context, ((MessageWithResponseModel) resource.getData()).getMessage().getMessage());
                        break;
                    case ERROR: {
                        final ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            final String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                // Same code mapping, tagged with the payment reminder endpoint; a
                                // null or empty status shows nothing.
                                switch (status) {
                                    case "SESEXP":
                                    case "LGNSESEXP":
                                    case "ACCERR":
                                        final String displayMessage = apiResult.message;
                                        DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, displayMessage);
                                        break;
                                    case "SERERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/RemindCustomerPayment", fragment);
                                        break;
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/RemindCustomerPayment", fragment);
                                        break;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(fragment.context, apiResult.message, fragment.isAdded());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
        }
    }

    /**
     * Ignores both the task's result and kind: any completion, successful or failed, closes the
     * target, which must be a CloseableResource.
     */
    @Override
    public void onComplete(Task task) {
        ((CloseableResource) target).close();
    }
}
