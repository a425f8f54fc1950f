/*
 * Runs a QR-scanning screen for bill payment. The camera scanner, the gallery picker and a
 * BillerInfo2 passed to showAddress each yield a QR string in viewModel.qrCode, which
 * fetchQrMerchantDetails then sends to the merchant lookup service. onCreate fills the view model
 * from the arguments and services, and onCreateView builds the bottom sheet and at once requests
 * government QR data for the bill type. onResume asks for the camera permission before openCamera
 * arms a one-shot decode. Empty scan or decode results open the invalid-QR dialog, and onConfirm
 * re-arms the scanner from that dialog or a "goBack" confirmation. Requests are sent only while a
 * connection is reported, and onMessage re-issues the one whose endpoint tag matches.
 */
package app.billpay4;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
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
import com.melbevio.pop.R;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.ActionClickListener;
import app.api.callback.ObjectClickListener;
import api.callbacks.ListParseCallbackB;
import api.callbacks.BillersService;
import api.callbacks.MerchantLookupService;
import app.analytics.AppStateHolder;
import app.binding.adapters.DialogHelper;
import app.core.result.ResourceLiveData;
import app.dispatch2.ResponseObserver;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import network.NetworkUtils;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.payment.model.SplitEvent;
import app.permission.PermissionCallback;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.ui.binding.BarcodeScanBinding;
import app.util.AnalyticsManager;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.QrCodeGenerator;
import app.util.UiHelper;
import localization.LocalizationManager;
import logging.Logger;

import com.google.zxing.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BillPayScanFragment
        extends NetworkAwareFragment
        implements
        com.journeyapps.barcodescanner.BarcodeCallback,
        PermissionCallback,
        View.OnClickListener,
        ImageCallback,
        DialogCallback,
        ContentView {

    /**
     * Passed as the index argument when onResume resets the shared app state filters.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Only the camera runtime permission is requested here, with request code 4, from onResume.
     */
    public final String[] cameraPermissions = {Manifest.permission.CAMERA};

    /**
     * Set in onAttach before super runs; every dialog, preference, colour and network call here
     * uses it, and onResume casts it to PhotoPickerActivity.
     */
    public Context context;

    /**
     * Created in onCreate and filled there with both services and the bill type; it also carries
     * the current QR text between the scan, gallery and lookup paths.
     */
    public BillPayScanViewModel viewModel;

    /**
     * Mirrors the torch state that onClick sets; each flash tap flips the torch and this flag
     * together.
     */
    public boolean torchOn = false;

    /**
     * Inflated in onCreateView; onPause, onProgress and openCamera dereference it, so they must
     * not run before the view exists.
     */
    public BarcodeScanBinding binding;

    /**
     * Created in onCreateView with this fragment as its row listener and handed to the layout
     * binding.
     */
    public GovernmentBillersAdapter adapter;

    /**
     * Of the callback overrides from here through onDone, only showAddress and onProgress do
     * anything; every other body is empty.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showDetail(BillAccount billAccount) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void updateItemAt(int index, MoneyRequest item) {

    }

    @Override
    public void insertItemAt(int index, MoneyRequest item) {

    }

    @Override
    public void showData(Object object) {

    }

    @Override
    public void showData2(Object object) {

    }

    @Override
    public void showTitle(String text) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    /**
     * Treats a chosen biller's stored QR code like a scanned one: it replaces viewModel.qrCode,
     * and only a non-empty value starts the merchant lookup, so a biller without a code changes
     * the field but sends nothing.
     */
    @Override
    public void showAddress(BillerInfo2 billerInfo2) {
        viewModel.qrCode = billerInfo2.getQrCode();
        if (!TextUtils.isEmpty(viewModel.qrCode))
            fetchQrMerchantDetails();
    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showMessage(boolean isSuccess, String message) {

    }

    @Override
    public void showRecord(SavingOption record, int position) {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {

    }

    @Override
    public void showPosition(int index, Beneficiary beneficiary) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productDetail) {

    }

    @Override
    public void showItems(ArrayList list) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void setEnabled(boolean isVisible) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showDetailItem(BillAccount detailItem) {

    }

    @Override
    public void showSellerDetail(SplitEvent sellerDetail) {

    }

    @Override
    public void showProductsList(ArrayList list) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showBannerDetail(SavingsGoal link) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 link) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void setSpan(int column) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setProgress(int count) {

    }

    /**
     * Candidate points that the scanner reports while it searches are ignored here.
     */
    @Override
    public void possibleResultPoints(List<com.google.zxing.ResultPoint> image) {

    }

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showFilterResult(BillType result) {

    }


    @Override
    public void onError(int code, String msg) {

    }

    /**
     * Only an error report acts: it resumes the scanner view, the same first step openCamera
     * takes, without re-arming decoding or the inverted-scan setting; note and errorCode are not
     * read.
     */
    @Override
    public void onProgress(int note, int errorCode, boolean isError) {
        if (isError) {
            binding.barcodeView.resume();
        }
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onResume() {
        // The transparent status bar is set before super.onResume, then the shared app state is
        // cleared: an empty string for each text argument, false for each flag and DEFAULT_INDEX
        // for the index, with refreshing switched off.
        UiHelper.getInstance().setStatusBarColor2(requireActivity(), android.R.color.transparent);
        super.onResume();
        AppStateHolder.appState.applyFilters(false, "", "", "", false,
                false, false, false, false, DEFAULT_INDEX,
                false, false, false, false, false,
                false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);

        // From API 23 camera access is a runtime permission, so the host activity's presenter is
        // set to this fragment (the host must be a PhotoPickerActivity or the cast throws) and
        // openCamera runs now only when the helper returns true; below API 23 the manifest grant
        // suffices and the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((PhotoPickerActivity) context).presenter = this;
            if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), cameraPermissions, 4)) {
                openCamera();
            }
        } else {
            openCamera();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.barcodeView.pause();  // stop the barcode scanner
        binding.barcodeView.getCameraSettings().setScanInverted(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = (BarcodeScanBinding)
                DataBindingUtil
                        .inflate(inflater, R.layout.fragment_bill_pay_scan, container, false);
        // Requires viewModel.billPaymentType, which onCreate reads from the arguments. The title below
        // needs it as well.
        fetchGovernmentBillerQr();
        binding.setLifecycleOwner(this);
        binding.setLabels(LocalizationManager.getInstance());
        // The loading flag comes from the stored "isNightMode" preference and is false when that
        // preference was never written.
        binding.setShowLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        // SRC_IN tints both icons solid white, keeping only their shapes; the title text is set to
        // white as well.
        binding.bottomSheet.backButton.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        binding.bottomSheet.galleryButton.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        binding.bottomSheet.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));

        binding.bottomSheet.titleText.setText(viewModel.billPaymentType.getType());
        binding.bottomSheet.backButton.setOnClickListener(
                new ObjectClickListener(this, 3));
        binding.bottomSheet.galleryButton.setVisibility(View.VISIBLE);
        binding.bottomSheet.galleryButton.setOnClickListener(
                new ActionClickListener(this, 5));

        // hide the torch toggle when the device has no camera flash
        QrCodeGenerator.getInstance();
        if (!context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash"))
            binding.ivSwitchFlashLight.setVisibility(View.GONE);

        // Gallery and flash taps both go to onClick, which tells them apart by view id.
        binding.ivSwitchFlashLight.setOnClickListener(this);
        binding.ivGallery.setOnClickListener(this);
        // An empty status text clears the scanner's prompt line, and decodeSingle arms exactly one
        // decode, whose result arrives in barcodeResult.
        binding.barcodeView.setStatusText("");
        binding.barcodeView.decodeSingle(this);

        // Billers scroll horizontally in a single row; the adapter hands this fragment to each row
        // binding as its listener.
        adapter = new GovernmentBillersAdapter(this);
        binding.billerList.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 matches the gallery chooser started in onClick; cancelled picks and null
        // data are ignored and leave the scanner as it was.
        if (requestCode == 11
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                try {
                    // The full image is loaded into memory and decoded; a null or empty result, or
                    // an IOException while reading the image, opens the invalid-QR dialog instead
                    // of a lookup.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), selectedImage);
                    viewModel.qrCode = QrCodeGenerator.getInstance().decodeBarcode(bitmap);
                    if (TextUtils.isEmpty(viewModel.qrCode))
                        showInvalidQrDialog();
                    else
                        fetchQrMerchantDetails();
                } catch (IOException e) {
                    Logger.getInstance();
                    e.getMessage();
                    showInvalidQrDialog();
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // A gallery tap opens a chooser for any image type; EXTRA_LOCAL_ONLY set to false lets
        // providers that must first download the image take part too.
        if (view.getId() == binding.ivGallery.getId()) {
            Intent intent =
                    new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false);
            startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.complete_action_using)),
                    11);
        } else if (view.getId() == binding.ivSwitchFlashLight.getId()) {
            // The torch and torchOn always change together, so the next tap reverses the last one.
            if (torchOn) {
                binding.barcodeView.getBarcodeView().setTorch(false);
                torchOn = false;
            } else {
                binding.barcodeView.getBarcodeView().setTorch(true);
                torchOn = true;
            }
        }
    }

    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        // decodeSingle delivers at most one result per arming: non-empty text becomes the QR code
        // and starts the merchant lookup, while empty text shows the invalid-QR dialog, whose
        // callback re-arms the scanner.
        Result r = result.getResult();
        if (!TextUtils.isEmpty(r.getText())) {
            viewModel.qrCode = r.getText();
            fetchQrMerchantDetails();
        } else
            showInvalidQrDialog();
    }

    @Override
    public void onPermissionDenied() {
        // Denial shows the allow-access dialog together with the fragment's current visibility;
        // each later onResume asks for the permission again.
        UiHelper.getInstance().showAllowAccessDialog(context, isVisible());
    }

    @Override
    public void onMessage(String tag) {
        // Re-issues the request whose endpoint tag matches: the merchant lookup reuses the stored
        // qrCode and the government QR call reuses the stored bill type; an empty or unknown tag
        // is ignored.
        if (!TextUtils.isEmpty(tag)) {
            if ("CustomerAPI/Merchant/GetDetailsFromQRCode".equals(tag))
                fetchQrMerchantDetails();
            else if ("CustomerAPI/Billers/GetGovernmentQR".equals(tag))
                fetchGovernmentBillerQr();
        }
    }

    @Override
    public void onConfirm(boolean action, DialogInterface dialogInterface, String tag) {
        // Both branches re-arm the scanner through openCamera: a positive answer for tag "goBack",
        // or a negative one for "INVALID_QR" as sent by showInvalidQrDialog; any other tag, or the
        // opposite answer for these two, does nothing.
        if (!TextUtils.isEmpty(tag)) {
            if (action) {
                if (tag.equals("goBack"))
                    openCamera();
            } else {
                if (tag.equals("INVALID_QR"))
                    openCamera();
            }
        }
    }

    /**
     * Sends viewModel.qrCode as the "id" field to the merchant service and returns without sending
     * when no network is reported. The network listener is unregistered first, and the result is
     * observed with the fragment itself as lifecycle owner, so the observer stays active after the
     * view is gone, until the fragment is destroyed.
     */
    public final void fetchQrMerchantDetails() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            OfferQuery query = new OfferQuery();
            query.addString("id", viewModel.qrCode);
            viewModel
                    .billRepository
                    .getMerchantByQrCode(
                            query,
                            43)
                    .observe(this, new ResponseObserver(this, 18));
        }
    }

    /**
     * Requests government QR data for the bill type's numeric id. RequestSigner builds the request
     * body for the "CustomerAPI/Billers/GetGovernmentQR" tag, the shared client queues it, and the
     * parsed result lands in a fresh ResourceLiveData. That LiveData is observed with the view
     * lifecycle owner, so delivery stops when the view is destroyed; with no network nothing is
     * sent.
     */
    public final void fetchGovernmentBillerQr() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            OfferQuery query = new OfferQuery();
            query.addNumber("id", viewModel.billPaymentType.getBillTypeId());
            ResourceLiveData liveData = new ResourceLiveData<>();
            // serialize the query and send it to the government QR endpoint
            String request = RequestSigner.getInstance()
                    .buildRequestBody(new JsonSerializer().toJson(query), "CustomerAPI/Billers/GetGovernmentQR");
            ApiClient.getInstance().enqueueRequest(request, new ListParseCallbackB(liveData));
            liveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 18));
        }
    }

    @Override
    public void onBitmap(int message, Bitmap bitmap, Uri uri) {

    }

    /**
     * The dialog is tagged "INVALID_QR" with this fragment as callback, so its answer comes back
     * through onConfirm; the title is the app name and the button label is the localized "btn_ok",
     * with an empty second label.
     */
    public final void showInvalidQrDialog() {
        DialogHelper.showDialog(
                context,
                context.getString(R.string.app_name_local),
                LocalizationManager.getInstance().getString("msg_invalid_qr_bill"),
                true,
                false,
                LocalizationManager.getInstance().getString("btn_ok"),
                "",
                this,
                "INVALID_QR");
    }

    /**
     * Reused after permission is granted, after the invalid-QR dialog and after a "goBack"
     * confirmation. It sets camera setting b back to true after onPause cleared it.
     */
    public final void openCamera() {
        binding.barcodeView.resume();
        binding.barcodeView.getCameraSettings().setScanInverted(true);
        // Arms a new single decode, since the previous result used up the last one.
        binding.barcodeView.decodeSingle(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The context is saved before super so it is already set by the time onCreate and
        // onCreateView use it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "BillPayScanFragment");
        // The view model is scoped to this fragment, so it survives configuration changes and
        // keeps qrCode and the bill type.
        viewModel = new ViewModelProvider(this).get(BillPayScanViewModel.class);
        // A single MerchantLookupService is created lazily and shared through its static field, so
        // later fragments reuse it.
        if (MerchantLookupService.instance == null)
            MerchantLookupService.instance = new MerchantLookupService();
        viewModel.billRepository = MerchantLookupService.instance;
        viewModel.governmentRepository = BillersService.getBillersInstance();
        // If the arguments are missing, billPaymentType stays null, and onCreateView then fails when it
        // reads it.
        Bundle args = getArguments();
        if (args != null)
            viewModel.billPaymentType = args.getParcelable("billPaymentType");
    }
}
