/*
 * Turns the result of adding a customer account into navigation or error handling on the OTP
 * screen. onChanged first re-registers the fragment's network listener. On success it stores the
 * returned account list in the session profile and routes to a success screen chosen from where
 * the OTP flow was opened. On error it passes the API result, with the endpoint path, to the
 * fragment's OTP error handler.
 */
package app.otp;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.api.ApiResult;
import app.core.result.Resource;
import logging.Logger;
import session.SessionManager;

import com.melbevio.pop.R;

import java.util.List;

// Observes the add-customer-account response (caseId 0); other caseIds are handled by the fragment.
public final class AccountsResponseObserver implements Observer {

    /**
     * Selects which response this instance interprets; it is fixed per instance so one class can
     * serve several observed streams.
     */
    private final int       caseId;
    private final OtpFragment fragment;

    public AccountsResponseObserver(OtpFragment fragment, int caseId) {
        this.caseId   = caseId;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {

        switch (caseId) {
            case 0:
                Resource res = (Resource) value;
                fragment.registerNetworkListener();

                switch (res.getStatus()) {

                    case SUCCESS:
                        List data = (List) res.getData();
                        // A null list skips both the session update and the navigation.
                        if (data != null) {
                            SessionManager.getInstance().customerProfile.setCustomerAccountModelList(data);
                            // Only a callingFrom of exactly "SelfTransferFragment" returns there;
                            // null, empty or any other value goes to BankAccountsFragment.
                            if (!TextUtils.isEmpty(fragment.callingFrom) && fragment.callingFrom.equals("SelfTransferFragment")) {
                                fragment.navigateToSuccess("SelfTransferFragment", null);

                            } else {
                                fragment.navigateToSuccess("BankAccountsFragment", null);
                            }
                        }
                        break;

                    case ERROR:
                        if (res.getStatusResponse() != null ) {
                            ApiResult result = res.getStatusResponse();
                            if (result != null) {
                                fragment.handleOtpError(result, "CustomerAPI/CustomerAccounts/AddCustomerAccount");
                            }
                        }
                        break;

                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;

            default:
                OtpFragment.handleSavingsResult(fragment, (Resource) value);
                break;
        }
    }

}
