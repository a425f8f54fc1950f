package kyc3;

import androidx.lifecycle.p_2;

import com.dalneTor.domain.model.response.KycDetails2;

import api.callbacks.CustomerApiRequests;
import api.callbacks.SaveFileService;

import app.photopicker.BaseViewModel;

/**
 * Holds the KYC document state for UpdateKycFragment. The field names do not match their contents;
 * see the mapping set up in that fragment.
 */
public final class KycViewModel extends BaseViewModel {

    public final CustomerApiRequests kycRepository;
    public final p_2<String> cityId, addressLine2, pinCode, idProof, addressLine1;
    public KycDetails2 kycDocsResponse;
    public final SaveFileService fileRepository;

    public KycViewModel(final CustomerApiRequests kycRepository, final SaveFileService fileRepository) {
        this.cityId = new p_2<>();
        this.addressLine2 = new p_2<>();
        this.pinCode = new p_2<>();
        this.idProof = new p_2<>();
        this.addressLine1 = new p_2<>();
        this.kycRepository = kycRepository;
        this.fileRepository = fileRepository;
    }
}
