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
import transaction.TransactionStatusFragment;

/**
 * Observes one Resource stream. Mode 0 handles the invoice lookup, and any other mode handles the
 * fund transfer result.
 */
public final class PaymentResultObserver implements Observer {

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
                Resource res = (Resource) resource;
                final int i = ElvaVelDetailsFragment.ZERO_INDEX;
                // This runs on every emission before the status is read, in both modes.
                fragment.registerNetworkListener();
                switch (res.getStatus()) {
                    case SUCCESS -> {
                        fragment.invoiceDetails = new InvoiceFxDetails();
                        fragment.invoiceDetails = (InvoiceFxDetails) res.getData();
                        // An error appears only when respErr is set and respResult is not
                        // "success" in any letter case. A success result carrying an error code
                        // shows nothing.
                        if (fragment.invoiceDetails.getRespErr() != null && (!fragment.invoiceDetails.getRespResult().equalsIgnoreCase("success"))) {
                            // show the localized message for the returned error code
                            String errCode = fragment.invoiceDetails.getRespErr();
                            // Codes match exactly and case-sensitively, and each maps to the key
                            // "errCode_" plus the code. An unlisted code shows nothing.
                            switch (errCode) {
                                case "BT":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_BT"));
                                    break;
                                case "CN":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_CN"));
                                    break;
                                case "IN":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_IN"));
                                    break;
                                case "PE":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_PE"));
                                    break;
                                case "RD":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_RD"));
                                    break;
                                case "X6":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_X6"));
                                    break;
                                case "X7":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_X7"));
                                    break;
                                case "XB":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XB"));
                                    break;
                                case "XC":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XC"));
                                    break;
                                case "XF":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XF"));
                                    break;
                                case "XG":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XG"));
                                    break;
                                case "XI":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XI"));
                                    break;
                                case "XV":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XV"));
                                    break;
                                case "XW":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XW"));
                                    break;
                                case "XX":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_XX"));
                                    break;
                                case "YH":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_YH"));
                                    break;
                                case "YI":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_YI"));
                                    break;
                                case "ZE":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_ZE"));
                                    break;
                                case "ZH":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_ZH"));
                                    break;
                                case "U01":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U01"));
                                    break;
                                case "U04":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U04"));
                                    break;
                                case "U07":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U07"));
                                    break;
                                case "U08":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U08"));
                                    break;
                                case "U09":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U09"));
                                    break;
                                case "U10":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U10"));
                                    break;
                                case "U11":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U11"));
                                    break;
                                case "U12":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U12"));
                                    break;
                                case "U13":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U13"));
                                    break;
                                case "U17":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U17"));
                                    break;
                                case "U27":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U27"));
                                    break;
                                case "U28":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U28"));
                                    break;
                                case "U29":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U29"));
                                    break;
                                case "U49":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U49"));
                                    break;
                                case "U52":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U52"));
                                    break;
                                case "U63":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U63"));
                                    break;
                                case "U64":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U64"));
                                    break;
                                case "U70":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U70"));
                                    break;
                                case "U77":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U77"));

                                    break;
                                case "U78":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U78"));
                                    break;
                                case "U92":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U92"));
                                    break;
                                case "U93":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_U93"));
                                    break;
                                case "UG3":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_UG3"));
                                    break;
                                case "UG5":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_UG5"));
                                    break;
                                case "UG6":
                                    androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, LocalizationManager.getInstance().getString("errCode_UG6"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    case ERROR -> {
                        final ApiResult statusResponse = res.getStatusResponse();

                        // A missing status response or an empty status shows nothing.
                        if (statusResponse != null) {
                            if (!TextUtils.isEmpty(statusResponse.status)) {
                                switch (statusResponse.status) {
                                    // Session and account codes open a dialog with the server's
                                    // message instead of the generic error display.
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showDialog(fragment.binding.d_3, fragment, statusResponse.message);
                                        break;
                                    // Server errors and timeouts go to the shared handler with the
                                    // endpoint path and leave the observer at once.
                                    case "SERERR":
                                        AppStateHolder.appState.handleApiError(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);

                                        return;
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.handleApiError(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);

                                        return;
                                    default:
                                        // Any other status passes the server message to the same
                                        // call used for the error codes above.
                                        androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, statusResponse.message);
                                        break;
                                }
                            }
                        }
                    }
                    // A status other than SUCCESS or ERROR shows nothing to the user.
                    default -> {
                        Logger logger = Logger.getInstance();
                        fragment.context42.getString(R.string.log_case_not_found);
                        logger.getClass();
                    }

                }
            }
            // Every mode other than 0 lands here.
            default -> {
                Resource resource2 = (Resource) resource;
                final int i = ElvaVelDetailsFragment.ZERO_INDEX;
                fragment.registerNetworkListener();
                switch (resource2.getStatus()) {
                    case SUCCESS -> {
                        // A success without data does not navigate.
                        if (resource2.getData() != null) {
                            // The response, the request built for it and the two flags go into
                            // fragment.args. That bundle is handed to addFragment, while the new
                            // fragment's own arguments stay an empty Bundle.
                            fragment.args.putParcelable("fundTransferResponse", (Parcelable) resource2.getData());
                            fragment.args.putParcelable("ftStepOneRequest", fragment.buildUpiRequest());
                            fragment.args.putString("upi", "upi");
                            fragment.args.putString("callingFrom", "ElvaVelFragment");
                            UiHelper.getInstance().getClass();
                            Fragment statusFragment = new TransactionStatusFragment();
                            statusFragment.setArguments(new Bundle());
                            // Anything that finds this fragment by tag must use this exact string,
                            // which is not the class name.
                            UiHelper.addFragment(fragment.context42, statusFragment, "TransactionStatusLoaderFragment", fragment.args, R.id.frameLayoutMain, 2, false);
                        }
                    }
                    case ERROR -> {
                        final ApiResult statusResponse = resource2.getStatusResponse();
                        // Unlike mode 0, this returns early, though the user sees the same result:
                        // nothing.
                        if (statusResponse == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(statusResponse.status)) {
                            return;
                        }
                        // Routing matches mode 0. Session and account codes show the dialog,
                        // server errors and timeouts go to the shared handler, and the rest show
                        // the message.
                        switch (statusResponse.status) {
                            case "LGNSESEXP" -> DialogHelper.showDialog(fragment.binding.d_3, fragment, statusResponse.message);
                            case "SERERR" -> {
                                AppStateHolder.appState.handleApiError(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);
                            }
                            case "SESEXP", "ACCERR" -> DialogHelper.showDialog(fragment.binding.d_3, fragment, statusResponse.message);
                            case "TIMEOUTERR" -> {
                                AppStateHolder.appState.handleApiError(statusResponse.status, "CustomerAPI/Merchant/GetDetailsFromMobileno", fragment);
                            }
                            default -> androidx.appcompat.widget.k_2.x(fragment, UiHelper.getInstance(), fragment.context42, statusResponse.message);
                        }
                    }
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
