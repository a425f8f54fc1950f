/*
 * Runs the front camera for a selfie screen with face analysis and capture, and submits the stored
 * upload once a matching save message arrives. startCamera is the one place use cases are built:
 * it unbinds everything, optionally binds a preview, shuts down any previous FaceDetectorLoader,
 * then binds a new analysis and capture pair. resetCapture restores the preview layout and
 * restarts the camera, or asks for the camera permission. It is called on retry, onStop and
 * onDestroyView. fragmentContext is set in onAttach and read by nearly every method, so none of
 * them can work before attachment.
 */
package app.facedetection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.binding.BaseScanPreviewBinding;
import app.contact.ImageCaptureHelper;
import app.observer.ResponseObserver;
import app.offer.DialogCallback;
import app.payment.model.FileUpload;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;
import api.callbacks.SaveFileService;
import camera.CameraPreferences;
import vision.TemperatureMonitor;
import kyc.KycViewModel;
import kyc.KycViewModelFactory;
import localization.LocalizationManager;



import network.NetworkUtils;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import camera.FrameAnalysis;
import capture.ImageCapture;


import java.io.File;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import androidx.core.content.ContextCompat;

public class SelfieFaceDetectionFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback {

    public static final int INITIAL_STATE = 0;
    public BaseScanPreviewBinding binding;
    public KycViewModel viewModel;
    public View rootView;
    public Context fragmentContext;
    /**
     * Filled from the arguments in onCreate and left null when there are none; callingFrom
     * defaults to an empty string when its key is missing.
     */
    public String addressLineOne, addressLineTwo, cityName, pinCode, cityId, idType, callingFrom;
    public boolean uploadAddressLater;
    public boolean sendMoneyOccurrence;
    public Uri imageUri;
    public FileUpload captureRequest;
    public Bitmap capturedBitmap;
    public File photoFile;
    /**
     * Set back to FALSE by resetCapture and after a matching onMessage.
     */
    public Boolean pendingCapture = Boolean.FALSE;
    public CameraSelector cameraSelector;
    public ProcessCameraProvider cameraProvider;
    public Preview preview;
    public FrameAnalysis imageAnalysis;
    public ImageCapture imageCapture;
    /**
     * Set to true whenever a new analysis use case is built.
     */
    public boolean overlayNeedsSetup;
    public FaceDetectorLoader faceAnalyzer;

    public final void startCamera() {
        // Preparing the Use cases
        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        try {
            // get() blocks the calling thread until the provider is ready; both checked failures
            // are rethrown as RuntimeException.
            cameraProvider = ProcessCameraProvider.getInstance(fragmentContext).get();
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        if (cameraProvider != null) {
            // Each start begins with no use cases bound to this lifecycle.
            cameraProvider.unbindAll();
            Context context = fragmentContext;
            boolean useLive =
                    PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean(context.getString(R.string.pref_key_camera_live_viewport), false);
            // A preview is built and bound only when the live viewport preference is on; otherwise
            // only analysis and capture are bound.
            if (useLive) {
                if (cameraProvider != null) {
                    // The previous preview is unbound before the field is overwritten, so the old
                    // instance is never silently dropped.
                    if (preview != null) {
                        cameraProvider.unbind(preview);
                    }
                    Preview.Builder builderPreview = new Preview.Builder();
                    // A null size leaves the target resolution to the camera library's default.
                    Size size = CameraPreferences.getTargetResolution(fragmentContext);
                    if (size != null) {
                        builderPreview.setTargetResolution(size);
                    }
                    preview = builderPreview.build();
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview);
                }
            }

            if (cameraProvider != null) {
                if (imageAnalysis != null) {
                    cameraProvider.unbind(imageAnalysis);
                }
                FaceDetectorLoader previousAnalyzer = faceAnalyzer;
                // Without this teardown the old detector, its timer and its temperature sensor
                // listener would keep running beside the new analyzer.
                if (previousAnalyzer != null) {
                    // Stop the previous detector and reset its statistics
                    previousAnalyzer.taskExecutor.shutdown.set(true);
                    previousAnalyzer.stopped = true;
                    previousAnalyzer.frameCount = 0;
                    previousAnalyzer.startTime = 0L;
                    previousAnalyzer.totalLatency = 0L;
                    previousAnalyzer.minLatency = Long.MAX_VALUE;
                    previousAnalyzer.maxLatency = 0L;
                    previousAnalyzer.lastLatency = 0L;
                    previousAnalyzer.minInterval = Long.MAX_VALUE;
                    previousAnalyzer.timer.cancel();
                    TemperatureMonitor temperatureMonitor = previousAnalyzer.temperatureMonitor;
                    temperatureMonitor.sensorManager.unregisterListener(temperatureMonitor);
                    previousAnalyzer.faceDetector.close();
                }

                // The new analyzer reports back through a FaceCallbackAdapter that wraps this
                // fragment.
                faceAnalyzer = new FaceDetectorLoader(fragmentContext,
                        new FaceCallbackAdapter(this));

                FrameAnalysis.Builder builderAnalysis = new FrameAnalysis.Builder();
                Size size = CameraPreferences.getTargetResolution(fragmentContext);
                if (size != null) {
                    builderAnalysis.setTargetResolution(size);
                }
                imageAnalysis = builderAnalysis.build();

                overlayNeedsSetup = true;
                // getMainExecutor means frames reach the analyzer on the main thread.
                Executor backgroundExecutor = ContextCompat.getMainExecutor(fragmentContext);
                FragmentResultDispatcher analyzer = new FragmentResultDispatcher(7, this);
                imageAnalysis.setAnalyzer(backgroundExecutor, analyzer);

                imageCapture = new ImageCapture();
                // Analysis and capture are bound in one call with the front camera and this
                // fragment's lifecycle, alongside the preview if one was bound above.
                cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis,
                        imageCapture);
            }
        }
    }

    /**
     * Does nothing below API 23. Otherwise it shows a toast when a rationale is due and always
     * requests with code 1, which onRequestPermissionsResult checks for.
     */
    public final void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean showRationale = false;
            Object activity = getHost();
            // With no host the fragment is not attached, and showRationale stays false.
            if (activity != null) {
                showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
            }
            if (showRationale) {
                // Explain why the camera permission is requested
                Toast.makeText(fragmentContext, "Camera permission is required !!", Toast.LENGTH_LONG).show();
            }
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Restores the live layout by showing the preview and overlay and hiding the retry, confirm
     * and captured-image views. It then starts the camera or requests permission and empties the
     * cache directory.
     */
    public final void resetCapture() {
        binding.previewView.setVisibility(View.VISIBLE);
        binding.graphicOverlay.setVisibility(View.VISIBLE);
        binding.retryButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        // Checking for CAMERA permissions
        boolean permissionGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionGranted = CompatHelper.checkCameraPermission(fragmentContext) == PackageManager.PERMISSION_GRANTED;
        }
        if (permissionGranted) {
            startCamera();
        } else {
            requestCameraPermission();
        }

        // Clearing the cache
        Context context = fragmentContext;
        char[] cArr = AppUtils.HEX_CHARS;
        try {
            // Any exception from deleting the cache is printed and the reset carries on, so
            // pendingCapture is still cleared.
            AppUtils.deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        pendingCapture = Boolean.FALSE;
    }

    /**
     * Nothing happens without a network connection. Otherwise the network listener is unregistered
     * before the submission is observed on the view lifecycle, which throws IllegalStateException
     * when there is no view.
     */
    public final void submitSelfie() {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        Context context = fragmentContext;
        if (networkUtils.isNetworkAvailable(context)) {
            unregisterNetworkListener();

            viewModel.submitRequest(captureRequest).observe(getViewLifecycleOwner(), new ResponseObserver(this, 4));
        }
    }

    @Override
    public final void onMessage(String intent) {
        // Only this exact message triggers a submission; null, empty or other messages are
        // ignored.
        if (!TextUtils.isEmpty(intent) && "CustomerAPI/FileHandling/SaveFile".equals(intent)) {
            submitSelfie();
            pendingCapture = Boolean.FALSE;
        }
    }

    /**
     * Dialog confirmations are ignored.
     */
    @Override
    public final void onConfirm(boolean shouldWait, DialogInterface dialogInterface, String str) {
    }

    @Override
    public final void onAttach(Context context) {
        // The context is stored before super.onAttach, so it is in place before onCreate starts
        // the camera.
        fragmentContext = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KycViewModelFactory factory = new KycViewModelFactory(SaveFileService.getInstance());
        // The view model is scoped to this fragment's own ViewModelStore, not the activity's.
        viewModel = new androidx.lifecycle.ViewModelProvider(getViewModelStore(), factory).get(KycViewModel.class);
        // Setting the current screen
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SelfieFaceDetectionFragment");

        Bundle bundle = getArguments();
        if (bundle != null) {
            addressLineOne = bundle.getString("addressLineOne");
            addressLineTwo = getArguments().getString("addressLineTwo");
            cityName = getArguments().getString("cityName");
            pinCode = getArguments().getString("pinCode");
            cityId = getArguments().getString("cityId");
            idType = getArguments().getString("idType");
            // Missing boolean keys read as false.
            uploadAddressLater = getArguments().getBoolean("UploadAddressLater");
            sendMoneyOccurrence = getArguments().getBoolean("sendMoneyOccurrence");
            callingFrom = getArguments().getString("callingFrom", "");
        }
        // Checking for Camera permission
        boolean cameraGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 the permission counts as granted.
            cameraGranted = CompatHelper.checkCameraPermission(fragmentContext) == PackageManager.PERMISSION_GRANTED;
        }
        // The camera also restarts through resetCapture in onDestroyView and onStop. Each start tears down the
        // previous analyzer first.
        if (cameraGranted) {
            startCamera();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstance) {
        // Inflated without attaching to the parent; the fragment manager attaches the returned
        // root.
        binding =
                (BaseScanPreviewBinding)
                        androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_selfie_face_detection, viewGroup, false);
        binding.setLifecycleOwner(this);

        rootView = binding.getRoot();
        // showPreview is driven by the isNightMode preference, default false.
        binding.setShowPreview(PrefsManager.getInstance(fragmentContext).getBoolean("isNightMode", false));
        binding.retryButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.toolbar.backButton.setOnClickListener(this);
        binding.setStrings(LocalizationManager.getInstance());
        ImageCaptureHelper.setLocalizedText("lbl_selfie", binding.toolbar.titleText);
        binding.setScanResult(viewModel);
        binding.setViewModel(this);
        binding.toolbar.titleText.setTextColor(fragmentContext.getResources().getColor(R.color.white));
        binding.toolbar.backButton.setImageResource(R.drawable.ic_back_white);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Same teardown as startCamera, minus the statistics reset. The reference is then nulled,
        // so a later start finds no previous analyzer to close again.
        if (faceAnalyzer != null) {
            faceAnalyzer.taskExecutor.shutdown.set(true);
            faceAnalyzer.stopped = true;
            faceAnalyzer.timer.cancel();
            TemperatureMonitor temperatureMonitor = faceAnalyzer.temperatureMonitor;
            temperatureMonitor.sensorManager.unregisterListener(temperatureMonitor);
            faceAnalyzer.faceDetector.close();
            faceAnalyzer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // resetCapture runs before super.onDestroyView, while the binding's views are still in
        // use.
        resetCapture();
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onClick(View v) {
        // The retry button is matched by id, the toolbar back button by identity.
        if (v.getId() == R.id.buttonRetry) {
            resetCapture();
        } else if (v == binding.toolbar.backButton) {
            // Back arrow in the toolbar
            requireActivity().onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Code 1 matches requestCameraPermission. An empty result array counts as denied, and a
        // denial requests the permission again only while a rationale is still due.
        if (i == 1) {
            boolean granted = false;
            if (iArr.length > 0) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (iArr[0] == 0) {
                    granted = true;
                }
            }
            if (granted) {
                startCamera();
            } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                requestCameraPermission();
            }
        }
    }

    @Override
    public final void onResume() {
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity activity = getActivity();
        // requireActivity throws if the fragment is not attached.
        int statusBarColor = ContextCompat.getColor(requireActivity(), R.color.aquamarine);
        uiHelper.setStatusBarColor2(activity, statusBarColor);
        super.onResume();
        // Passes false, empty strings and 0 to applyFilters on the shared app state, then turns
        // refreshing off.
        AppStateHolder.appState
                .applyFilters(
                        false, "", "", "", false,
                        false,
                        false, false,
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
                        false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final void onStop() {
        // The capture is reset before the superclass stops the fragment.
        resetCapture();
        super.onStop();
    }
}
