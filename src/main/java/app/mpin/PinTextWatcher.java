/*
 * Reacts to the MPIN field once its text is four characters long: it runs the one action picked by
 * the fragment's flags, then counts the attempt in the fragment's shared retryCount. The flags are
 * checked in a fixed order, so only the first true one acts. The result observers lower retryCount
 * again on an error, which gives that attempt back to the user.
 */
package app.mpin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import network.NetworkUtils;
import app.network.mpin.FundTransferPresenter;
import app.payment.model.OtpValidationPayload;
import app.payment.model.TransactionRequest;
import session.SessionManager;
import app.util.AppUtils;

public final class PinTextWatcher implements TextWatcher {

    public final MpinFragment fragment;

    public PinTextWatcher(MpinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.toString().length() == 4) {
            final MpinFragment fragment = this.fragment;
            // Three attempts are the cap. With retryCount at 3, a fourth PIN is ignored; if an
            // error brought it back to 2, the next full PIN is sent and counted to 3 again.
            if (fragment.retryCount >= 3) return;
            if (fragment.isEditPayee) {
                fragment.editPayee();
            } else if (fragment.isDeletePayee) {
                fragment.disablePayee();
            } else if (fragment.isAddPayee) {
                fragment.addBeneficiary();
            } else if (fragment.isFundTransfer) {
                TransactionRequest ftStepTwoRequest = fragment.ftStepTwoRequest;
                // Nothing is sent without a step-two request or a network, but the attempt is
                // still counted below.
                if (ftStepTwoRequest != null && NetworkUtils.getInstance().isNetworkAvailable(fragment.context)) {
                    // The network listener is switched off while the request runs; the observers
                    // in this document register it again when their result arrives.
                    fragment.unregisterNetworkListener();
                    OtpValidationPayload otpDataRequest = new OtpValidationPayload();
                    otpDataRequest.setValidationType("MPIN");
                    // The typed PIN is Triple DES encrypted with the session's key and IV. It is
                    // sent as the key of an MPIN validation payload attached to the step-two
                    // request.
                    String concatCipher = AppUtils.getInstance().encrypt3Des(fragment.binding.mPinInput.getText().toString(),
                            SessionManager.getInstance().securityKeys.getTripleDESKey(),
                            SessionManager.getInstance().securityKeys.getTripleDESIV());
                    otpDataRequest.setKey(concatCipher);
                    ftStepTwoRequest.setPreValidationModel(otpDataRequest);
                    // Initiate Presenter
                    Bundle bundle = new Bundle();
                    bundle.putString("callingFrom", fragment.callingFrom);
                    bundle.putParcelable("ftStepOneRequest", fragment.ftStepOneRequest);
                    bundle.putBoolean("saving", fragment.saving);
                    bundle.putString("description", fragment.description);
                    bundle.putString("WithdrawalConfirmBSFragment", fragment.withdrawalConfirmBSFragment);
                    new FundTransferPresenter(fragment,
                            fragment.context,
                            bundle,
                            fragment.binding.mPinInput).submitStep2(ftStepTwoRequest);
                }
            } else if (fragment.isScheduledOrRecurringFundTransfer) {
                TransactionRequest scheduledFundTransferRequest = fragment.scheduledFundTransferRequest;
                if (scheduledFundTransferRequest != null) {
                    fragment.submitScheduledFundTransfer(scheduledFundTransferRequest);
                }
            } else if (fragment.isSendMoney) {
                fragment.createAutoPayStep2();
            } else if (fragment.isAutoPayEdit) {
                fragment.editAutoPay();
            }
            fragment.retryCount++;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
