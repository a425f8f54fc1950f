/*
 * Holds the state of the add-biller screen: the chosen payment type and provider, and the two text
 * fields as LiveData, which the fragment creates and observes. buildRequest turns that state into
 * the request body.
 */
package app.biller2;

import androidx.lifecycle.MutableLiveData;

import app.payment.model.BillerField;
import app.photopicker.BaseViewModel;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillType;

public final class AddBillerViewModel extends BaseViewModel {
    public final api.callbacks.BillersService repository;
    public BillType paymentType;
    public Biller provider;

    public MutableLiveData<String> accountNumber;
    public MutableLiveData<String> billerName;

    public AddBillerViewModel(api.callbacks.BillersService repository) {
        this.repository = repository;
    }

    // Builds the request from the selected provider; the tag is only set when saveBill is true.
    public BillerField buildRequest(boolean saveBill) {
        BillerField field = new BillerField();
        // Needs provider and accountNumber to be set; the biller id, bill type id and field name
        // come from the provider, and the typed account number is the field value.
        field.setBillerId(provider.getBillerId());
        field.setBillTypeId(provider.getBillTypeId());
        field.setFieldName(provider.getFieldName());
        field.setFieldValue(accountNumber.getValue());
        if (saveBill) field.setBillTag(billerName.getValue());
        return field;
    }
}
