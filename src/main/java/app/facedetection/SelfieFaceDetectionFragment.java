package app.facedetection;

import android.content.Context;
import android.content.DialogInterface;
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
import hi.FrameStore;
import kyc.KycViewModel;
import kyc.KycViewModelFactory;
import localization.LocalizationManager;
import p8.y_2;

import q8.j8_2;

import app.auth.db_2;

import network.NetworkUtils;

import w.a0_2;
import w.i1_2;
import w.k_2;
import w.m_2;
import w.o0_2;
import w.s1;

import x.e0_2;
import x.l0_2;
import x.p0_2;
import x.q0;
import x.w_2;
import x.x_2;
import x.z_2;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import androidx.core.content.ContextCompat;

/**
 * Selfie screen that runs live face detection on the camera feed. Address fields and flags arrive
 * through the fragment arguments. The camera is (re)started on creation, on every reset, and once
 * camera permission is granted.
 */
public class SelfieFaceDetectionFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback {

    public static final int INITIAL_STATE = 0;
    public BaseScanPreviewBinding binding;
    public KycViewModel viewModel;
    public View rootView;
    public Context fragmentContext;
    public String addressLineOne, addressLineTwo, cityName, pinCode, cityId, idType, callingFrom;
    public boolean uploadAddressLater;
    public boolean sendMoneyOccurrence;
    public Uri imageUri;
    public FileUpload captureRequest;
    public Bitmap capturedBitmap;
    public File photoFile;
    public Boolean pendingCapture = Boolean.FALSE;
    public m_2 cameraSelector;
    public androidx.camera.lifecycle.b_2 cameraProvider;
    public i1_2 preview;
    public a0_2 imageAnalysis;
    public o0_2 imageCapture;
    public boolean analysisBound;
    public FaceDetectorLoader faceAnalyzer;

    /**
     * Rebuilds every use case on each call, so it can run repeatedly. The preview is built only
     * when the live-viewport preference is on. Analysis and capture are always built and bound
     * together in one call.
     */
    public final void startCamera() {
        // Preparing the Use cases
        LinkedHashSet<k_2> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(new e0_2(0));

        cameraSelector = new m_2(linkedHashSet);
        try {
            // get() blocks the calling thread until the provider future completes.
            // ExecutionException and InterruptedException are both rethrown unchecked.
            cameraProvider = (androidx.camera.lifecycle.b_2) androidx.camera.lifecycle.b_2.b(fragmentContext).get();
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        if (cameraProvider != null) {
            cameraProvider.d();
            Context context = fragmentContext;
            // Defaults to false, so unless the preference is set, no preview use case is created
            // and only analysis and capture run.
            boolean useLive =
                    PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean(context.getString(R.string.pref_key_camera_live_viewport), false);
            if (useLive) {
                if (cameraProvider != null) {
                    // The previous preview is passed to cameraProvider.c before the field is
                    // overwritten, so the old instance is never silently dropped.
                    if (preview != null) {
                        cameraProvider.c(preview);
                    }
                    i1_2.b_2 builderPreview = new i1_2.b_2();
                    Size size = CameraPreferences.getTargetResolution(fragmentContext);

                    l0_2 configuration = builderPreview.a;
                    // A null size from CameraPreferences leaves the resolution unset rather than
                    // failing.
                    if (size != null) {
                        configuration.A(x.a0_2.i, size);
                    }

                    // A config may not carry both an aspect ratio and a target resolution. A
                    // lookup that throws IllegalArgumentException counts as unset. Only a
                    // resolution is written above, so this throws only if the builder already held
                    // an aspect ratio.
                    x.b_2 aspectRatioKey = x.a0_2.g;
                    Object aspectRatio = null;
                    try {
                        aspectRatio = configuration.d(aspectRatioKey);
                    } catch (IllegalArgumentException e) {
                    }
                    if (aspectRatio != null) {
                        x.b_2 targetResolutionKey = x.a0_2.i;
                        Object targetResolution = null;
                        try {
                            targetResolution = configuration.d(targetResolutionKey);
                        } catch (IllegalArgumentException e) {
                        }
                        if (targetResolution != null) {
                            throw new IllegalArgumentException(
                                    "Cannot use both setTargetResolution and setTargetAspectRatio on the"
                                            + " same config.");
                        }
                    }

                    preview =
                            new i1_2(
                                    new q0(
                                            p0_2.x(
                                                    builderPreview
                                                            .a)));
                    i1_2.d mSurfaceProvider = binding.previewView.getSurfaceProvider();
                    z.b_2 executor = i1_2.s;
                    y_2.h();
                    if (mSurfaceProvider == null) {
                        preview.l = null;
                        preview.c = 2;
                        preview.k();
                    } else {
                        preview.l = mSurfaceProvider;
                        preview.m = executor;
                        preview.c = 1;
                        preview.k();
                        // A pending surface request (p) is cleared only after it was actually
                        // dispatched to a non-null provider. If the provider or request is
                        // missing, it stays pending for a later call.
                        if (preview.p) {
                            boolean attached;
                            s1 newSurfaceRequest = preview.o;
                            i1_2.d surfaceProvider = preview.l;
                            if (surfaceProvider != null && newSurfaceRequest != null) {
                                attached = true;
                                preview.m.execute(new q.k_2(5, surfaceProvider, newSurfaceRequest));
                            } else {
                                attached = false;
                            }
                            if (attached) {
                                preview.v();
                                preview.p = false;
                            }
                        } else if (preview.g != null) {
                            preview.k =
                                    preview.u(
                                            preview.c(), (q0) preview.f, preview.g)
                                            .a();
                            preview.j();
                        }
                    }
                    // The preview is bound on its own, separately from the analysis and capture
                    // use cases bound below.
                    cameraProvider.a(
                            this,
                            cameraSelector,
                            preview);
                }
            }

            if (cameraProvider != null) {
                if (imageAnalysis != null) {
                    cameraProvider.c(imageAnalysis);
                }
                // The old analyzer is stopped before a new one is created, so its executor, fps
                // timer, sensor listener and detector do not keep running beside the new one. The
                // min fields go back to Long.MAX_VALUE so the first new sample replaces them.
                FaceDetectorLoader previousAnalyzer = faceAnalyzer;
                if (previousAnalyzer != null) {
                    // Stop the previous detector and reset its statistics
                    previousAnalyzer.executor.shutdown.set(true);
                    previousAnalyzer.isShutdown = true;
                    previousAnalyzer.frameCount = 0;
                    previousAnalyzer.startTime = 0L;
                    previousAnalyzer.totalLatency = 0L;
                    previousAnalyzer.minLatency = Long.MAX_VALUE;
                    previousAnalyzer.maxLatency = 0L;
                    previousAnalyzer.lastLatency = 0L;
                    previousAnalyzer.minInterval = Long.MAX_VALUE;
                    previousAnalyzer.fpsTimer.cancel();
                    FrameStore frameStore = previousAnalyzer.frameStore;
                    frameStore.sensorManager.unregisterListener(frameStore);
                    previousAnalyzer.detector.close();
                }

                // Detection results reach this fragment through FaceCallbackAdapter.
                faceAnalyzer = new FaceDetectorLoader(fragmentContext,
                        new FaceCallbackAdapter(this));

                a0_2.c_2 builderAnalysis = new a0_2.c_2();
                Size size = CameraPreferences.getTargetResolution(fragmentContext);
                if (size != null) {
                    x.b_2 targetResolutionKey = x.a0_2.i;
                    builderAnalysis.a.A(targetResolutionKey, size);
                }

                x.b_2 aspectRatioKey = x.a0_2.g;
                Object aspectRatio = null;
                try {
                    aspectRatio = builderAnalysis.a.d(aspectRatioKey);
                } catch (IllegalArgumentException e) {
                }
                if (aspectRatio != null) {
                    x.b_2 targetResolutionKey = x.a0_2.i;
                    Object targetResolution = null;
                    try {
                        targetResolution = builderAnalysis.a.d(targetResolutionKey);
                    } catch (IllegalArgumentException e) {
                    }
                    if (targetResolution != null) {
                        throw new IllegalArgumentException(
                                "Cannot use both setTargetResolution and setTargetAspectRatio on the"
                                        + " same config.");
                    }
                }

                imageAnalysis =
                        new a0_2(
                                new w_2(
                                        p0_2.x(
                                                builderAnalysis.a)));

                analysisBound = true;
                Executor backgroundExecutor = ContextCompat.getMainExecutor(fragmentContext);
                FragmentResultDispatcher analyzer = new FragmentResultDispatcher(7, this);

                // Registration happens under imageAnalysis.m. The c/k() update runs only when no
                // analyzer was set before; later calls just replace n with the new analyzer.
                synchronized (imageAnalysis.m) {
                    imageAnalysis.l.f(
                            backgroundExecutor, new v.d(2, imageAnalysis, analyzer));
                    if (imageAnalysis.n == null) {
                        imageAnalysis.c = 1;
                        imageAnalysis.k();
                    }
                    imageAnalysis.n = analyzer;
                }

                o0_2.e_2 builderImagePreview = new o0_2.e_2();
                x.b_2 targetLatencyModeKey = x_2.t;
                // Only latency mode and buffer format are written to this builder. Everything else
                // comes from existing config values or the defaults below.
                builderImagePreview.a.A(targetLatencyModeKey, 1);

                x.b_2 captureAspectRatioKey = x.a0_2.g;
                Object captureAspectRatio = null;
                try {
                    captureAspectRatio = builderImagePreview.a.d(captureAspectRatioKey);
                } catch (IllegalArgumentException e) {
                }
                if (captureAspectRatio != null) {
                    x.b_2 targetResolutionKey = x.a0_2.i;
                    Object targetResolution = null;
                    try {
                        targetResolution = builderImagePreview.a.d(targetResolutionKey);
                    } catch (IllegalArgumentException e) {
                    }
                    if (targetResolution != null) {
                        throw new IllegalArgumentException(
                                "Cannot use both setTargetResolution and setTargetAspectRatio on the"
                                        + " same config.");
                    }
                }

                // An explicit buffer format wins, but it is rejected when a capture processor is
                // also configured. Without one, the format depends on whether a capture processor
                // is present: 35 with it, 256 without.
                x.b_2 bufferFormatKey = x_2.x_3;
                Integer bufferFormat = null;
                try {
                    bufferFormat = (Integer) builderImagePreview.a.d(bufferFormatKey);
                } catch (IllegalArgumentException e) {
                }
                if (bufferFormat != null) {
                    x.b_2 captureProcessorKey = x_2.w;
                    Object result = null;
                    try {
                        result = builderImagePreview.a.d(captureProcessorKey);
                    } catch (IllegalArgumentException e) {
                    }
                    j8_2.n(
                            result == null,
                            "Cannot set buffer format with CaptureProcessor defined.");
                    l0_2 captureOptions = builderImagePreview.a;
                    captureOptions.A(z_2.f, bufferFormat);
                } else {
                    x.b_2 captureProcessorKey = x_2.w;
                    Object result = null;
                    try {
                        result = builderImagePreview.a.d(captureProcessorKey);
                    } catch (IllegalArgumentException e) {
                    }
                    if (result != null) {
                        l0_2 captureOptions = builderImagePreview.a;
                        captureOptions.A(z_2.f, 35);
                    } else {
                        l0_2 captureOptions = builderImagePreview.a;
                        captureOptions.A(z_2.f, 256);
                    }
                }

                o0_2 newImageCapture =
                        new o0_2(
                                new x_2(
                                        p0_2.x(
                                                builderImagePreview
                                                        .a)));
                // No target resolution is written to this builder, so s stays unset unless the
                // config already carried a size. For 1280x720 the ratio would be 1280/720.
                x.b_2 captureResolutionKey = x.a0_2.i;
                Size targetSize = null;
                try {
                    targetSize = (Size) builderImagePreview.a.d(captureResolutionKey);
                } catch (IllegalArgumentException e) {
                }
                if (targetSize != null) {
                    Rational targetRatio =
                            new Rational(targetSize.getWidth(), targetSize.getHeight());
                    newImageCapture.s = targetRatio;
                }

                x.b_2 maxImagesKey = x_2.y;
                // Defaults to 2 when the key is absent; any configured value must be at least 1.
                int maxImages = 2;
                try {
                    Object obj = builderImagePreview.a.d(maxImagesKey);
                    maxImages = (Integer) obj;

                } catch (IllegalArgumentException e) {
                }
                j8_2.n(
                        maxImages >= 1,
                        "Maximum outstanding image count must be at least 1");

                x.b_2 ioExecutorKey = b0.d.a;
                // Falls back to db_2.R() when no IO executor is configured; the result must not be
                // null.
                Object ioExecutor = db_2.R();
                try {
                    ioExecutor = builderImagePreview.a.d(ioExecutorKey);
                } catch (IllegalArgumentException e) {
                }
                j8_2.s(
                        (Executor) ioExecutor,
                        "The IO executor can't be null");

                x.b_2 flashModeKey = x_2.u;
                // The flash mode is validated only when present; only 0, 1 and 2 are accepted.
                if (builderImagePreview.a.n(flashModeKey)) {
                    int flashMode =
                            (Integer) builderImagePreview.a.d(flashModeKey);
                    if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                        throw new IllegalArgumentException(
                                "The flash mode is not allowed to set: " + flashMode);
                    }
                }
                // The field is assigned before binding, so it already refers to the new instance
                // if binding throws.
                imageCapture = newImageCapture;
                cameraProvider.a(this, cameraSelector, imageAnalysis,
                        newImageCapture);
            }
        }
    }

    /**
     * On SDK 23 and above, a toast is shown when a rationale is due, then the permission is always
     * requested with code 1, which q2 matches. Below SDK 23 nothing happens.
     */
    public final void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean showRationale = false;
            Object activity = getHost();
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
     * Returns the screen to live capture: preview and overlay are shown, the result views hidden,
     * and the camera restarted or permission requested. Below SDK 23 permission is taken as
     * granted. Any failure while deleting the cache directory is passed on and does not stop the
     * reset.
     */
    public final void resetCapture() {
        binding.previewView.setVisibility(View.VISIBLE);
        binding.graphicOverlay.setVisibility(View.VISIBLE);
        binding.retryButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        // Checking for CAMERA permissions
        boolean permissionGranted = true;
        if (Build.VERSION.SDK_INT >= 23) {
            permissionGranted = CompatHelper.checkCameraPermission(fragmentContext) == 0;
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
            AppUtils.deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        pendingCapture = Boolean.FALSE;
    }

    /**
     * Does nothing while offline; no retry is queued. The network listener is unregistered before
     * the request is sent.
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
        // Only the exact SaveFile intent triggers a submit; null or empty intents are ignored.
        // pendingCapture is cleared once the request is started, not when it completes.
        if (!TextUtils.isEmpty(intent) && "CustomerAPI/FileHandling/SaveFile".equals(intent)) {
            submitSelfie();
            pendingCapture = Boolean.FALSE;
        }
    }

    @Override
    public final void onConfirm(boolean shouldWait, DialogInterface dialogInterface, String str) {
    }

    @Override
    public final void onAttach(Context context) {
        // The context is stored before the superclass call so it is set before any later callback.
        fragmentContext = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KycViewModelFactory factory = new KycViewModelFactory(SaveFileService.getInstance());
        viewModel = new androidx.lifecycle.ViewModelProvider(getViewModelStore(), factory).get(KycViewModel.class);
        // Setting the current screen
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SelfieFaceDetectionFragment");

        // Arguments are optional; without them the strings stay null and the flags false.
        // callingFrom defaults to "" only when arguments exist. Keys are case-sensitive; the
        // later-upload flag is read from "UploadAddressLater".
        Bundle bundle = getArguments();
        if (bundle != null) {
            addressLineOne = bundle.getString("addressLineOne");
            addressLineTwo = getArguments().getString("addressLineTwo");
            cityName = getArguments().getString("cityName");
            pinCode = getArguments().getString("pinCode");
            cityId = getArguments().getString("cityId");
            idType = getArguments().getString("idType");
            uploadAddressLater = getArguments().getBoolean("UploadAddressLater");
            sendMoneyOccurrence = getArguments().getBoolean("sendMoneyOccurrence");
            callingFrom = getArguments().getString("callingFrom", "");
        }
        // Checking for Camera permission
        boolean cameraGranted = true;
        if (Build.VERSION.SDK_INT >= 23) {
            cameraGranted = CompatHelper.checkCameraPermission(fragmentContext) == 0;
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
        binding =
                (BaseScanPreviewBinding)
                        androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_selfie_face_detection, viewGroup, false);
        binding.setLifecycleOwner(this);

        rootView = binding.getRoot();
        // The preview flag is read from the stored "isNightMode" value, defaulting to false.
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
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        resetCapture();
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onClick(View v) {
        // The retry button is matched by id and the back button by view identity.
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
        // denial requests the permission again.
        if (i == 1) {
            boolean granted = false;
            if (iArr.length > 0) {
                if (iArr[0] == 0) {
                    granted = true;
                }
            }
            if (granted) {
                startCamera();
            } else {
                requestCameraPermission();
            }
        }
    }

    /**
     * The status bar color is set before the superclass call. Shared app state is then reset to
     * false/empty/0 and disabled.
     */
    @Override
    public final void onResume() {
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity activity = getActivity();
        int statusBarColor = ContextCompat.getColor(requireActivity(), R.color.aquamarine);
        uiHelper.setStatusBarColor2(activity, statusBarColor);
        super.onResume();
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
        resetCapture();
        super.onStop();
    }
}
