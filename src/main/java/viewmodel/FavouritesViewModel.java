package viewmodel;

import androidx.lifecycle.ViewModel;

import api.callbacks.RemoveFavouriteService;

/**
 * State of the favourites list and detail screens: the service that removes a favourite, set by
 * the fragment once the model is made.
 */
public final class FavouritesViewModel extends ViewModel {
    public RemoveFavouriteService service;
}
