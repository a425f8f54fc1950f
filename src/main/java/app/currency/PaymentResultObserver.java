/*
 * Reacts to Resource results for ElvaVelDetailsFragment, with the branch chosen by mode. Mode 0
 * handles an InvoiceFxDetails result: it stores the result on the fragment and, when the server
 * reports an error code, shows that code's localized text. Any other mode handles a result stored
 * as fundTransferResponse: on success it packs that result and the UPI request into the fragment's
 * args and opens TransactionStatusFragment. Both modes first re-register the fragment's network
 * listener, then map error statuses to a session-expired dialog, the app-wide dialog or a plain
 * alert.
 */
package app.currency;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.InvoiceFxDetails;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import logging.Logger;
import transactionstatus.TransactionStatusFragment;

/**
 * Raw Observer, so onChanged takes Object and each branch casts it to Resource; the source it
 * observes must emit Resource values.
 */
public final class PaymentResultObserver implements Observer {

    /**
     * 0 selects the InvoiceFxDetails handling; every other value selects the transaction handling.
     */
    public final int mode;
    public final ElvaVelDetailsFragment fragment;

    public PaymentResultObserver(ElvaVelDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object resource) {
        switch (this.mode) {
            case 0 -> {
                // Cast without a check, so a non-Resource emission throws ClassCastException here.
                Resource res = (Resource) resource;
                final int i = ElvaVelDetailsFragment.ZERO_INDEX;
                // Called on every emission, before the status is checked, in both modes.
                fragment.registerNetworkListener();
                // Only SUCCESS and ERROR do any work; every other status reaches the default
                // branch.
                switch (res.getStatus()) {
                    // A server-side failure can still arrive as SUCCESS; it is told apart by
                    // respErr and respResult below.
                    case SUCCESS -> {
                        fragment.exchangeRate = new InvoiceFxDetails();
                        // The fragment's exchangeRate is replaced by the response data before the
                        // error check, so an error response still becomes the stored rate.
                        fragment.exchangeRate = (InvoiceFxDetails) res.getData();
                        // Example: respErr "U09" with respResult "FAILURE" shows the errCode_U09
                        // text; respResult "Success" shows nothing even with respErr set, since
                        // the match ignores case; a null respErr also shows nothing.
                        if (fragment.exchangeRate.getRespErr() != null && (!fragment.exchangeRate.getRespResult().equalsIgnoreCase("success"))) {
                            // show the localized message for the returned error code
                            String errCode = fragment.exchangeRate.getRespErr();
                            // Each listed code is looked up as "errCode_" followed by the code
                            // itself, and shown in an alert on context42 with
                            // fragment.canDismiss() passed through as the alert's third argument.
                            switch (errCode) {
                                case "BT":
                                    // context42 is the context that every alert in this observer
                                    // is shown on.
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_BT"), fragment.canDismiss());
                                    break;
                                case "CN":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_CN"), fragment.canDismiss());
                                    break;
                                case "IN":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_IN"), fragment.canDismiss());
                                    break;
                                case "PE":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_PE"), fragment.canDismiss());
                                    break;
                                case "RD":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_RD"), fragment.canDismiss());
                                    break;
                                case "X6":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_X6"), fragment.canDismiss());
                                    break;
                                case "X7":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_X7"), fragment.canDismiss());
                                    break;
                                case "XB":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XB"), fragment.canDismiss());
                                    break;
                                case "XC":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XC"), fragment.canDismiss());
                                    break;
                                case "XF":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XF"), fragment.canDismiss());
                                    break;
                                case "XG":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XG"), fragment.canDismiss());
                                    break;
                                case "XI":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XI"), fragment.canDismiss());
                                    break;
                                case "XV":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XV"), fragment.canDismiss());
                                    break;
                                case "XW":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XW"), fragment.canDismiss());
                                    break;
                                case "XX":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_XX"), fragment.canDismiss());
                                    break;
                                case "YH":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_YH"), fragment.canDismiss());
                                    break;
                                case "YI":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_YI"), fragment.canDismiss());
                                    break;
                                case "ZE":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_ZE"), fragment.canDismiss());
                                    break;
                                case "ZH":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_ZH"), fragment.canDismiss());
                                    break;
                                // The codes starting with "U" follow the same lookup; a new code
                                // needs its own case and a matching errCode_ string, or it falls
                                // to the default case and shows nothing.
                                case "U01":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U01"), fragment.canDismiss());
                                    break;
                                case "U04":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U04"), fragment.canDismiss());
                                    break;
                                case "U07":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U07"), fragment.canDismiss());
                                    break;
                                case "U08":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U08"), fragment.canDismiss());
                                    break;
                                case "U09":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U09"), fragment.canDismiss());
                                    break;
                                case "U10":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U10"), fragment.canDismiss());
                                    break;
                                case "U11":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U11"), fragment.canDismiss());
                                    break;
                                case "U12":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U12"), fragment.canDismiss());
                                    break;
                                case "U13":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U13"), fragment.canDismiss());
                                    break;
                                case "U17":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U17"), fragment.canDismiss());
                                    break;
                                case "U27":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U27"), fragment.canDismiss());
                                    break;
                                case "U28":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U28"), fragment.canDismiss());
                                    break;
                                case "U29":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U29"), fragment.canDismiss());
                                    break;
                                case "U49":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U49"), fragment.canDismiss());
                                    break;
                                case "U52":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U52"), fragment.canDismiss());
                                    break;
                                case "U63":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U63"), fragment.canDismiss());
                                    break;
                                case "U64":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U64"), fragment.canDismiss());
                                    break;
                                case "U70":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U70"), fragment.canDismiss());
                                    break;
                                case "U77":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U77"), fragment.canDismiss());

                                    break;
                                case "U78":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U78"), fragment.canDismiss());
                                    break;
                                case "U92":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U92"), fragment.canDismiss());
                                    break;
                                case "U93":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_U93"), fragment.canDismiss());
                                    break;
                                case "UG3":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_UG3"), fragment.canDismiss());
                                    break;
                                case "UG5":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_UG5"), fragment.canDismiss());
                                    break;
                                case "UG6":
                                    UiHelper.showAlertDialog(fragment.context42, LocalizationManager.getInstance().getString("errCode_UG6"), fragment.canDismiss());
                                    break;
                                // Codes not listed show no alert; the stored exchangeRate is kept
                                // either way.
                                default:
                                    break;
                            }
                        }
                    }
                    // ERROR results carry an ApiResult status response; this branch leaves the
                    // fragment's exchangeRate untouched.
                    case ERROR -> {
                        // The status string decides which dialog is shown; a null response or an
                        // empty status shows nothing.
                        final ApiResult statusResponse = res.getStatusResponse();

                        if (statusResponse != null) {
                            if (!TextUtils.isEmpty(statusResponse.status)) {
                                switch (statusResponse.status) {
                                    // The three session statuses share one session-expired dialog
                                    // that carries the server message.
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        // The session-expired dialog is anchored on the fragment's
                                        // root view.
                                        DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse.message);
                                        break;
                                    case "SERERR":
                                        // Server and timeout errors go to the app-wide dialog with
                                        // the status and a fixed endpoint path; both modes pass
                                        // the same path.
                                        AppStateHolder.appState.showDialog(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);

                                        // Returns straight from onChanged; nothing follows the
                                        // outer switch, so this ends the call just as a break
                                        // would.
                                        return;
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);

                                        return;
                                    default:
                                        // Any other status shows the server's own message in a
                                        // plain alert.
                                        UiHelper.showAlertDialog(fragment.context42, statusResponse.message, fragment.canDismiss());
                                        break;
                                }
                            }
                        }
                    }
                    // Reached for any status other than SUCCESS or ERROR; it shows nothing to the
                    // user.
                    default -> {
                        Logger logger = Logger.getInstance();
                        fragment.context42.getString(R.string.log_case_not_found);
                        logger.getClass();
                    }

                }
            }
            default -> {
                // Mode 1 repeats the same unchecked cast and network-listener step as mode 0.
                Resource resource2 = (Resource) resource;
                final int i = ElvaVelDetailsFragment.ZERO_INDEX;
                fragment.registerNetworkListener();
                switch (resource2.getStatus()) {
                    case SUCCESS -> {
                        // A success without data does nothing, so the status screen opens only for
                        // a non-null response.
                        if (resource2.getData() != null) {
                            // The data must be Parcelable for this cast. The keys written to
                            // fragment.args overwrite those from any earlier success, since the
                            // same object is reused.
                            fragment.args.putParcelable("fundTransferResponse", (Parcelable) resource2.getData());
                            // buildUpiRequest is called at this point, so the stored request
                            // reflects the fragment's state when the result arrives.
                            fragment.args.putParcelable("upiStepOneRequest", fragment.buildUpiRequest());
                            fragment.args.putString("upi", "upi");
                            // Marks the arguments with a fixed origin name alongside the literal
                            // "upi" flag set above.
                            fragment.args.putString("callingFrom", "ElvaVelFragment");
                            UiHelper.getInstance().getClass();
                            // A fresh TransactionStatusFragment is created for each success, given
                            // an empty Bundle here, and passed fragment.args in the addFragment
                            // call.
                            Fragment statusFragment = new TransactionStatusFragment();
                            statusFragment.setArguments(new Bundle());
                            // Placed in the frameLayoutMain container under the
                            // "TransactionStatusLoaderFragment" tag.
                            UiHelper.addFragment(fragment.context42, statusFragment, "TransactionStatusLoaderFragment", fragment.args, R.id.frameLayoutMain, 2, false);
                        }
                    }
                    case ERROR -> {
                        final ApiResult statusResponse = resource2.getStatusResponse();
                        // Mode 1 returns early on a null response or an empty status, matching
                        // mode 0's nested checks: neither mode shows anything then.
                        if (statusResponse == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(statusResponse.status)) {
                            return;
                        }
                        // Same status mapping as mode 0, written with arrow cases.
                        switch (statusResponse.status) {
                            // LGNSESEXP and the SESEXP/ACCERR pair are separate cases but make the
                            // same call.
                            case "LGNSESEXP" -> DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse.message);
                            case "SERERR" -> {
                                AppStateHolder.appState.showDialog(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);
                            }
                            case "SESEXP", "ACCERR" -> DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse.message);
                            // Unlike mode 0, these cases need no return, since arrow cases do not
                            // fall through.
                            case "TIMEOUTERR" -> {
                                AppStateHolder.appState.showDialog(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);
                            }
                            // Unlisted statuses fall back to the server message in a plain alert.
                            default -> UiHelper.showAlertDialog(fragment.context42, statusResponse.message, fragment.canDismiss());
                        }
                    }
                    // Any status other than SUCCESS or ERROR ends here with no user-facing output.
                    default -> {
                        Logger logger = Logger.getInstance();
                        fragment.context42.getString(R.string.log_case_not_found);
                        logger.getClass();
                    }

                }
            }
        }
    }
}
