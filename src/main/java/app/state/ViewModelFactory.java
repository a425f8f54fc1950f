package app.state;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.TransactionRequests;

public final class ViewModelFactory implements e0_2.b_2 {
    public final FormDataSource repository;
    public final TransactionRequests api;
    public ViewModelFactory(FormDataSource repository, TransactionRequests api) {
        this.repository = repository;
        this.api = api;
    }
    @NonNull
    @Override public <V extends c0_2> V a(@NonNull Class<V> modelClass) {
        return (V) new FormViewModel(repository, api);
    }

    @Override public c0_2 b(Class modelClass, v1.c_2 extras) {
        return k_2.a(this, modelClass, extras);
    }
}
