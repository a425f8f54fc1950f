/*
 * Holds the view and billers service it is built with; the fragment's validateOffer casts view
 * back to observe results.
 */
package app.currency;

import api.callbacks.BillersService;
import app.photopicker.BaseViewModel;

public final class ElvaVelViewModel extends BaseViewModel {
    public final ElvaVelRepo view;
    public final BillersService repository;

    public ElvaVelViewModel(ElvaVelRepo view, BillersService repository) {
        this.view = view;
        this.repository = repository;

    }
}
