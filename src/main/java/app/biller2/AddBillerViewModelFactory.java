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
    public <T extends ViewModel> T a(Class<T> modelClass) {
        // Always creates AddBillerViewModel with the stored service, whatever class is requested.
        return (T) new AddBillerViewModel(repository);
    }

    @Override
    public ViewModel b(Class modelClass, v1.c_2 extras) {
        return create(modelClass);
    }

}
