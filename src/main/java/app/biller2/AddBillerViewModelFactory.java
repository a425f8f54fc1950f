/*
 * Builds the add-biller view model with the billers service it was given. create always returns an
 * AddBillerViewModel, whatever class is asked for.
 */
package app.biller2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;

public final class AddBillerViewModelFactory implements ViewModelProvider.Factory {

    public final BillersService repository;

    public AddBillerViewModelFactory(BillersService repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AddBillerViewModel(repository);
    }

}
