/*
 * Holds the merchant lookup service that ElvaVelFragment assigns in onCreate.
 */
package app.elvavel;

import app.photopicker.BaseViewModel;

import api.callbacks.MerchantLookupService;

public final class ElvaVelViewModel
        extends
            BaseViewModel
{

    public MerchantLookupService repository;
}
