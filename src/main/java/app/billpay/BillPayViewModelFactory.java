package app.billpay;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.BillersService;
import api.callbacks.CityListFetcher;
import app.viewmodel.ViewModelExtras;

public final class BillPayViewModelFactory implements e0_2.b_2 {
    public final CityListFetcher repository;
    public final BillersService paymentRepository;

    public BillPayViewModelFactory(CityListFetcher repository,
                                   BillersService paymentRepository) {
        this.repository = repository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public <T extends c0_2> T a(Class<T> modelClass) {
        // modelClass is ignored and a BillPayViewModel is always built. The unchecked cast is only
        // valid when T is BillPayViewModel or a supertype of it.
        return (T) new BillPayViewModel(repository, paymentRepository);
    }

    @Override
    public c0_2 b(Class modelClass, ViewModelExtras extras) {
        return k_2.a(this, modelClass, extras);
    }

}
