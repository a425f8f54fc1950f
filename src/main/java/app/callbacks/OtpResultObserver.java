/*
 * Observes LiveData results for a CommonOtpFragment; the type fixed at construction decides which
 * response is expected. Type 0 handles a payee-edit result wrapping an ApiResult and opens a
 * success screen. Any other type handles an OTP resend result wrapping an OtpToken and restarts
 * the countdown. Both branches first call registerNetworkListener and then switch on the Resource
 * status. An ERROR status is passed to handleOtpError together with the endpoint path of the call.
 * The observer writes straight into the fragment's fields (retryCount, referenceCode2,
 * timeoutMinutes, millisLeft), so it shares that state with the fragment.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.api.ApiResult;
import app.core.result.Resource;
import app.payee.PayeeSuccessFragment;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.OtpToken;
import com.melbevio.pop.R;

import logging.Logger;

public final class OtpResultObserver implements Observer {
    public final int type;
    public final CommonOtpFragment fragment;

    public OtpResultObserver(CommonOtpFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        switch (type) {
            case 0: {
                // Every emitted value must be a Resource; anything else fails on this cast.
                Resource r = (Resource) result;
                fragment.registerNetworkListener();
                switch (r.getStatus()) {
                    case SUCCESS: {
                        Bundle bundle = new Bundle();
                        // payeeDetails must already be set on the fragment, because getName is
                        // called on it without a check.
                        bundle.putString("payeeName", fragment.payeeDetails.getName());
                        bundle.putParcelable("payeeDetails", fragment.payeeDetails);
                        // The data of a successful edit is taken to be an ApiResult, and its
                        // message is forwarded to the success screen.
                        bundle.putString("responseMessage", ((ApiResult) r.getData()).message);
                        bundle.putBoolean("isSendMoney", fragment.sendMoney);
                        bundle.putBoolean("isEditPayee", fragment.editPayee);
                        bundle.putBoolean("saving", fragment.saving);
                        bundle.putString("description", fragment.description);
                        // The reference code travels under the key "WithdrawalConfirmBSFragment",
                        // so the receiving screen must read it by that exact key.
                        bundle.putString("WithdrawalConfirmBSFragment", fragment.referenceCode);
                        UiHelper.getInstance().addFragment(fragment.activity, PayeeSuccessFragment.newInstance(), "DashboardMainFragment", bundle, R.id.frameLayoutMain, 2, false);
                        // Timer state is cleared only after the success screen is added, so the
                        // countdown stays active up to that point.
                        fragment.clearTimerState();
                        break;
                    }
                    case ERROR:
                        fragment.handleOtpError(r.getStatusResponse(), "CustomerAPI/Beneficiaries/Edit");
                        break;
                    default:
                        Logger.getInstance();
                        fragment.activity.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
            default: {
                Resource r = (Resource) result;
                fragment.registerNetworkListener();
                switch (r.getStatus()) {
                    case SUCCESS: {
                        // Counts each successful resend, and is incremented before the null check,
                        // so a SUCCESS with no data still counts.
                        fragment.retryCount++;
                        OtpToken data = (OtpToken) r.getData();
                        if (data != null) {
                            fragment.referenceCode2 = data.getRefCode();
                            if (data.getTokenData() != null) {
                                // Expiry from the server replaces timeoutMinutes only when token
                                // data is present; otherwise the previous timeout is reused.
                                fragment.timeoutMinutes = data.getTokenData().getExpiry();
                            }
                            int minutes = fragment.timeoutMinutes;
                            // Converts minutes to milliseconds as a long, for example 3 gives
                            // 180000; the 60000L literal keeps the multiplication in long
                            // arithmetic.
                            fragment.millisLeft = minutes * 60000L;
                            fragment.startCountdown(fragment.timeoutMinutes);
                            // Resend stays disabled while the new countdown runs, and the OTP
                            // field is re-enabled and focused for the fresh code.
                            fragment.setResendEnabled(false);
                            fragment.binding.otpInput.setEnabled(true);
                            fragment.binding.otpInput.setClickable(true);
                            fragment.binding.otpInput.requestFocus();
                            UiHelper.getInstance().runDelayed(fragment.activity, fragment.binding.otpInput);
                        }
                        break;
                    }
                    case ERROR:
                        // Resend is enabled again on failure so the user can retry at once.
                        fragment.setResendEnabled(true);
                        fragment.handleOtpError(r.getStatusResponse(), "CustomerAPI/Login/ResendOTP");
                        break;
                    default:
                        Logger logger = Logger.getInstance();
                        String localizedMsg = fragment.activity.getString(R.string.log_case_not_found);
                        break;
                }
                break;
            }
        }
    }
}
