/*
 * Factory that builds an ApiViewModel carrying the given callback. The PaymentApiService argument
 * is accepted but not kept.
 */
package app.network;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


public final class ApiViewModelFactory implements ViewModelProvider.Factory {
    public final ResponseCallback service;

    public ApiViewModelFactory(ResponseCallback service, PaymentApiService paymentService) {
        this.service = service;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so an ApiViewModel is returned whatever class was asked for.
        return (T) new ApiViewModel(service);
    }
}
