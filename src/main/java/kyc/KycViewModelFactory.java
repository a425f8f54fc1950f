package kyc;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.SaveFileService;

public final class KycViewModelFactory implements e0_2.b_2 {
    public final SaveFileService repository;

    public KycViewModelFactory(SaveFileService repository) {
        this.repository = repository;
    }

    @Override
    public final <T extends c0_2> T a(Class<T> modelClass) {
        // Always builds KycViewModel whatever class is asked for. The unchecked cast fails at the
        // caller for any other type.
        return (T) new KycViewModel(repository);
    }

    @Override
    public final c0_2 b(Class modelClass, v1.c_2 extras) {
        // The extras path is delegated to k_2.a.
        return k_2.a(this, modelClass, extras);
    }
}
