package app.biller2;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.BillersService;

public final class AddBillerViewModelFactory implements e0_2.b_2 {

    public final BillersService repository;

    public AddBillerViewModelFactory(BillersService repository) {
        this.repository = repository;
    }

    @Override
    public <T extends c0_2> T a(Class<T> modelClass) {
        // Always creates AddBillerViewModel with the stored service, whatever class is requested.
        return (T) new AddBillerViewModel(repository);
    }

    @Override
    public c0_2 b(Class modelClass, v1.c_2 extras) {
        return k_2.a(this, modelClass, extras);
    }

}
