/*
 * Holds the auto-pay screen's state across view recreation: the bill being scheduled, whether an
 * existing schedule is being edited, the chosen schedule type and paying account, and the
 * repository used for step-2 calls. buildScheduleRequest combines these into the step-1 request.
 */
package autopay;

import androidx.lifecycle.MutableLiveData;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;

import app.photopicker.BaseViewModel;
import api.callbacks.CustomerApiRequests;
import app.payment.model.BillScheduleParcel;

public final class AutoPayViewModel extends BaseViewModel {
    public BillAccount biller;
    public boolean editMode;
    public final CustomerApiRequests repository;
    public Long scheduleType;
    public BankAccount customerAccount;
    public final MutableLiveData<Integer> selectionLiveData = new MutableLiveData<>();
    public Integer pendingId;

    public AutoPayViewModel(CustomerApiRequests customerApiRequests) {
        this.repository = customerApiRequests;
    }

    /**
     * Needs biller, scheduleType and customerAccount set first; biller and customerAccount are
     * dereferenced here.
     */
    public final BillScheduleParcel buildScheduleRequest() {
        BillScheduleParcel billScheduleParcel = new BillScheduleParcel();
        billScheduleParcel.setBillPayerId(this.biller.getBillPayerId());
        billScheduleParcel.setBillScheduleType(this.scheduleType);
        billScheduleParcel.setCustomerAccountId(this.customerAccount.getCustomerAccountId());
        return billScheduleParcel;
    }
}
