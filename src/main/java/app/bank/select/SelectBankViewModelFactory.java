/*
 * Creates a SelectBankViewModel from the view and service given to its constructor, whatever
 * modelClass is requested, so it only suits SelectBankViewModel lookups.
 */
package app.bank.select;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.PaymentApiService;

public class SelectBankViewModelFactory implements ViewModelProvider.Factory {
    public final BankSelectionView view;
    public final PaymentApiService repository;

    public SelectBankViewModelFactory(BankSelectionView view, PaymentApiService repository) {
        this.view = view;
        this.repository = repository;
    }
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The unchecked cast holds only when the caller asks for SelectBankViewModel.
        return (T) new SelectBankViewModel(view, repository);
    }
}
