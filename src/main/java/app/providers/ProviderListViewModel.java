/*
 * Holds the bill type and provider list copied from the fragment's arguments, so they survive
 * configuration changes.
 */
package app.providers;

import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;

import app.photopicker.BaseViewModel;

import java.util.ArrayList;

public final class ProviderListViewModel extends BaseViewModel {
    public BillType selectedBillType;
    public ArrayList<Biller> providers;
}
