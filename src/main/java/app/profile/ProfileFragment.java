/*
 * Runs the profile screen's flows. Option taps open other screens, and switch rows toggle night
 * mode or fingerprint login. A photo change moves from the permission answer through the picker,
 * the crop, the file save and the profile update. onCreateView makes this fragment the
 * PhotoPickerActivity's presenter, so the picker's results come back through onProgress, onError
 * and onBitmap. Each server call first checks the network and, when it is up, unregisters the
 * network listener; hideLoading registers it again. onMessage retries a failed call by the path it
 * was sent to.
 */
package app.profile;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbevio.pop.R;

import java.util.ArrayList;

import com.dalneTor.domain.model.response.AppFeature;

import api.callbacks.CustomerApiRequests;
import api.callbacks.GsonResponseCallback;
import api.callbacks.LoginService;
import api.callbacks.SaveFileService;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.binding.adapters.DialogHelper;
import app.core.result.ResourceLiveData;
import app.databinding3.CardDetailBinding;
import app.dispatch2.ResultDispatcher;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.language.LanguageSettingFragment;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.payment.model.FileUpload;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.ui.actions.BankAccountsFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import biometric.BiometricPromptManager;
import localization.LocalizationManager;
import network.NetworkUtils;
import session.SessionManager;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;

/**
 * The profile tab (fragment_profile): the customer's photo, name, mobile number and e-mail, the
 * fingerprint card, and the profile options that HomeActivity hands over ("profileOptions"). The
 * photo is changed through the activity's picker (camera or gallery, then crop), saved with
 * FileHandling/SaveFile and set with Customers/UpdateProfileDetails.
 */
public class ProfileFragment extends NetworkAwareFragment implements ContentView, DialogCallback, ImageCallback {
    /**
     * onMessage compares a failed call's path with these constants to pick the retry, so each one
     * must equal the path the request really used.
     */
    public static final String PATH_REGISTER_FP = "CustomerAPI/Customers/RegisterFP";
    public static final String PATH_DEREGISTER_FP = "CustomerAPI/Customers/DeRegisterFP";
    public static final String PATH_SAVE_FILE = "CustomerAPI/FileHandling/SaveFile";
    public static final String PATH_UPDATE_PROFILE = "CustomerAPI/Customers/UpdateProfileDetails";

    public final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    // The items of the picture source dialog: camera (0) and gallery (1).
    public final String[] imagePermissions = {LocalizationManager.getInstance().getString("btn_camera"), LocalizationManager.getInstance().getString("btn_photo")};

    public CardDetailBinding binding;
    public ProfileViewModel viewModel;
    public ProfileOptionsAdapter optionsAdapter;
    public ArrayList<AppFeature> profileOptions;
    public BiometricPromptManager biometricPrompt;
    public Intent settingsIntent;
    // The picture waiting to be saved, kept for a retry.
    public FileUpload pendingUpload;
    // The saved picture's file name, set on the profile once the update is answered.
    public String profileImagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "ProfileFragment");
        // The view model is scoped to this fragment's own ViewModelStore and is built by
        // ViewModelFactory with the login, file and customer services.
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelFactory(LoginService.getInstance(), SaveFileService.getInstance(), CustomerApiRequests.getInstance())).get(ProfileViewModel.class);
        // getParcelableArrayList gives null when the key is missing, and missing arguments give
        // null too. Both cases fall back to an empty list, so the options adapter always receives
        // a list.
        profileOptions = getArguments() != null ? getArguments().getParcelableArrayList("profileOptions") : null;
        if (profileOptions == null) {
            profileOptions = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        binding.setViewData(LocalizationManager.getInstance());
        // Night mode is read from the same isNightMode key that showMessage writes before
        // recreating the activity, and it defaults to false.
        binding.setFlagged(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setDetail(SessionManager.getInstance().customerProfile);
        binding.setItem(PrefsManager.getInstance(context));
        binding.setViewModel(AppUtils.getInstance());
        optionsAdapter = new ProfileOptionsAdapter(context, profileOptions, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(optionsAdapter);
        // The fully qualified name is needed because the unqualified ActionClickListener used in
        // showDeRegistration resolves to this package's class of that name.
        binding.iconView.setOnClickListener(new app.api.callback.ActionClickListener(this, 2));
        binding.enableButtonText.setOnClickListener(new DispatchClickListener(this, 0));
        ((PhotoPickerActivity) context).presenter = this;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the shared app state for this screen: the localised ttl_profile title plus a fixed
        // run of flags passed by position, so reordering them changes what is applied.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_profile"), "", "", false, true, false, true, false, 0, true, false, false, true, false, false, false, false, false, false, true);
        AppStateHolder.appState.setRefreshing(true);
    }

    public void hideLoading() {
        // Called when loading ends. It registers again the network listener that each request
        // unregisters.
        registerNetworkListener();
    }

    /** The fingerprint card's "enable" button: asks for a finger, then registers it. */
    public void startFingerprintPrompt() {
        // Every prompt text except the title comes from the localization manager; the title is the
        // app name resource.
        BiometricPromptManager.Builder builder = new BiometricPromptManager.Builder(context);
        builder.title = getString(R.string.app_name_local);
        builder.subtitle = LocalizationManager.getInstance().getString("lbl_fp");
        builder.description = LocalizationManager.getInstance().getString("s_lbl_fp");
        builder.negativeButtonText = LocalizationManager.getInstance().getString("btn_cancel");
        biometricPrompt = new BiometricPromptManager(builder);
        biometricPrompt.authenticate(new BiometricCallback(this));
    }

    /** A finger was recognised: the device is registered for fingerprint login. */
    public void resetAuthentication() {
        // When offline, the registration is not sent and nothing else happens here.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            // The result is observed with the view's lifecycle, so an answer that arrives after
            // the view is gone is not delivered. ApiResponseObserver kind 0 handles the answer.
            CustomerApiRequests.registerFingerprint().observe(getViewLifecycleOwner(), new ApiResponseObserver(this, 0));
        }
    }

    /** The fingerprint switch was turned off and the question confirmed. */
    public void onDialogConfirmed() {
        // An OfferQuery with no properties serves as the empty request body, and ResultDispatcher
        // kind 11 receives the answer.
        send(new OfferQuery(), PATH_DEREGISTER_FP, new ResultDispatcher(this, 11));
    }

    public void send(Object request, String path, androidx.lifecycle.Observer observer) {
        // When offline, the observer is never attached, so the caller gets no callback at all.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            ResourceLiveData liveData = new ResourceLiveData<>();
            // The request becomes JSON, RequestSigner wraps it with the path, ApiClient queues it,
            // and GsonResponseCallback posts the answer into liveData. Observing only afterwards
            // still works, because LiveData keeps its latest value.
            ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(new JsonSerializer().toJson(request), path), new GsonResponseCallback(liveData));
            liveData.observe(getViewLifecycleOwner(), observer);
        }
    }

    /** The cropped picture: saved first, then set on the profile (onFileSaved). */
    @Override
    public void onBitmap(int requestCode, Bitmap bitmap, Uri uri) {
        FileUpload upload = new FileUpload();
        // The bitmap goes out as a Base64 string built by UiHelper and is named after the picked
        // file's uri.
        upload.setFileString(UiHelper.bitmapToBase64(bitmap, 50));
        upload.setFileName(UiHelper.getFileName(context, uri));
        upload.setAllowedFileId(1);
        // Kept so a failed save can be retried from onMessage with the same picture, without
        // picking it again.
        pendingUpload = upload;
        uploadPhoto();
    }

    public void uploadPhoto() {
        // Nothing is sent when no picture has been set yet or when there is no network.
        if (pendingUpload != null && NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            // ApiResponseObserver kind 1 takes the answer to the save.
            SaveFileService.saveFile(pendingUpload, 0).observe(getViewLifecycleOwner(), new ApiResponseObserver(this, 1));
        }
    }

    public void onFileSaved(String fileName) {
        // Stored before sending, so onMessage can resend the update with this name after a
        // failure.
        profileImagePath = fileName;
        OfferQuery request = new OfferQuery();
        // The update carries only profileImagePath, and ApiResponseObserver kind 2 takes the
        // answer.
        request.addProperty("profileImagePath", fileName);
        send(request, PATH_UPDATE_PROFILE, new ApiResponseObserver(this, 2));
    }

    /** A picture was picked: it is cropped before use. */
    @Override
    public void onError(int requestCode, String path) {
        ((PhotoPickerActivity) context).startCropFromPath(requestCode, path);
    }

    /** The answer to the camera and storage permissions: the source dialog opens once granted. */
    @Override
    public void onProgress(int requestCode, int index, boolean granted) {
        // A denied answer does nothing. Otherwise the source dialog opens under request code 103
        // with the camera and gallery labels.
        if (granted) {
            ((PhotoPickerActivity) context).showImageSourceDialog(context, imagePermissions, 103);
        }
    }

    /** The source dialog's third item, which this screen does not offer. */
    @Override
    public void onDone() {
    }

    /** A switch row: 118 night mode, 129 fingerprint login. */
    @Override
    public void showMessage(boolean checked, String code) {
        // Putting the constant first makes a null code safe: it simply matches neither branch.
        if ("118".equals(code)) {
            PrefsManager.getInstance(context).putBoolean("isNightMode", checked);
            // Recreating the activity rebuilds this fragment, so onCreateView reads the new
            // isNightMode value.
            requireActivity().recreate();
        } else if ("129".equals(code)) {
            // Turning the switch on goes straight to the finger prompt, while turning it off asks
            // the user first.
            if (checked) {
                startFingerprintPrompt();
            } else {
                // The dialog cannot be cancelled, so only Yes or No closes it. Yes goes to
                // FragmentDialogClickListener kind 0, and No closes the dialog and redraws every
                // option row.
                new AlertDialog.Builder(context).setMessage(LocalizationManager.getInstance().getString("msg_disable_fp"))
                        .setCancelable(false)
                        .setPositiveButton(LocalizationManager.getInstance().getString("btn_yes"), new FragmentDialogClickListener(0, this))
                        .setNegativeButton(LocalizationManager.getInstance().getString("btn_no"), (dialog, which) -> {
                            dialog.dismiss();
                            optionsAdapter.notifyDataSetChanged();
                        })
                        .show();
            }
        }
    }

    /** A profile option was tapped: its screen opens by the option's feature code. */
    @Override
    public void showNotice(AppFeature feature) {
        // Arguments are created if absent and set back on the fragment. Codes 117 and 112 can then
        // add their navigation keys to this fragment's own arguments before the screen is opened
        // with it.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        setArguments(arguments);
        switch (feature.getAppFeatureCode()) {
            case "116":
                // Bank accounts opens in frameLayoutMain with an empty bundle, while the language
                // screen below gets backNavigateTo in a bundle of its own.
                UiHelper.getInstance().addFragment(context, new BankAccountsFragment(), "BankAccountsFragment", new Bundle(), R.id.frameLayoutMain, 2, false);
                break;
            case "117":
                arguments.putString("callingFrom", "ProfileFragment");
                AppStateHolder.appState.openFragment("app", "Profile", this, "ChangePinFragment");
                break;
            case "112":
                arguments.putString("backNavigateTo", "ProfileFragment");
                AppStateHolder.appState.openFragment("app", "Profile", this, "RewardsFragment");
                break;
            case "130":
                AppStateHolder.appState.openFragment("app", "Profile", this, "ReferralFragment");
                break;
            case "132": {
                Bundle bundle = new Bundle();
                bundle.putString("backNavigateTo", "ProfileFragment");
                UiHelper.getInstance().addFragment(context, new LanguageSettingFragment(), "LanguageSettingFragment", bundle, R.id.frameLayoutMain, 2, false);
                break;
            }
            case "135":
                showDeRegistration();
                break;
            case "119":
                // The logout tag comes back in onConfirm, which is where the session is cleared.
                DialogHelper.showDialog(context, null, LocalizationManager.getInstance().getString("msg_logout"), true, true,
                        LocalizationManager.getInstance().getString("btn_yes"), LocalizationManager.getInstance().getString("btn_no"), this, "logout");
                break;
            // These switch rows are handled by showMessage, so a plain tap on them does nothing
            // here.
            case "118":
            case "129":
                break;
            // Any other code goes to the activity, which must implement ContentView or the cast
            // throws.
            default:
                ((ContentView) context).showTitle(feature.getAppFeatureCode());
        }
    }

    /** The KYC row's action: the KYC screen. */
    @Override
    public void showEmptyState() {
        AppStateHolder.appState.openFragment("app", "Profile", this, "KycRevampedFragment");
    }

    /** Asks once more before the de-registration reasons (DeRegistrationDialogFragment). */
    public void showDeRegistration() {
        // Yes has no listener at build time. Its listener is set after show(), because getButton
        // returns the button only once the dialog is shown.
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(LocalizationManager.getInstance().getString("msg_deregister"))
                .setPositiveButton(LocalizationManager.getInstance().getString("btn_yes"), null)
                .setNegativeButton(LocalizationManager.getInstance().getString("btn_no"), (d, which) -> d.dismiss())
                .show();
        // The button carries the dialog, which ActionClickListener 0 dismisses first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(0, this, dialog));
    }

    @Override
    public void onConfirm(boolean accepted, DialogInterface dialogInterface, String tag) {
        // Every answer closes the dialog, and only an accepted logout goes further.
        dialogInterface.dismiss();
        if (accepted && "logout".equals(tag)) {
            // The session is cleared before the login screen opens.
            PhotoPickerActivity.clearSession();
            AppStateHolder.appState.openFragment("TorlaLio", "OnBoarding", this, "LoginFragment");
        }
    }

    /** Retry after a server error, by path. */
    @Override
    public void onMessage(String path) {
        // Each retry calls the same method that first sent the request, so the network check and
        // the listener handling run again.
        if (PATH_REGISTER_FP.equals(path)) {
            resetAuthentication();
        } else if (PATH_DEREGISTER_FP.equals(path)) {
            onDialogConfirmed();
        } else if (PATH_SAVE_FILE.equals(path)) {
            uploadPhoto();
        } else if (PATH_UPDATE_PROFILE.equals(path) && profileImagePath != null) {
            onFileSaved(profileImagePath);
        }
    }
}
