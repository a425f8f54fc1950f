package app.verifydetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.callbacks.CustomerApiRequests;

/**
 * Form state of the verify-details screen: the KYC images and the self-declared address as live
 * values (sent by VerifyDetailsFragment.uploadKycDocs), and the personal and address texts that the
 * form's two-way bindings write back.
 */
public final class AddressFormData extends ViewModel {

    public final CustomerApiRequests repository;

    public final MutableLiveData<String> idType = new MutableLiveData<>();
    public final MutableLiveData<String> profileImage = new MutableLiveData<>();
    public final MutableLiveData<String> frontImage = new MutableLiveData<>();
    public final MutableLiveData<String> backImage = new MutableLiveData<>();
    public final MutableLiveData<String> addressImage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> validAddressImage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> addressImgSubmit = new MutableLiveData<>();
    public final MutableLiveData<String> selfDecAddLine1 = new MutableLiveData<>();
    public final MutableLiveData<String> selfDecAddLine2 = new MutableLiveData<>();
    public final MutableLiveData<Integer> cityId = new MutableLiveData<>();
    public final MutableLiveData<String> cityName = new MutableLiveData<>();
    public final MutableLiveData<String> selfDecPincode = new MutableLiveData<>();

    public String firstName, lastName, dateOfBirth, idNumber, addressLineOne, addressLineTwo, pinCode;

    public AddressFormData(CustomerApiRequests repository) {
        this.repository = repository;
    }
}
