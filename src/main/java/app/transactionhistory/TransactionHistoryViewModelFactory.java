/*
 * Creates the history view model from the view and request object captured at construction. create
 * ignores the requested class and always returns a TransactionHistoryViewModel, so the factory
 * only suits that class.
 */
package app.transactionhistory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.TransactionRequests;

public final class TransactionHistoryViewModelFactory implements ViewModelProvider.Factory {
   public final TransactionHistoryView view;
   public final TransactionRequests repository;

   public TransactionHistoryViewModelFactory(TransactionHistoryView view, TransactionRequests repository) {
      this.view = view;
      this.repository = repository;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) new TransactionHistoryViewModel(view, repository);
   }
}
