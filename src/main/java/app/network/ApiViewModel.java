package app.network;

import app.photopicker.BaseViewModel;

/**
 * Holds the ApiService for models built by ApiViewModelFactory.
 */
public final class ApiViewModel extends BaseViewModel {
    public final ApiService service;

    public ApiViewModel(ApiService service) {
        this.service = service;
    }

}
