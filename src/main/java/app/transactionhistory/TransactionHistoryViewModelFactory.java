package app.transactionhistory;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.TransactionRequests;

/**
 * Supplies the view and repository, which a no-argument view model constructor cannot receive.
 */
public final class TransactionHistoryViewModelFactory implements e0_2.b_2 {
   public final TransactionHistoryView view;
   public final TransactionRequests repository;

   public TransactionHistoryViewModelFactory(TransactionHistoryView view, TransactionRequests repository) {
      this.view = view;
      this.repository = repository;
   }

   @Override
   public <T extends c0_2> T a(Class<T> modelClass) {
      // Always builds a TransactionHistoryViewModel, whatever class is asked for; asking for
      // another class fails at the caller.
      return (T) new TransactionHistoryViewModel(view, repository);
   }

   @Override
   public c0_2 b(Class modelClass, v1.c_2 extras) {
      return k_2.a(this, modelClass, extras);
   }
}
