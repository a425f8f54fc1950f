package app.network;

import app.photopicker.BaseViewModel;

/**
 * Holds the ResponseCallback (the screen that takes the scratched card) for models built by
 * ApiViewModelFactory.
 */
public final class ApiViewModel extends BaseViewModel {
    public final ResponseCallback service;

    public ApiViewModel(ResponseCallback service) {
        this.service = service;
    }

}
