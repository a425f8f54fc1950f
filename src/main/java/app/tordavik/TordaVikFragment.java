/*
 * Shows bank branches and ATMs as markers on a Google map and as a list in a bottom sheet, and
 * refreshes each entry's distance from the device before the list is sorted. onResume either
 * checks the location settings or asks the fused location provider for the last fix.
 * fetchBranchAtms sends its signed request only once lastLocation is known and isMapReady is true.
 * showProgress fills the list and markers with branches and showEmpty does the same with ATMs;
 * setSortMode moves a chosen entry to the top and stores its coordinates, which hideProgress
 * passes to an external directions app. The markers list is kept in the same order as
 * adapter.items, and the MapView and GoogleApiClient are driven from the fragment's lifecycle
 * callbacks.
 */
package app.tordavik;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BankBranch;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.LocatorResponse;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.main.home.HomeActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.UiHelper;
import app.network.PaymentApiService;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.databinding3.BranchesMapBinding;
import app.json.JsonSerializer;
import app.core.result.ResourceLiveData;
import api.callbacks.ConfigResponseCallback;
import app.api.ApiClient;
import app.api.RequestSigner;
import api.callbacks.ConfigResponseCallback;
import localization.LocalizationManager;
import network.NetworkUtils;



import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Serves as the location-services callback target, the permission-rationale callback, the dialog
 * callback and the content-view presenter bound to the layout. Many of the presenter methods it
 * must implement are left empty because this screen does not use them.
 */
public class TordaVikFragment extends NetworkAwareFragment implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        callbacks.LocationPermissionCallback, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, DialogCallback, ContentView,
        PhotoPickerActivity.ActivityListener {
    public static final int DEFAULT_INT = 0;
    /**
     * fetchBranchAtms returns early while this is true, so a second request is not sent while one
     * is in flight.
     */
    public boolean isRequestPending;
    public BranchViewModel viewModel;
    public BranchesMapBinding binding;
    public Context context;
    public GoogleMap map;
    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    /**
     * Holds a LocationUpdateCallback; no method shown here reads or assigns it.
     */
    public LocationUpdateCallback mapHelper;
    public FusedLocationProviderClient locationClient;
    /**
     * The distance origin for updateDistances and one of the three preconditions of
     * fetchBranchAtms.
     */
    public Location lastLocation;
    /**
     * latitude and longitude hold the entry most recently chosen in setSortMode, and both start at
     * 0.0.
     */
    public double latitude;
    public double longitude;
    /**
     * Gates both the network fetch and marker drawing, so list data can appear before any markers
     * do.
     */
    public boolean isMapReady;
    public TordaVikAdapter adapter;
    /**
     * Holds both the branch list and the ATM list; showProgress and showEmpty read from it, and
     * each shows the empty text while it or its list is null.
     */
    public LocatorResponse data;
    /**
     * Each marker sits at the same index as its entry in adapter.items, because both are filled
     * from the same list in the same order; setSortMode relies on this.
     */
    public ArrayList<Marker> markers;
    public BottomSheetBehavior<View> bottomSheet;

    /**
     * Rasterises the my-location drawable into an ARGB_8888 bitmap at its intrinsic size so the
     * Maps SDK can use it as a marker icon. Callers catch any exception thrown here, for example
     * from a null drawable, and then add the markers with a null icon.
     */
    public static BitmapDescriptor createMarkerIcon(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, com.melbevio.pop.R.drawable.ic_my_location);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(createBitmap));
        return BitmapDescriptorFactory.fromBitmap(createBitmap);
    }

    /**
     * Takes each marker off the map and then empties the list, so the next batch starts with the
     * list and the map in step. A null or empty list is left untouched, and null entries are
     * skipped rather than dereferenced.
     */
    public static void removeMarkers(ArrayList arrayList) {
        if (!(arrayList == null || arrayList.size() <= 0)) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Marker marker = (Marker) it.next();
                if (marker != null) {
                    marker.remove();
                }
            }
            arrayList.clear();
        }
    }

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialogInterface, String tag) {
    }

    /**
     * Switches the screen to branches. The enabled branches button marks the tab that is not
     * showing, so tapping the tab that is already selected does nothing.
     */
    @Override
    public final void showProgress() {

        if (this.binding.branchesButton.isEnabled()) {
            this.binding.branchesButton.setEnabled(false);
            this.binding.atmButton.setEnabled(true);

            if (this.data != null && this.data.getBranches() != null) {
                this.binding.emptyText.setVisibility(View.GONE);
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                List<BankBranch> mList = this.data.getBranches();
                // Distances are written into each entry before the in-place sort, so the ordering
                // sees values from the current lastLocation.
                updateDistances(mList);
                Collections.sort(mList);
                TordaVikAdapter adapter = this.adapter;
                adapter.items = this.data.getBranches();
                adapter.notifyDataSetChanged();
                // Markers are rebuilt only when the map is ready. Otherwise only the list changes,
                // and no markers are added, so setSortMode later finds the markers list empty and
                // skips its marker step.
                if (this.data != null && this.data.getBranches() != null && this.isMapReady) {
                    removeMarkers(this.markers);
                    BitmapDescriptor icon;
                    // A failure to build the icon is logged, and the branches are still placed
                    // with a null icon rather than being dropped.
                    try {
                        icon = createMarkerIcon(this.context);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        icon = null;
                    }
                    // Iterates the same sorted list the adapter shows, so marker i matches list
                    // row i.
                    for (BankBranch branch : this.data.getBranches()) {
                        LatLng latLng = new LatLng(branch.getLatitude(), branch.getLongitude());
                        GoogleMap map = this.map;
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title(branch.getName());
                        markerOptions.snippet(branch.getAddress());
                        markerOptions.icon(icon);
                        Marker marker = map.addMarker(markerOptions);
                        this.markers.add(marker);
                    }
                }
            } else {
                this.binding.emptyText.setVisibility(View.VISIBLE);
                this.binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showVoucher(InsuranceQuote2 mVoucher) {
    }

    @Override
    public final void showLink(TransactionData mLink) {
    }

    /**
     * Mirror of showProgress for the ATM list: the enabled ATM button means ATMs are not showing,
     * and tapping it swaps the button states and redraws the list and markers.
     */
    @Override
    public final void showEmpty() {
        if (this.binding.atmButton.isEnabled()) {
            this.binding.atmButton.setEnabled(false);
            this.binding.branchesButton.setEnabled(true);

            if (this.data != null && this.data.getAtMs() != null) {
                List<BankBranch> mList = this.data.getAtMs();
                updateDistances(mList);
                Collections.sort(mList);
                TordaVikAdapter adapter = this.adapter;
                adapter.items = this.data.getAtMs();
                adapter.notifyDataSetChanged();
                // Unlike the branch path, the list is made visible only after the adapter has been
                // given its new items.
                this.binding.emptyText.setVisibility(View.GONE);
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                if (this.data != null && this.data.getAtMs() != null && this.isMapReady) {
                    removeMarkers(this.markers);
                    BitmapDescriptor icon;
                    try {
                        icon = createMarkerIcon(this.context);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        icon = null;
                    }
                    // Markers are added in the sorted ATM order, which keeps them aligned with the
                    // adapter rows.
                    for (BankBranch atm : this.data.getAtMs()) {
                        LatLng latLng = new LatLng(atm.getLatitude(), atm.getLongitude());
                        GoogleMap map = this.map;
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title(atm.getName());
                        markerOptions.snippet(atm.getAddress());
                        markerOptions.icon(icon);
                        Marker marker = map.addMarker(markerOptions);
                        this.markers.add(marker);
                    }
                }
            } else {
                this.binding.emptyText.setVisibility(View.VISIBLE);
                this.binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showProduct(RequestMoneyItem mProduct) {
    }

    @Override
    public final void showList(List mList) {
    }

    @Override
    public final void onQuoteSelected(int position, InsuranceQuote2 quote) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest beneficiary) {
    }

    @Override
    public final void showFilter(BillType mFilter) {
    }

    /**
     * Retries the branch and ATM fetch when connectivity returns; the same preconditions in
     * fetchBranchAtms still apply.
     */
    @Override
    public final void onNetworkRestored() {
        fetchBranchAtms();
    }

    @Override
    public final void showRating(ScheduledTransaction mRating) {
    }

    @Override
    public final void showCount(int count) {
    }

    @Override
    public final void showAddress(BillerInfo2 mAddress) {
    }

    @Override
    public final void showBanner(SavingsGoal mBanner) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showPromotion(QueryAnswer mPromotion) {
    }

    @Override
    public final void showLanguage(Language language) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty mInvoice) {
    }

    @Override
    public final void setTabIndex(int index) {
    }

    @Override
    public final void showCart(Biller mCart) {
    }

    @Override
    public final void showReceipt(LifeInsurance mReceipt) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void setPage(int page) {
    }

    @Override
    public final void showSeller(OfferDetail mSeller) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void showBrand(TransferRequest2 mBrand) {
    }

    @Override
    public final void showMessage(boolean success, String message) {
    }

    @Override
    public final void showSpan(int span) {
    }

    /**
     * Called when location access needs explaining; the dialog helper receives isVisible(), so it
     * can account for whether the fragment is on screen.
     */
    @Override
    public final void showLocationRationale() {
        UiHelper.getInstance().showAllowAccessDialog(this.context, isVisible());
    }

    /**
     * Without a network nothing happens. With a network, the call returns unless there is a
     * location fix, no pending request and a ready map, so it is safe to call repeatedly from
     * onNetworkRestored and onMessage.
     */
    public final void fetchBranchAtms() {
        if (NetworkUtils.getInstance().isNetworkAvailable(this.context)) {
            if (this.lastLocation == null || this.isRequestPending || !this.isMapReady) {
                return;
            }
            // The network listener is unregistered only when a request is actually about to go
            // out.
            unregisterNetworkListener();
            ResourceLiveData resourceLiveData = new ResourceLiveData<>();
            // The request body is an empty JSON object wrapped and signed together with the
            // endpoint path, so the endpoint needs no parameters from this screen.
            String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(new Object()),
                    "CustomerAPI/Data/GetBranchATMs");
            ApiClient.getInstance().enqueueRequest(request, new ConfigResponseCallback(resourceLiveData));
            // The observer is tied to this fragment as lifecycle owner, and the callback fills the
            // ResourceLiveData that BranchLoadObserver watches.
            resourceLiveData.observe(this, new BranchLoadObserver(this));
        }
    }

    /**
     * Stores each entry's straight-line distance from lastLocation in kilometres.
     * Location.distanceTo returns metres, so a branch 2,500 m away gets 2.5. With no fix, the
     * entries keep whatever distance they had before.
     */
    public final void updateDistances(List<BankBranch> list) {
        for (BankBranch bankBranch : list) {
            // The Location is built only to call distanceTo; the branch name passed in serves as
            // its provider label.
            Location location = new Location(bankBranch.getName());
            location.setLatitude(bankBranch.getLatitude());
            location.setLongitude(bankBranch.getLongitude());
            Location location2 = this.lastLocation;
            if (location2 != null) {
                bankBranch.setDistance(location2.distanceTo(location) / 1000.0f);
            }
        }
    }

    @Override
    public final void showData(Object obj) {
    }

    /**
     * Both conditions must hold: the permission helper must return true, and either fine or coarse
     * location must already be granted. Only then is the last known fix requested.
     */
    public final void fetchLastLocation() {
        if (PermissionHelper.getInstance().requestLocationPermission(this, this) && (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
            // Binding the success listener to the activity means Play Services drops it when that
            // activity stops. A cached fix can also be null, which BranchLoadObserver receives as
            // is.
            this.locationClient.getLastLocation().addOnSuccessListener((Activity) this.context, new BranchLoadObserver(this));
        }
    }

    @Override
    public final void setColor(int mColor) {
    }

    @Override
    public final void showDetailItem(BillAccount mDetail) {
    }

    @Override
    public final void showItems(ArrayList arrayList) {
    }

    @Override
    public final void showNotification(PushMessage message) {
    }

    @Override
    public final void showOffer(BankAccount mOffer) {
    }

    // Moves the chosen entry to the top of the list and centres the map on it.
    @Override
    public final void setSortMode(int position) {
        // If position lies outside the adapter's items, Collections.swap throws
        // IndexOutOfBoundsException before anything on screen changes.
        TordaVikAdapter adapter = this.adapter;
        // adapter.items and markers are swapped together, so index 0 below finds the chosen
        // entry's marker.
        Collections.swap(adapter.items, position, 0);
        adapter.notifyDataSetChanged();
        // Collapsing the sheet and scrolling to row 0 puts the chosen entry in view under the peek
        // height.
        this.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        this.binding.recyclerView.smoothScrollToPosition(0);
        double latitude = this.adapter.items.get(0).getLatitude();
        double longitude = this.adapter.items.get(0).getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        // The camera uses zoom 10 with no tilt or bearing. It is moved directly rather than
        // animated, so the view jumps to the entry.
        CameraPosition cameraPosition = new CameraPosition(latLng, 10.0f, 0.0f, 0.0f);
        this.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        ArrayList<Marker> arrayList = this.markers;
        // Markers are swapped only when some exist, which happens only after the map was ready
        // during showProgress or showEmpty. For example, with items [A, B, C] and position 2, both
        // lists become [C, B, A], and C's info window opens.
        if (arrayList != null && arrayList.size() > 0) {
            Collections.swap(this.markers, position, 0);
            Marker marker = this.markers.get(0);
            if (!marker.isInfoWindowShown()) {
                marker.showInfoWindow();
            }
        }
        // These coordinates are stored for hideProgress (the directions button), which ignores them while either one is
        // 0.0.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void showItem(MoneyRequest moneyRequest) {
    }

    /**
     * Opens turn-by-turn directions to the entry chosen in setSortMode by building a URI from a
     * prefix string resource followed by "latitude,longitude".
     */
    @Override
    public final void hideProgress() {
        double latitude = this.latitude;
        if (latitude != 0.0) {
            double longitude = this.longitude;
            if (longitude != 0.0) {
                // With %s, each coordinate is formatted through Double.toString, so 24.5 and 54.3
                // become the prefix followed by "24.5,54.3".
                Uri uri = Uri.parse(String.format("%s%s,%s",
                        this.context.getString(com.melbevio.pop.R.string.map_direction_uri_string), Double.valueOf(latitude),
                        Double.valueOf(longitude)));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The intent is restricted to the package named in resources. If that app is
                // missing, startActivity throws ActivityNotFoundException, which is turned into an
                // alert instead of a crash.
                intent.setPackage(this.context.getString(com.melbevio.pop.R.string.map_package));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    UiHelper.getInstance().showAlertDialog(this.context,
                            this.context.getString(com.melbevio.pop.R.string.val_googlemap_not_found), isVisible());
                }
            }
        }
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void showRecord(SavingOption mBank, int position) {
    }

    /**
     * Only this endpoint path triggers a refetch; null, empty or any other message is ignored.
     */
    @Override
    public final void onMessage(String str) {
        if (!TextUtils.isEmpty(str)) {
            if ("CustomerAPI/Data/GetBranchATMs".equals(str)) {
                fetchBranchAtms();
                return;
            }
            return;
        }
    }

    @Override
    public final void showData2(Object obj) {
    }

    @Override
    public final void showTitle(String str) {
    }

    @Override
    public final void showTransaction(TransactionData transaction) {
    }

    /**
     * Drops the connection when the service suspends it; onStart reconnects the next time the
     * fragment starts.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        GoogleApiClient apiClient = this.apiClient;
        // apiClient stays null until onCreate builds it.
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                this.apiClient.disconnect();
            }
        }
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
    }

    @Override
    public final void showCategory(PayeeInfo mCategory) {
    }

    @Override
    public final void showOptions(List mList) {
    }

    @Override
    public final void showReview(TravelInsurance mReview) {
    }

    @Override
    public final void showSummary(BillAccount mSummary) {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void showPrice(NationalityOption mPrice) {
    }

    /**
     * The context is stored before super.onAttach, and onCreate, onResume and all later map and
     * location calls use it. The Activity casts elsewhere assume it is the host activity.
     */
    @Override
    public final void onAttach(Context context) {

        this.context = context;

        super.onAttach(context);
    }

    @Override
    public final void showSellers(ArrayList arrayList) {
    }

    @Override
    public final void setProgress(int progress) {
    }

    /**
     * Runs after onAttach, so this.context is already set when the GoogleApiClient builder uses
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "TordaVikFragment");

        BranchViewModel viewModel = new ViewModelProvider(this).get(BranchViewModel.class);
        this.viewModel = viewModel;
        // The view model is given its API service here, right after it is obtained.
        viewModel.apiService = PaymentApiService.getAltInstance();

        // Builds the location services API client.
        this.apiClient = new GoogleApiClient.Builder(this.context).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();

        ((PhotoPickerActivity) requireActivity()).activityListener = this;
    }

    @Override
    public final void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        // The binding and the markers list are created here, before onViewCreated and any show
        // call dereference them.
        this.binding = (BranchesMapBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_branches_atms, viewGroup, false);

        this.markers = new ArrayList<>();

        this.binding.setPresenter(this);
        this.binding.setLocalization(LocalizationManager.getInstance());

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed, so row 0
        // stays at the top where setSortMode scrolls.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.recyclerView.getContext(), 1, false));

        this.adapter = new TordaVikAdapter(this);

        this.binding.setAdapter(this.adapter);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.binding.bottomSheetLayout);
        this.bottomSheet = behavior;
        // The peek height decides how much of the list stays visible when setSortMode collapses
        // the sheet.
        behavior.setPeekHeight((int) getResources().getDimension(com.melbevio.pop.R.dimen.height_bottom_sheet_peek));
        TordaVikAdapter adapter = this.adapter;
        // The adapter starts in collapsed mode; BottomSheetStateListener receives every later
        // state change of the sheet.
        adapter.collapsed = true;
        adapter.notifyDataSetChanged();
        this.bottomSheet.addBottomSheetCallback(new BottomSheetStateListener(this));

        return this.binding.getRoot();
    }

    @Override
    public final void showCategoryItem(DropdownOption mCategory) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public final void showFilterResult(BillType mFilterResult) {
    }

    @Override
    public final void setSpan(int span) {
    }

    @Override
    public final void setStep(int step) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 mCouponDetail) {
    }

    @Override
    public final void showDetail(BillAccount mDetail) {
    }

    /**
     * Runs on every return to the screen, so the location check and the fetch chain restart each
     * time.
     */
    @Override
    public final void onResume() {

        super.onResume();

        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString("ttl_atm_branches"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);

        ((HomeActivity) requireActivity()).setRefreshing(false);

        // With GPS on, the last fix is read directly. Otherwise the user is asked to turn location
        // on through the settings check below.
        if (AppUtils.getInstance().isGpsEnabled(this.context)) {
            fetchLastLocation();
        } else {
            // The request is built once and reused: high accuracy, a 10,000 ms interval and a
            // 5,000 ms fastest interval.
            if (this.locationRequest == null) {
                LocationRequest mLocationRequest = LocationRequest.create();
                this.locationRequest = mLocationRequest;
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(10000L);
                this.locationRequest.setFastestInterval(5000L);
            }

            ArrayList arrayList = new ArrayList<>();
            LocationRequest locationRequest = this.locationRequest;
            if (locationRequest != null) {
                arrayList.add(locationRequest);
            }

            Context context = this.context;
            // setAlwaysShow(true) makes the settings prompt appear without a "never" option
            // whenever location settings fall short.
            Task task = new SettingsClient(context).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build());
            // The context must be an Activity for both listeners, or these casts throw
            // ClassCastException.
            task.addOnSuccessListener((Activity) this.context, new LocationSettingsSuccessListener(this));
            task.addOnFailureListener((Activity) this.context, new BranchLoadObserver(this));
        }
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * The MapView must receive the fragment's lifecycle calls, as the Maps SDK requires; the null
     * check covers onStart running before onCreateView has built the binding.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (this.binding != null) {
            this.binding.mapView.onStart();
        }
        // The client may be null if onCreate never ran.
        GoogleApiClient apiClient = this.apiClient;
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    /**
     * Disconnects first and stops the map before super.onStop, mirroring the order used in
     * onStart.
     */
    @Override
    public final void onStop() {
        GoogleApiClient apiClient = this.apiClient;
        if (apiClient != null) {
            apiClient.disconnect();
        }
        if (this.binding != null) {
            this.binding.mapView.onStop();
        }
        super.onStop();
    }

    /**
     * The map is destroyed while the binding still exists, before super.onDestroyView runs.
     */
    @Override
    public final void onDestroyView() {
        if (this.binding != null) {
            this.binding.mapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public final void showSubscription(VehicleInsurance mSubscription) {
    }

    @Override
    public final void setSelected(int selectedPosition) {
    }

    /**
     * mapView.onCreate must run before getMapAsync; MapReadyCallback is then handed the GoogleMap
     * once it is available.
     */
    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        // The fused client is created here, so fetchLastLocation must not run before
        // onViewCreated.
        this.locationClient = new FusedLocationProviderClient(this.context);
        MapView mapView = this.binding.mapView;
        mapView.onCreate(bundle);
        try {
            Context applicationContext = requireActivity().getApplicationContext();
            // Any initialisation failure is only logged, so the map is still requested below.
            MapsInitializer.initialize(applicationContext);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        MapView asyncMapView = this.binding.mapView;
        MapReadyCallback callback = new MapReadyCallback(this);
        asyncMapView.getMapAsync(callback);
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void showProducts(ArrayList arrayList) {
    }

    @Override
    public final void showHistory(ArrayList arrayList) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo receivingInfo) {
    }

    @Override
    public final void showPosition(int position, Beneficiary mPosition) {
    }

    @Override
    public final void setMode(int mode) {
    }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {
    }
    /**
     * Left empty; showProgress and showEmpty toggle the empty text themselves.
     */
    @Override
    public void showEmptyState() {
    }
    @Override
    public void updateItemAt(int position, MoneyRequest product) {
    }
    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {
    }
    @Override
    public void showCartItem(MoneyRequest sellers) {
    }
    @Override
    public void showCoupon(InsuranceQuote2 coupon) {
    }
    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {
    }
    @Override
    public void showCoupons(PushMessage categories) {
    }
    @Override
    public void showProductPreview(RequestMoneyItem product) {
    }
    @Override
    public void showBannerDetail(SavingsGoal banner) {
    }
    @Override
    public void showWishlistItem(RequestMoneyItem product) {
    }
}
