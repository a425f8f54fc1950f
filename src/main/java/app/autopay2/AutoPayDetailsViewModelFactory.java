package app.autopay2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.CustomerApiRequests;

public class AutoPayDetailsViewModelFactory implements e0_2.b_2 {

     public final CustomerApiRequests repository;

    public AutoPayDetailsViewModelFactory(CustomerApiRequests repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends c0_2> T a(@NonNull Class<T> modelClass) {
        return (T) new AutoPayDetailsViewModel(repository);
    }

    @Override
    public c0_2 b(Class modelClass, v1.c_2 extras) {
        return k_2.a(this, modelClass, extras);
    }

}
