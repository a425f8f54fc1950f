/*
 * Holds the state of the KYC update screen: five string LiveData fields seeded and read back by
 * UpdateKycFragment, the KycDocsResponse being edited, and the customer API and file-save services
 * that the fragment calls.
 */
package kyc3;

import androidx.lifecycle.MutableLiveData;

import com.dalneTor.domain.model.response.KycDocsResponse;

import api.callbacks.CustomerApiRequests;
import api.callbacks.SaveFileService;

import app.photopicker.BaseViewModel;

public final class KycViewModel extends BaseViewModel {

    public final CustomerApiRequests kycRepository;
    /**
     * The names do not match what the fragment stores: addressLine1 holds the ID type,
     * addressLine2 the front image path, pinCode the back image path, cityId the profile image
     * path and idProof the address image path.
     */
    public final MutableLiveData<String> cityId, addressLine2, pinCode, idProof, addressLine1;
    public KycDocsResponse kycDocsResponse;
    public final SaveFileService fileRepository;

    public KycViewModel(final CustomerApiRequests kycRepository, final SaveFileService fileRepository) {
        this.cityId = new MutableLiveData<>();
        this.addressLine2 = new MutableLiveData<>();
        this.pinCode = new MutableLiveData<>();
        this.idProof = new MutableLiveData<>();
        this.addressLine1 = new MutableLiveData<>();
        this.kycRepository = kycRepository;
        this.fileRepository = fileRepository;
    }
}
