/*
 * Holds the selected bank, typed account number, step-one registration data and One World choice
 * for the link-account screen, and merges them into the step-two request. The fragment fills the
 * public fields from its arguments and the input binding; repository and data source come from the
 * factory and are only stored here.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import app.payment.model.CustomerProfile;
import app.payment.model.CustomerProfile2;
import app.photopicker.BaseViewModel;
import api.callbacks.BillersService;
import api.callbacks.CustomerApiRequests;
import com.dalneTor.domain.model.response.DropdownOption;

public final class LinkBankAccountViewModel extends BaseViewModel {
    public DropdownOption bankModel;
    /**
     * Starts false; the fragment sets it from the dialog confirmation and buildRequest sends it as
     * memberOfOneWorld.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    /**
     * Null until the fragment's onCreateView creates it.
     */
    public MutableLiveData<String> accountNumber;
    public String callingFrom;


    public CustomerProfile regStepOneReqModel;
    public final BillersService dataSource;
    public final CustomerApiRequests repository;

    public LinkBankAccountViewModel(CustomerApiRequests repository, BillersService dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    /**
     * Needs bankModel and accountNumber set. Step-one fields are copied after resetCustomerId, so
     * they override any default it set for the same fields. Without a step-one model, only the
     * bank, account and defaults are filled.
     */
    public CustomerProfile2 buildRequest() {
        CustomerProfile2 request = new CustomerProfile2();
        // The dropdown value is parsed as an int, e.g. "12" → 12; a non-numeric value throws.
        request.setBankId(Integer.parseInt(bankModel.getValue()));
        request.setAccountNumber(accountNumber.getValue());
        request.resetCustomerId();
        if (regStepOneReqModel != null) {
            request.setName(regStepOneReqModel.getName());
            request.setMobileNo(regStepOneReqModel.getMobileNo());
            request.setCountryId(regStepOneReqModel.getCountryId());
            request.setIdType(regStepOneReqModel.getIdType());
            request.setIdNumber(regStepOneReqModel.getIdNumber());
            request.setEmailId(regStepOneReqModel.getEmailId());
            request.setIsAgreedTC(regStepOneReqModel.getIsAgreedTC());
            request.setAllowMarketing(regStepOneReqModel.getAllowMarketing());
            // memberOfOneWorld is only set when a step-one model exists.
            request.setMemberOfOneWorld(loadingState.getValue());
            request.setAddressLine1(regStepOneReqModel.getAddressLine1());
            request.setAddressLine2(regStepOneReqModel.getAddressLine2());
            request.setPostalCode(regStepOneReqModel.getPostalCode());
            request.setCityId(regStepOneReqModel.getCityId());
            request.setNationalityId(regStepOneReqModel.getNationalityId());
        }
        return request;
    }
}
