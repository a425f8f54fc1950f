/*
 * Holds the customer model that the fragment edits and sends uploads to the save-file service,
 * passing 9 as its second argument and returning the service's live result for the caller to
 * observe.
 */
package kyc;

import com.dalneTor.domain.model.response.FileInfo;

import app.core.result.ResourceLiveData;
import app.payment.model.CustomerProfile;
import app.payment.model.FileUpload;
import app.photopicker.BaseViewModel;

import api.callbacks.SaveFileService;

public final class KycViewModel extends BaseViewModel {
    public final SaveFileService repository;
    public CustomerProfile model;

    public KycViewModel(SaveFileService repository) {
        this.repository = repository;
    }

    public final ResourceLiveData<FileInfo> submitRequest(FileUpload searchRequestParams) {
        return repository.saveFile(searchRequestParams, 9);
    }
}
