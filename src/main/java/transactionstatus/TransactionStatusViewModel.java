/*
 * Holds what the fragment copies from its arguments in onCreate: the calling screen, transfer
 * response, step-one requests, frequency and occurrence. It also keeps the navigator and favourite
 * service supplied by the factory. The fragment reads these fields to choose the icon, the back
 * navigation and the favourite reference.
 */
package transactionstatus;

import androidx.annotation.NonNull;

import com.dalneTor.domain.model.response.TransferTransaction;

import app.payment.model.PaymentRequest;
import app.payment.model.FundTransferStepOneRequest;

import api.callbacks.RemoveFavouriteService;

import app.photopicker.BaseViewModel;

public final class TransactionStatusViewModel extends BaseViewModel {

    public String callingFrom, sendMoneyFrequency, sendMoneyOccurrence;
    public TransferTransaction fundTransferResponse;
    public FundTransferStepOneRequest ftStepOneRequest;
    public PaymentRequest upiStepOneRequest;
    public final TransactionStatusNavigator navigator;
    public final RemoveFavouriteService repository;

    public TransactionStatusViewModel(@NonNull TransactionStatusNavigator navigator, @NonNull RemoveFavouriteService repository) {
        this.navigator = navigator;
        this.repository = repository;
    }
}
