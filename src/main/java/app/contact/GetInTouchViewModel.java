/*
 * Holds the city-list fetcher that GetInTouchFragment assigns in onCreate.
 */
package app.contact;

import androidx.lifecycle.ViewModel;

import api.callbacks.CityListFetcher;

/**
 * ViewModel for GetInTouchFragment.
 */
public final class GetInTouchViewModel extends ViewModel {

    public CityListFetcher repository;
}
