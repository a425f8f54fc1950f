/*
 * Connects two asynchronous inputs to the insurance fragment. As a location success listener, it
 * stores a known last location and posts an address lookup. When there is none, it builds a
 * high-accuracy request once and starts updates through a callback kept on the fragment. As an
 * observer of the city list, it fills the dropdown on success and preselects the entry whose value
 * matches the fragment's city name. It sends error statuses to a session-expired dialog, a plain
 * alert, or the app-wide status dialog.
 */
package app.household.staff;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import androidx.core.content.ContextCompat;
import app.photopicker.PhotoPickerActivity;
import app.util.UiHelper;
import logging.Logger;

/**
 * Observes the city list result and receives the last known location.
 */
public final class CityResultHandler
        implements Observer<Resource<List<SelectOption>>>,
                   OnSuccessListener<Location> {

    public final HomeInsuranceFirstFragment fragment;

    public CityResultHandler(HomeInsuranceFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Location location) {
        HomeInsuranceFirstFragment f = fragment;
        if (location != null) {
            f.lastLocation = location;
            // A zero delay still moves the lookup to a later turn of the looper instead of running
            // it inside this callback.
            new Handler().postDelayed(new LocationAddressRunnable(f, 11), 0L);
        } else {
            // No last known location: request fresh location updates
            LocationUpdateCallback callback = new LocationUpdateCallback(f);
            // The callback is saved on the fragment so LocationUpdateCallback can pass the same
            // instance to removeLocationUpdates.
            f.presenter = callback;
            // The request is built once and reused on later calls: normally every 10 s, and no
            // faster than every 5 s.
            if (f.locationRequest == null) {
                f.locationRequest = LocationRequest.create();
                LocationRequest lr = f.locationRequest;
                lr.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                lr.setInterval(10000L);
                f.locationRequest.setFastestInterval(5000L);
            }
            // Updates arrive on the main looper, so the callback can update the fragment and
            // create a Handler without naming a looper.
            f.locationClient.requestLocationUpdates(f.locationRequest, callback, Looper.getMainLooper());
        }
    }

    @Override
    public final void onChanged(Resource<List<SelectOption>> resource) {
        final HomeInsuranceFirstFragment f = fragment;
        ((PhotoPickerActivity) f.getActivity()).unregisterNetworkListener();
        switch (resource.getStatus()) {
            case SUCCESS:
                if (!(resource.getData() == null || resource.getData().isEmpty())) {
                    List<SelectOption> list = resource.getData();
                    CityAdapter cityAdapter = new CityAdapter(f, f.context, list);
                    f.fragmentBinding.dropdownField.setAdapter(cityAdapter);
                    // Suggestions appear after one typed character.
                    f.fragmentBinding.dropdownField.setThreshold(1);
                    int color = ContextCompat.getColor(f.context, f.fragmentBinding.enabled ? R.color.aquamarine : R.color.blackPearl);
                    f.fragmentBinding.dropdownField.setTextColor(color);
                    // This matches against the newly received list. It is case-insensitive, and if
                    // several entries match, the last one wins.
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        if (list.get(i2).getValue().equalsIgnoreCase(f.cityName)) {
                            f.watcherBinding = list.get(i2);
                            f.fragmentBinding.dropdownField.setText(list.get(i2).getText());
                        }
                    }
                }
                // cityList is replaced even when the data is null or empty.
                f.cityList = resource.getData();
                return;
            case ERROR:
                ApiResult bean = resource.getStatusResponse();
                if (bean != null && !TextUtils.isEmpty(bean.status)) {
                    String status = bean.status;
                    // -1 marks a status not listed below; session and access errors map to 0,
                    // server error to 1 and timeout to 2.
                    int statusCode = -1;
                    switch (status) {
                        case "LGNSESEXP":
                        case "ACCERR":
                        case "SESEXP":
                            statusCode = 0;
                            break;
                        case "SERERR":
                            statusCode = 1;
                            break;
                        case "TIMEOUTERR":
                            statusCode = 2;
                            break;
                        default:
                    }
                    if (statusCode == 0) {
                        DialogHelper.showSessionExpiredDialog(f.fragmentBinding.getRoot(), f, bean.message);
                        return;
                    } else if (statusCode == -1) {
                        app.util.UiHelper.getInstance().showAlertDialog(f.context, bean.message, f.canDismiss());
                        return;
                    } else {
                        // Codes 1 and 2 go to the shared status dialog together with the endpoint
                        // name.
                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Data/CityList", f);
                        return;
                    }
                } else {
                    // An error with no status string ends here without showing a dialog.
                    return;
                }
            default:
                Logger.getInstance();
                f.context.getString(R.string.log_case_not_found);
                return;
        }
    }
}
