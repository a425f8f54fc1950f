/*
 * Builds a ProviderListViewModel whatever class is requested; the cast is unchecked, so asking for
 * any other class fails only when the caller uses the result.
 */
package app.providers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ProviderListViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ProviderListViewModel();
    }
}
