/*
 * Drives a scan-and-pay screen built around a single-shot camera decoder. onCreateView binds the
 * layout, the ElvaVelUi handler and the bottom sheet. The sheet's ScanSheetCallback pauses the
 * camera when the sheet expands and calls resumeScanning when it collapses, while onResume and
 * onPause start and pause the same camera. qrCode is the shared state: barcodeResult and
 * onActivityResult write it, and the fetch methods, onMessage and the success branch of
 * onBitmapResult read it. Each fetch checks connectivity and unregisters the network listener
 * before sending, and onBitmapResult registers it again. Dialog answers come back through
 * onConfirm, selected by the tag string given when the dialog was shown.
 */
package app.elvavel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.QrCodeDetails;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.scanpay.ui.QrFragmentBinding;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.contact.ImageCaptureHelper;
import androidx.core.content.ContextCompat;
import com.google.zxing.Result;
import app.currency.ElvaVelDetailsFragment;
import app.binding.adapters.DialogHelper;
import app.vehicle.FragmentResultDispatcher;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.api.callback.ActionClickListener;
import app.api.callback.ObjectClickListener;
import localization.LocalizationManager;
import logging.Logger;
import network.NetworkUtils;
import app.observer.ResponseObserver;
import app.permission.PermissionCallback;
import app.payment.model.MobileNumberParcel;
import app.payment.model.QrPayment;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import api.callbacks.SimpleObjectHandler;
import api.callbacks.OrderResponseCallback;
import api.callbacks.MerchantLookupService;
import app.analytics.AppStateHolder;
import app.util.AnalyticsManager;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.QrCodeGenerator;
import app.util.UiHelper;

/**
 * Reads a QR code from the camera or a picked image, looks the merchant up and, on success, opens
 * ElvaVelDetailsFragment. Codes containing the localized "lbl_upi" text go through the signed
 * UPI request, all others through the repository lookup. If no code can be read, the INVALID_QR
 * dialog appears, and its "yes" button opens the bottom sheet for entering a mobile number.
 */
public class ElvaVelFragment
        extends
            NetworkAwareFragment
        implements
            BarcodeCallback,
            PermissionCallback,
            View.OnClickListener,
            QrListener,
            ImageCallback,
            DialogCallback
{
    /**
     * Created in onCreate, which also fills its repository field with the shared lookup service
     * before any fetch can run.
     */
    public ElvaVelViewModel viewModel;
    /**
     * Set in onCreateView, so any method that touches views must run after it; ScanSheetCallback
     * and SelectedItemListener also reach the views through this field.
     */
    public QrFragmentBinding binding;
    /**
     * Error-display handler for the layout; it gets the same binding and context as this fragment.
     */
    public ElvaVelUi ui;

    /**
     * Built from bsScanPay with peek height 0, so collapsed means fully hidden; through
     * ScanSheetCallback its state also decides whether the camera scans.
     */
    public BottomSheetBehavior< View > bottomSheet;

    public final static int INITIAL_STATE;
    /**
     * Last code read from the camera or a picked image. It is null until the first read, and
     * onMessage calls contains on it, so that path assumes a read has already happened.
     */
    public String qrCode;

    /**
     * Each tap sends the opposite of this flag to the barcode view and stores it; the view's own
     * state is never read, so the flag assumes the torch starts off.
     */
    public boolean torchOn;
    /**
     * The only permission requested, in onResume, with request code 4.
     */
    public final String cameraPermissions[] = new String[]{
            android.Manifest.permission.CAMERA
    };
    /**
     * Stored in onAttach and used for resources, preferences, dialogs and the network check, so
     * those calls need the fragment to be attached.
     */
    public Context context;

    static
    {
        INITIAL_STATE = 0;
    }

//start
    @Override
    public final void onAttach( final Context context )
    {
        // call super class for necessary
        // initialization/implementation
        this.context = context;
        super.onAttach( context );
    }

    @Override
    public final void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Reports this screen by name to analytics each time the fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen( getActivity(),
                                                             "ElvaVelFragment" );

        // The provider is scoped to this fragment, so the same ElvaVelViewModel is returned across
        // configuration changes.
        final ViewModelProvider factory = new ViewModelProvider( this );
        viewModel = factory.get( ElvaVelViewModel.class );
        // The lookup service is created on first use and then shared, so every ElvaVelViewModel
        // gets the same repository instance.
        if ( MerchantLookupService.instance == null )
        {
            MerchantLookupService.instance = new MerchantLookupService();
        }
        viewModel.repository = MerchantLookupService.instance;
    }

    @Override
    public final View onCreateView( final LayoutInflater inflater,
                                    final ViewGroup container,
                                    final Bundle savedInstanceState )
    {
        // Inflated without attaching to the container (last argument false); the fragment manager
        // attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_and_pay, container, false);
        binding.setLifecycleOwner( this );
        binding.setQrListener( this );

        // The layout's viewModel variable receives the LocalizationManager, not the
        // ElvaVelViewModel held in viewModel.
        binding.setViewModel( LocalizationManager.getInstance() );
        // A stored night-mode flag, false when the key is missing, decides whether the hint is
        // shown.
        final boolean isNightModeSet = PrefsManager.getInstance( context )
                                                   .getBoolean( "isNightMode",
                                                                false );
        binding.setShowHint( isNightModeSet );
        // ElvaVelUi needs binding and context before the layout can call it as the QR handler.
        ui = new ElvaVelUi();
        ui.binding = binding;
        ui.context = context;
        binding.setQrHandler( ui );
        binding.etYear.setOnClickListener( this );

        // SelectedItemListener copies each spinner choice into etYear.
        binding.spCountryCode.setOnItemSelectedListener( new SelectedItemListener( ElvaVelFragment.this ) );

        // The back and gallery icons and the title are all drawn white; SRC_IN replaces each
        // icon's colour while keeping its shape.
        binding.toolbarBinding.backButton.setColorFilter( ContextCompat.getColor( context,
                                                                               R.color.white ),
                                                       PorterDuff.Mode.SRC_IN );
        binding.toolbarBinding.galleryButton.setColorFilter( ContextCompat.getColor( context,
                                                                             R.color.white ),
                                                     PorterDuff.Mode.SRC_IN );
        binding.toolbarBinding.titleText.setTextColor( ContextCompat.getColor( context,
                                                                             R.color.white ) );
        ImageCaptureHelper.setLocalizedText( "ttl_scan_and_pay",
                                             binding.toolbarBinding.titleText );
        binding.toolbarBinding.backButton.setOnClickListener
        (
             new ObjectClickListener
             (
                   ElvaVelFragment.this,
                   5
             )
        );
        binding.toolbarBinding.galleryButton.setVisibility( View.VISIBLE );
        binding.toolbarBinding.galleryButton.setOnClickListener( new ActionClickListener
                                                         (
                                                             ElvaVelFragment.this,
                                                             8
        ) );

        QrCodeGenerator.getInstance();
        // On devices without a camera flash the torch button is gone; its click listener is still
        // attached below.
        final boolean deviceHasFlash = context.getApplicationContext()
                                              .getPackageManager()
                                              .hasSystemFeature( PackageManager.FEATURE_CAMERA_FLASH );

        if ( !deviceHasFlash )
        {
            binding.ivSwitchFlashLight.setVisibility( View.GONE );
        }
        binding.ivSwitchFlashLight.setOnClickListener( this );
        binding.ivGallery.setOnClickListener( this );

        // Blanks the scanner's status line.
        binding.barcodeScanner.setStatusText( "" );
        // Starts decoding with this fragment as callback; results arrive in barcodeResult.
        binding.barcodeScanner.decodeSingle( this );
        // Peek height 0 together with the collapsed state keeps the sheet off screen until
        // onProgress or onConfirm expands it.
        bottomSheet = BottomSheetBehavior.from( binding.bsScanPay );
        bottomSheet.setPeekHeight( 0 );
        bottomSheet.setState( BottomSheetBehavior.STATE_COLLAPSED );
        // Registered after the initial collapse; from here on, expanding pauses the camera and
        // collapsing resumes it.
        final ScanSheetCallback sheetCallback = new ScanSheetCallback( ElvaVelFragment.this );
        bottomSheet.addBottomSheetCallback( sheetCallback );
        return binding.getRoot();
    }

//interface
    @Override
    public final void barcodeResult( final BarcodeResult result )
    {
        final Result qrResult = result.getResult();
        // TextUtils.isEmpty treats null as empty, so a result without text shows the invalid-QR
        // dialog. decodeSingle delivers one result, so the camera stays idle from here until
        // resumeScanning arms it again.
        if ( !TextUtils.isEmpty( qrResult.getText() ) )
        {
            qrCode = qrResult.getText();
            final String upi_lbl = LocalizationManager.getInstance()
                                                      .getString( "lbl_upi" );

            // The test looks for the current language's lbl_upi string anywhere in the code, not
            // only at its start, so routing depends on the active localization.
            if ( qrCode.contains( upi_lbl ) )
            {
                fetchUpiQrDetails();
            }
            else
            {
                fetchQrDetails();
            }
        }
        else
        {
            showInvalidQrDialog();
        }
    }

    @Override
    public final void onProgress( final int type,
                                  final int count,
                                  final boolean success )
    {
        // Success calls resume only, not decodeSingle as resumeScanning does; failure expands the
        // sheet, which pauses the camera through ScanSheetCallback.
        if ( success )
        {
            binding.barcodeScanner.resume();
        }
        else
        {
            bottomSheet.setState( BottomSheetBehavior.STATE_EXPANDED );
        }
    }

    /**
     * Bitmaps delivered through this callback are ignored; gallery images are handled in
     * onActivityResult instead.
     */
    @Override
    public final void onBitmap( final int type,
                                final Bitmap bitmap,
                                final Uri path )
    {
    }

    @Override
    public final void onConfirm( final boolean yes,
                                 final DialogInterface dialogInterface,
                                 final String tag )
    {
        // Tags without a branch here produce no action.
        if ( !TextUtils.isEmpty( tag ) )
        {
            if ( yes )
            {
                if ( tag.equals( "goBack" ) )
                {
                    resumeScanning();
                }
                if ( tag.equals( "INVALID_QR" ) )
                {
                    // Yes on the invalid-QR dialog switches to mobile entry: the UPI country code
                    // row is hidden, the field shows the +230- prefix that matches the 230
                    // fetchMobileDetails prepends, and expanding the sheet pauses the camera.
                    binding.llUpiCountryCode.setVisibility( View.GONE );
                    binding.tilMobile.setPrefixText( "+230-" );
                    bottomSheet.setState( BottomSheetBehavior.STATE_EXPANDED );
                }
            }
            else
            {
                if ( tag.equals( "INVALID_QR" ) )
                {
                    // When the sheet was expanded, collapsing it also reaches resumeScanning
                    // through ScanSheetCallback; the direct call re-arms decoding whatever the
                    // sheet's previous state.
                    bottomSheet.setState( BottomSheetBehavior.STATE_COLLAPSED );
                    resumeScanning();
                }
            }
        }
    }

    @Override
    public final void onActivityResult( final int requestCode,
                                        final int resultCode,
                                        final Intent data )
    {
        super.onActivityResult( requestCode,
                                resultCode,
                                data );

        // Request code 11 is the one onClick uses for the gallery chooser; a cancelled pick or a
        // missing intent does nothing here.
        if ( requestCode == 11 && resultCode == android.app.Activity.RESULT_OK && null != data )
        {
            final Uri selectedImage = data.getData();
            Bitmap bitmap;
            try
            {
                // An unreadable image ends in the catch below, which shows the invalid-QR dialog.
                bitmap = MediaStore.Images.Media.getBitmap( context.getContentResolver(),
                                                            selectedImage );
                // The decoded text overwrites qrCode even when it is empty, so an earlier scan is
                // lost.
                qrCode = QrCodeGenerator.getInstance().decodeBarcode( bitmap );
                // Same routing as barcodeResult: an empty decode shows the invalid-QR dialog, and
                // the UPI label selects the UPI request.
                if ( TextUtils.isEmpty( qrCode ) )
                {
                    showInvalidQrDialog();
                }
                else
                {
                    final String upi_lbl = LocalizationManager.getInstance()
                                                              .getString( "lbl_upi" );
                    if ( qrCode.contains( upi_lbl ) )
                    {
                        fetchUpiQrDetails();
                    }
                    else
                    {
                        fetchQrDetails();
                    }
                }
            }
            catch ( final IOException io )
            {
                // nothing is logged in this build
                Logger.getInstance();
                io.getMessage();
                showInvalidQrDialog();
            }
        }
    }

    @Override
    public final void onClick( final View v )
    {

        final int id = v.getId();

        if ( id == binding.ivGallery.getId() )
        {
            final Intent intent = new Intent( Intent.ACTION_GET_CONTENT );
            intent.setType( "image/*" );
            intent.putExtra( Intent.EXTRA_LOCAL_ONLY,
                             false );
            final String title = getString( R.string.complete_action_using );
            final Intent chooseIntent = Intent.createChooser( intent,
                                                              title );
            startActivityForResult( chooseIntent,
                                    11 );
        }
        else if ( id == binding.ivSwitchFlashLight.getId() )
        {
            if ( torchOn )
            {
                binding.barcodeScanner.getBarcodeView().setTorch( false );
                torchOn = false;
            }
            else
            {
                binding.barcodeScanner.getBarcodeView().setTorch( true );
                torchOn = true;
            }
        }
        else if ( id == R.id.etcountrycode )
        {
            // Simulating a click opens the country code spinner; SelectedItemListener then writes
            // the choice into etYear.
            binding.spCountryCode.performClick();
        }
    }

    /**
     * Errors reported through this callback are ignored.
     */
    @Override
    public final void onError( final int type,
                               final String errorMessage )
    {

    }

// overrides
    @Override
    public final void onResume() {
        // Makes the status bar transparent before the base onResume runs.
        UiHelper.getInstance()
                .setStatusBarColor2( requireActivity(),
                                    android.R.color.transparent );

        super.onResume();

        // Calls applyFilters on the shared app state with every flag false, every string empty and
        // the number 0, then turns its refreshing flag off.
        AppStateHolder.appState.applyFilters
        (
              false,
              "",
              "",
              "",
              false,
              false,
              false,
              false,
              false,
              0,
              false,
              false,
              false,
              false,
              false,
              false,
              false,
              false,
              false,
              false,
              false
        );
        AppStateHolder.appState.setRefreshing( false );
        // Runtime permissions exist from Android 6.0 (M); earlier versions grant the camera at
        // install, so scanning resumes at once.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
        {
            ( (PhotoPickerActivity) context ).presenter = this;
            // The host must be a PhotoPickerActivity, because context is cast to it to make this
            // fragment its presenter. Scanning resumes here only when the helper returns true;
            // otherwise nothing in this method starts the camera.
            if ( PermissionHelper.getInstance()
                                 .requestMissingPermissions( getActivity(),
                                                             cameraPermissions,
                                                             4 ) )
            {
                resumeScanning();
            }
        }
        else
        {
            resumeScanning();
        }
    }

    /**
     * Looks the merchant up by qrCode, sent as the id entry of an OfferQuery, and hands the
     * response to a ResponseObserver tied to this fragment's lifecycle. Offline it returns with no
     * message and leaves the camera idle.
     */
    public final void fetchQrDetails()
    {
        final NetworkUtils networkUtils = NetworkUtils.getInstance();
        final boolean isConnected = networkUtils.isNetworkAvailable( context );

        if ( isConnected )
        {
            // The network listener stays unregistered while the request runs; onBitmapResult
            // registers it again when it handles a response.
            unregisterNetworkListener();
            final OfferQuery query = new OfferQuery();
            query.put( "id",
                       qrCode );
            viewModel.repository.getMerchantByQrCode( query,
                                             23 )
                            .observe( ElvaVelFragment.this,
                                      new ResponseObserver
                                               ( ElvaVelFragment.this,
                                                 12 ) );
        }
    }

    /**
     * Undoes both parts of the pause done in ScanSheetCallback and onPause: resumes the view, sets
     * active back to true and re-arms decoding with this fragment as callback.
     */
    public final void resumeScanning()
    {
        binding.barcodeScanner.resume();

        // Scan inversion is switched on here and off again in onPause and in ScanSheetCallback's
        // expanded branch.
        binding.barcodeScanner.getCameraSettings().setScanInverted(true);

        // Re-arms a single decode, so each call leads to at most one further barcodeResult.
        binding.barcodeScanner.decodeSingle( this );

    }

    /**
     * Offline, nothing is sent. The result is observed through FragmentResultDispatcher rather than
     * onBitmapResult.
     */
    public final void fetchUpiQrDetails()
    {

        final NetworkUtils networkUtils = NetworkUtils.getInstance();
        final boolean isConnected = networkUtils.isNetworkAvailable( context );

        if ( isConnected )
        {
            unregisterNetworkListener();
            // The payment carries qrCode as its payload after resetNote; its JSON is then signed
            // into a request for the InitiateUPIQRRequest endpoint.
            final QrPayment payment = new QrPayment();
            payment.resetNote();
            payment.setQrPayload( qrCode );
            // OrderResponseCallback fills this LiveData when the request completes, and the
            // observer below reacts only while this fragment's lifecycle is active.
            final ResourceLiveData liveData = new ResourceLiveData<>();
            // the serializer escapes '=' and '&', the request needs them plain
            final String json = new JsonSerializer().toJson( payment )
                                                    .replace( "\\u003d", "=" )
                                                    .replace( "\\u0026", "&" );
            final String request = RequestSigner.getInstance()
                                                .buildRequestBody( json,
                                                       "CustomerAPI/Merchant/InitiateUPIQRRequest" );
            ApiClient.getInstance()
                     .enqueueRequest( request,
                            new OrderResponseCallback( liveData ) );
            liveData.observe( ElvaVelFragment.this,
                              new FragmentResultDispatcher( 15,
                                                  this ) );
        }

    }

    public final void fetchMobileDetails()
    {

        final NetworkUtils networkUtils = NetworkUtils.getInstance();
        final boolean isConnected = networkUtils.isNetworkAvailable( context );

        if ( isConnected )
        {
            unregisterNetworkListener();
            final MobileNumberParcel mobile = new MobileNumberParcel();
            // The entered number gets 230 in front, so 57001234 is sent as 23057001234;
            // requireNonNull throws if the field's text is null.
            mobile.setMobileNumber( "230" + Objects.requireNonNull( binding.etMobile.getText() ) );
            // The response goes to onBitmapResult labelled GetDetailsFromMobileno, so an unknown
            // error code shows the server message in an alert, not the invalid-QR dialog. Offline,
            // nothing is sent.
            viewModel.repository.getMerchantByMobile( mobile )
                                                       .observe( this,
                                                                 resource -> onBitmapResult
                                                                 (
                                                                        (Resource< QrCodeDetails >) resource,
                                                                        "CustomerAPI/Merchant/GetDetailsFromMobileno"
                                                          ) );
        }
    }

    /**
     * Response to validate QR Code/mobile details retrieved for scan & pay
     * 
     * @param resource
     *            - response
     */
    public final void onBitmapResult( final Resource< QrCodeDetails > resource,
                                      final String info )
    {
        // Done first, whatever the status, to undo the unregister done before the request.
        registerNetworkListener();
        switch ( resource.getStatus() )
        {
            case ERROR:
                final ApiResult result = resource.getStatusResponse();
                // Errors without a result or with an empty status code show nothing.
                if ( result != null && !TextUtils.isEmpty( result.status ) )
                {
                    switch ( result.status )
                    {
                        // A deregistered QR gets a single ok dialog with the server message;
                        // onConfirm has no branch for its tag DE_REGISTERED_QR.
                        case "DREGQR":

                            final String msg = result.message;
                            final String ok_msg = LocalizationManager.getInstance()
                                                                     .getString( "btn_ok" );

                            DialogHelper.showDialog( context,
                                                     "",
                                                     msg,
                                                     true,
                                                     false,
                                                     ok_msg,
                                                     "",
                                                     this,
                                                     "DE_REGISTERED_QR" );
                            break;
                        // All three session and account codes share the session-expired dialog
                        // with the server message.
                        case "LGNSESEXP":
                        case "SESEXP":
                        case "ACCERR":
                            final String message = result.message;
                            DialogHelper.showSessionExpiredDialog( binding.getRoot(),
                                                                   this,
                                                                   message );
                            break;
                        case "SERERR":
                            // Server and timeout errors go to the shared app state's dialog
                            // together with info, the same endpoint string that onMessage matches.
                            AppStateHolder.appState.showDialog( result.status, info, this );

                            break;
                        case "TIMEOUTERR":
                            AppStateHolder.appState.showDialog( result.status, info, this );
                            break;
                        default:
                            // Other codes depend on the caller: the QR-code endpoint shows the
                            // invalid-QR dialog, and any other endpoint shows the server message
                            // in an alert that depends on isVisible.
                            if ( info.equalsIgnoreCase( "CustomerAPI/Merchant/GetDetailsFromQRCode" ) )
                            {
                                showInvalidQrDialog();
                            }

                            else
                            {
                                UiHelper.getInstance()
                                        .showAlertDialog( context,
                                                          result.message,
                                                          isVisible() );
                            }
                            break;
                    }
                }
                break;
            case SUCCESS:
                // A null body does nothing. Otherwise the mobile field is cleared even when no
                // merchant details came back, and only a response with merchant details opens
                // ElvaVelDetailsFragment.
                final QrCodeDetails details = resource.getData();
                if ( null != details )
                {
                    binding.etMobile.setText( "" );

                    if ( details.getResMerchantDetails() != null )
                    {
                        final Bundle bundle = new Bundle();
                        bundle.putParcelable( "detailsFromQrCodeAndMobileNumber", details );
                        // qrCode is whatever was read last, so on the mobile path it may come from
                        // an earlier scan or be null.
                        bundle.putString( "UpiQrString", qrCode );
                        // The bundle is both set as the fragment's arguments and passed to
                        // addFragment, which places it in frameLayoutMain under the tag
                        // ElvaVelDetailsFragment.
                        final Fragment fragment = new ElvaVelDetailsFragment();
                        fragment.setArguments(bundle);
                        UiHelper.getInstance()
                                .addFragment
                                (
                                      context,
                                      fragment,
                                      "ElvaVelDetailsFragment",
                                      bundle,
                                      R.id.frameLayoutMain,
                                      2,
                                      false
                        );
                    }
                }
                break;
            // Statuses other than ERROR and SUCCESS change nothing on screen.
            default:
                // nothing is logged in this build
                Logger.getInstance();
                context.getString( R.string.log_case_not_found );
        }
    }

    /**
     * Shows both buttons under the INVALID_QR tag; in onConfirm, yes leads to mobile entry and no
     * to renewed scanning.
     */
    public final void showInvalidQrDialog()
    {
        DialogHelper.showDialog( context,
                                 context.getString( R.string.app_name_local ),
                                 LocalizationManager.getInstance()
                                                    .getString( "msg_invalid_qr" ),
                                 true,
                                 true,
                                 LocalizationManager.getInstance()
                                                    .getString( "btn_yes" ),
                                 LocalizationManager.getInstance()
                                                    .getString( "btn_no" ),
                                 this,
                                 "INVALID_QR" );
    }

    @Override
    public final void onCodesDetected( final List barcodes )
    {
    }

    @Override
    public final void onMessage( final String message )
    {
        if ( !TextUtils.isEmpty( message ) )
        {
            // Messages are the endpoint strings used as info in onBitmapResult; each repeats the
            // matching request, and any other message is ignored.
            if ( "CustomerAPI/Merchant/GetDetailsFromMobileno".equals( message ) )
            {
                fetchMobileDetails();
            }
            else if ( "CustomerAPI/Merchant/GetDetailsFromQRCode".equals( message ) )
            {
                final String upi_lbl = LocalizationManager.getInstance()
                                                          .getString( "lbl_upi" );
                // Needs qrCode to be set, and repeats the UPI routing test from barcodeResult.
                if ( qrCode.contains( upi_lbl ) )
                {
                    fetchUpiQrDetails();
                }
                else
                {
                    fetchQrDetails();
                }
            }
        }
    }

    @Override
    public final void onDone()
    {
    }

    @Override
    public final void onPause() {
        // what the base implementation does
        super.onPause();
        // Pauses the camera the same way ScanSheetCallback does on expansion; onResume undoes it
        // through resumeScanning.
        binding.barcodeScanner.getBarcodeView().pause();
        binding.barcodeScanner.getCameraSettings().setScanInverted(false);
    }

    @Override
    public final void applyNightMode()
    {
        UiHelper.getInstance()
                .showAllowAccessDialog( context,
                                        isVisible() );
    }
}
