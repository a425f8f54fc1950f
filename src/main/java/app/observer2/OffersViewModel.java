/*
 * Holds the two repositories and the current page number, starting at 1, which the fragment and
 * its paging listeners share.
 */
package app.observer2;

import api.callbacks.BillersService;
import api.callbacks.CityListFetcher;
import app.photopicker.BaseViewModel;

public final class OffersViewModel extends BaseViewModel {
    public final CityListFetcher categoriesRepository;
    public final BillersService offersRepository;
    public int page = 1;

    public OffersViewModel(BillersService offersRepository, CityListFetcher categoriesRepository) {
        this.offersRepository = offersRepository;
        this.categoriesRepository = categoriesRepository;
    }
}
