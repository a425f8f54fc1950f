/*
 * Builds OffersViewModel from the two repositories given to its constructor.
 */
package app.observer2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;
import api.callbacks.CityListFetcher;

public final class OffersViewModelFactory implements ViewModelProvider.Factory {
    public final CityListFetcher categoriesRepository;
    public final BillersService offersRepository;

    public OffersViewModelFactory(BillersService offersRepository, CityListFetcher categoriesRepository) {
        this.offersRepository = offersRepository;
        this.categoriesRepository = categoriesRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns an OffersViewModel for any requested class; the unchecked cast holds only when
        // modelClass is OffersViewModel or a supertype.
        return (T) new OffersViewModel(this.offersRepository, this.categoriesRepository);
    }
}
