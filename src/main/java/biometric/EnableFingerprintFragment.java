/*
 * Lets the user register a fingerprint for login. startFingerprintCheck sends the RegisterFP
 * request and onFingerprintRegistered handles its answer, while a tap on the body text opens the
 * success screen directly. The callingFrom and idType arguments read in onCreate are passed on to
 * MPinSuccessFragment by openSuccessScreen. The "isFingerPrintEnable" preference is cleared each
 * time the view is built and set true only after a successful registration. FingerprintCallback
 * drives this fragment from sensor events through its public fields and startFingerprintCheck.
 */
package biometric;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.binding.ConfirmBinding;
import app.offer.DialogCallback;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.photopicker.PhotoPickerActivity;
import com.dalneTor.domain.model.response.RegisterFpResponse;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import androidx.core.content.ContextCompat;
import app.analytics.AppStateHolder;
import app.contact.ImageCaptureHelper;
import localization.LocalizationManager;
import mpin.MPinSuccessFragment;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import api.callbacks.SaveFileService;

import dialog.AlertDialogHelper;

import network.NetworkUtils;

public class EnableFingerprintFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback {

    public ConfirmBinding binding;
    public static final int requestCode=0;

    public FingerprintViewModel viewModel;
    /**
     * Null when the fragment has no arguments, and "" when the arguments lack the key.
     */
    public String callingFrom;
    /**
     * Null when absent, in which case openSuccessScreen leaves it out of the bundle.
     */
    public  String idType;

    /**
     * Its cancel() is called by FingerprintCallback.onCancel.
     */
    public AlertDialogHelper prefs;
    /**
     * Set in onAttach and used for preferences, network checks and dialogs, so those calls need
     * the fragment attached.
     */
    public Context context;
    /**
     * Written by FingerprintCallback just before it opens the system settings screen.
     */
    public Intent settingsIntent;

    public EnableFingerprintFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        this.context=context;
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(),"FingerprintBiometricFragment");
        // The resulting FingerprintViewModel wraps the legacy CustomerApiRequests instance, which
        // is the repository used for RegisterFP.
        ViewModelProvider.Factory factory = new ViewModelFactory(LoginService.getInstance(), SaveFileService.getInstance(),CustomerApiRequests.getLegacyInstance());
        // Scoped to this fragment's own ViewModelStore, so the view model lives as long as the
        // fragment and not as long as its activity.
        viewModel = new ViewModelProvider(getViewModelStore(),factory).get(FingerprintViewModel.class);
        if(getArguments()!=null){
            callingFrom=getArguments().getString("callingFrom","");
            idType = getArguments().getString("idType");
        }
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConfirmBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_enable_fingerprint, container, false);
        binding.setLifecycleOwner(this);
        binding.setPresenter(this);
        // The bound flag comes from the stored "isNightMode" boolean, which is false when it was
        // never saved.
        binding.setEnabledFlag(PrefsManager.getInstance(context).getBoolean("isNightMode",false));
        // Cleared on every view creation; only a SUCCESS answer in onFingerprintRegistered sets it
        // back to true.
        PrefsManager.getInstance(context).putBoolean("isFingerPrintEnable",false);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.refreshView();
        binding.setViewModel(LocalizationManager.getInstance());
        ImageCaptureHelper.setLocalizedText("ttl_biometrics",binding.toolbarBinding.titleText);
        binding.confirmButton.setOnClickListener(this);
        binding.toolbarBinding.backButton.setOnClickListener(this);
        binding.bodyText.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v){
        // Views are matched by reference to the bound instances.
        if(v==binding.toolbarBinding.backButton)
            requireActivity().onBackPressed();
        else if(v==binding.bodyText)
            openSuccessScreen();
    }

    public void startFingerprintCheck(){
        // When offline, the request is not sent, nothing is shown and the network listener stays
        // registered.
        if(NetworkUtils.getInstance().isNetworkAvailable(context)){
            // Paused while the request runs, and registered again at the start of
            // onFingerprintRegistered.
            unregisterNetworkListener();
            // Observed with the view's lifecycle, so this must run after onCreateView; updates
            // stop once the view is destroyed.
            viewModel.repository.registerFingerprint().observe(getViewLifecycleOwner(), this::onFingerprintRegistered);
        }
    }

    @Override
    public void onMessage(String eventType){
        if(!TextUtils.isEmpty(eventType)){
            switch(eventType){
                // This is the same tag that onFingerprintRegistered gives
                // AppStateHolder.appState.showDialog for server and timeout errors, and a message
                // carrying it reruns the request.
                case "CustomerAPI/Customers/RegisterFP":
                    startFingerprintCheck();
                    break;
            }
        }
    }

    @Override
    public void onConfirm(boolean isPositiveButton, DialogInterface dialog,String dialogTag) {

    }

    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(),ContextCompat.getColor(requireActivity(),R.color.aquamarine));

        super.onResume();
        // Resets the shared app state on every resume, with every flag false, every string empty
        // and the count zero, and then switches refreshing off.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false,
                false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }


    /**
     * The answer to RegisterFP: the fingerprint device token is kept for fingerprint login, the
     * flags are set and the success screen opens; an error answer is shown as on the other screens.
     */
    public void onFingerprintRegistered(Object value){
        // Each emission of the RegisterFP LiveData arrives here, and a value that is not a
        // Resource throws ClassCastException.
        Resource resource=(Resource) value;
        // Runs for every status, so the listener paused in startFingerprintCheck comes back even
        // for statuses that neither branch handles.
        registerNetworkListener();
        if(resource.getStatus()==Resource.Status2.SUCCESS){
            RegisterFpResponse response=(RegisterFpResponse) resource.getData();
            // A missing body or missing data only skips storing the token; the flags are still set
            // and the success screen still opens.
            if(response!=null && response.getRegisterFpData()!=null){
                PhotoPickerActivity.storeSecureValue(response.getRegisterFpData().getDeviceToken(),"fpDeviceToken");
            }
            PrefsManager.getInstance(context).putBoolean("isFingerPrintEnable",true);
            PrefsManager.getInstance(context).putBoolean("isFpLogin",true);
            openSuccessScreen();
        }else if(resource.getStatus()==Resource.Status2.ERROR){
            ApiResult result=resource.getStatusResponse();
            // An error without a status object, or with an empty status, is dropped silently.
            if(result==null || TextUtils.isEmpty(result.status)) return;
            switch(result.status){
                // Server and timeout errors go to the shared dialog, with this fragment as the
                // callback and the RegisterFP tag for onMessage.
                case "SERERR":
                case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(result.status,"CustomerAPI/Customers/RegisterFP",this);
                    break;
                // Account and session errors show the session expired dialog with the server's
                // message.
                case "ACCERR":
                case "SESEXP":
                case "LGNSESEXP":
                    DialogHelper.showSessionExpiredDialog(binding.getRoot(),this,result.message);
                    break;
                // Any other status shows its message in a plain alert, with isVisible() passed
                // along.
                default:
                    UiHelper.showAlertDialog(context,result.message,isVisible());
            }
        }
    }

    public void openSuccessScreen(){
        Bundle params=new Bundle();
        // callingFrom may be null here when the fragment was created without arguments.
        params.putString("callingFrom",callingFrom);
        params.putString("string","");
        if(idType!=null){
            params.putString("idType",idType);
        }
        // Opens MPinSuccessFragment in frameLayoutMain under the tag "MPinSuccessFragment" with
        // these parameters.
        UiHelper.getInstance().addFragment(context, MPinSuccessFragment.newInstance(),"MPinSuccessFragment",params,R.id.frameLayoutMain,2,false);
    }
}
