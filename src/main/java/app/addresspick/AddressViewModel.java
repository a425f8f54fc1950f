/*
 * Holds the address form's state (lines, pin, city id and name) and the fetcher that loads cities.
 */
package app.addresspick;

import api.callbacks.CityListFetcher;

import app.photopicker.BaseViewModel;

public final class AddressViewModel extends BaseViewModel {
    public String addressLineOne;
    public String addressLineTwo;
    public CityListFetcher userInfo;
    public String cityId;
    public String cityName;
    public String pinCode;
}
