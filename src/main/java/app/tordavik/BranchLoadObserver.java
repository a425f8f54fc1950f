/*
 * Serves as one callback object for several sources, each acting only on the shared fragment's
 * fields. As a LiveData observer it takes the branch and ATM result, stores it and shows it, or
 * shows the empty text and a dialog chosen by the server status. As a last-location listener it
 * either uses the fix at once or registers a LocationUpdateCallback for a fresh one. It also
 * answers marker taps and my-location button taps on the map.
 */
package app.tordavik;

import android.content.IntentSender;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import app.photopicker.PhotoPickerActivity;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.LocatorResponse;
import com.melbevio.pop.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import logging.Logger;

public final class BranchLoadObserver implements OnSuccessListener, Observer, GoogleMap.OnMarkerClickListener, OnFailureListener, GoogleMap.OnMyLocationButtonClickListener {

    public final TordaVikFragment fragment;


    public BranchLoadObserver(TordaVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object param) {
        // The observed LiveData must carry Resource<LocatorResponse>; any other type fails this
        // cast.
        Resource<LocatorResponse> resource = (Resource<LocatorResponse>) param;
        TordaVikFragment fragment = this.fragment;
        // Runs on every emission before the status is checked, so success and error both hide the
        // loading shimmer.
        fragment.registerNetworkListener();
        fragment.binding.shimmerRecycler.setVisibility(View.GONE);
        switch (resource.getStatus()) {
            case SUCCESS:
                // The pending flag ends true after a success and false after an error; other
                // statuses leave it unchanged.
                fragment.isRequestPending = true;
                // The response is stored on the fragment before the branch tab (showProgress) shows it.
                fragment.data = resource.getData();
                fragment.showProgress();
                break;
            case ERROR:
                fragment.isRequestPending = false;
                fragment.binding.emptyText.setVisibility(View.VISIBLE);
                // With no status response or an empty status code, only the empty text is shown
                // and no dialog appears.
                ApiResult apiResult = resource.getStatusResponse();
                if (apiResult != null) {
                    String status = apiResult.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            // Session and access codes share one dialog that shows the server's
                            // message.
                            case "SESEXP":
                            case "LGNSESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, apiResult.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                // Server and timeout codes go to the app-wide dialog together with
                                // the endpoint path of this request.
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Data/GetBranchATMs", fragment);
                                break;
                            default:
                                // Any other non-empty code shows the server message in a plain
                                // alert.
                                UiHelper.getInstance().showAlertDialog(fragment.context, apiResult.message, fragment.canDismiss());
                        }
                    }
                }
                break;
            default:
                Logger.getInstance();
                fragment.context.getString(R.string.log_case_not_found);
        }
    }

    @Override
    public void onFailure(Exception e) {
        TordaVikFragment fragment = this.fragment;
        // Only resolvable failures are handled; they set the host activity's pick mode to 3 and
        // start resolution with request code 3, so the context must be a PhotoPickerActivity, and
        // a failed send is ignored.
        if (e instanceof ResolvableApiException) {
            try {
                ((PhotoPickerActivity) fragment.context).pickMode = 3;
                ((ResolvableApiException) e).startResolutionForResult((android.app.Activity) fragment.context, 3);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The result is null when the provider has no last known location.
        Location location = (Location) result;
        TordaVikFragment fragment = this.fragment;
        if (location != null) {
            fragment.lastLocation = location;
            fragment.fetchBranchAtms();
            // The marker and camera move are posted 500 ms later on the calling thread's looper;
            // mode 0 then moves the work onto the UI thread.
            new Handler().postDelayed(new MapUpdateTask(fragment, location, 0), 500);
        } else {
            // Stored on the fragment so the callback can unregister itself after its first fix.
            fragment.mapHelper = new LocationUpdateCallback(fragment);
            // The request is built once and reused: high accuracy, 10 s interval, 5 s fastest
            // interval.
            if (fragment.locationRequest == null) {
                fragment.locationRequest = LocationRequest.create();
                fragment.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                fragment.locationRequest.setInterval(10000L);
                fragment.locationRequest.setFastestInterval(5000);
            }
            // Updates are delivered on the main looper.
            fragment.locationClient.requestLocationUpdates(fragment.locationRequest, fragment.mapHelper, Looper.getMainLooper());
        }
    }

    /**
     * A tapped marker shows its info window, stores its position for directions and brings the
     * list entry of the same name (case ignored, first match) to the top.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        TordaVikFragment tordaVikFragment = fragment;
        marker.showInfoWindow();
        tordaVikFragment.latitude = marker.getPosition().latitude;
        tordaVikFragment.longitude = marker.getPosition().longitude;
        String title = marker.getTitle();
        if (tordaVikFragment.adapter.items != null) {
            for (int index = 0; index < tordaVikFragment.adapter.items.size(); ++index) {
                // A null marker title never matches, since equalsIgnoreCase(null) is false.
                if (tordaVikFragment.adapter.items.get(index).getName().equalsIgnoreCase(title)) {
                    tordaVikFragment.setSortMode(index);
                    break;
                }
            }
        }
        // Returning true consumes the tap, so the map's default camera move does not run; for that
        // reason the info window is opened explicitly above.
        return true;
    }

    /** The my-location button centres the map on the last known location, when there is one. */
    @Override
    public boolean onMyLocationButtonClick() {
        TordaVikFragment tordaVikFragment = fragment;
        if (tordaVikFragment.lastLocation != null) {
            LatLng latLng = new LatLng(tordaVikFragment.lastLocation.getLatitude(), tordaVikFragment.lastLocation.getLongitude());
            // Jumps without animation to zoom 10 with no tilt or bearing; with no fix yet, the tap
            // does nothing.
            tordaVikFragment.map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 10f, 0f, 0f)));
        }
        // Returning true suppresses the map's own my-location centring.
        return true;
    }
}
