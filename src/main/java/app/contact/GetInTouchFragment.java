/*
 * Hosts the get-in-touch form: onCreateView inflates the binding, wires a GetInTouchController to
 * it, and fills in the logged-in customer's email when one exists. submitForm reads the name,
 * email and message fields, serializes them, signs the JSON together with the
 * "CustomerAPI/Data/GetInTouch" endpoint string and enqueues it, then observes the result.
 * onMessage calls submitForm again when it receives that same endpoint string. The fields context2
 * and binding are set during onAttach and onCreateView, so submitForm and clearFields depend on
 * both having run first.
 */
package app.contact;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.ActionClickListener;
import api.callbacks.CityListFetcher;
import api.callbacks.ContactResponseCallback;
import app.core.result.ResourceLiveData;
import app.databinding3.ContactFormBinding;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.offer.DialogCallback;
import app.payment.model.ContactFormRequest;
import app.photopicker.NetworkAwareFragment;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.PrefsManager;

import localization.LocalizationManager;

public class GetInTouchFragment extends NetworkAwareFragment implements DialogCallback, ContactListener {
    public static final int NO_REQUEST_CODE = 0;

    public ContactFormBinding binding;
    public GetInTouchController controller;
    public GetInTouchViewModel viewModel;
    /**
     * Set in onAttach and later read for the night-mode preference and the network check, so it
     * holds a value only once the fragment is attached.
     */
    public Context context2;

    /**
     * Holds the profile email, but only when a profile exists and its email is non-empty;
     * otherwise it stays null.
     */
    public String savedEmail;

    @Override
    public final void onConfirm(boolean z, DialogInterface dialogInterface, String str) {
        // Only a false answer closes the screen by popping the parent back stack; the dialog and
        // string arguments are not used.
        if (!z) {
            FragmentManager fragmentManager = getParentFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    /**
     * Empties the three inputs that submitForm reads, so a call sent after this one would carry
     * empty strings.
     */
    public final void clearFields() {
        binding.messageInput.setText("");
        binding.emailInput.setText("");
        binding.nameInput.setText("");
    }

    @Override
    public final void onMessage(String message) {
        // Reacts only to the same endpoint string that submitForm passes to the signer, so any
        // other message, null or empty, is ignored.
        if (!TextUtils.isEmpty(message) && "CustomerAPI/Data/GetInTouch".equals(message)) {
            submitForm();
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.context2 = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "GetInTouchFragment");
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change, yet its repository is assigned again on every
        // onCreate.
        this.viewModel = viewModelProvider.get(GetInTouchViewModel.class);
        GetInTouchViewModel viewModel = this.viewModel;
        viewModel.repository = CityListFetcher.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_get_in_touch, viewGroup, false);
        binding.setListener(this);
        controller = new GetInTouchController();
        // The controller's focus listener reads binding.emailInput and binding.emailLayout, so
        // binding has to be assigned here before any focus change can reach it.
        controller.binding = binding;
        binding.setContactHelper(controller);
        binding.setLocalization(LocalizationManager.getInstance());
        // A missing "isNightMode" preference counts as false, which leaves the icon inactive.
        boolean isDarkTheme = PrefsManager.getInstance(context2).getBoolean("isNightMode", false);
        binding.setIconActive(isDarkTheme);
        ImageCaptureHelper.setLocalizedText("ttl_get_in_touch", binding.toolbar.titleText);
        binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this, 1));
        if (SessionManager.getInstance().customerProfile != null
                && !TextUtils.isEmpty(SessionManager.getInstance().customerProfile.getEmailId())) {
            savedEmail = SessionManager.getInstance().customerProfile.getEmailId();
            binding.phoneNumberText.setText(savedEmail);
        }
        binding.nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Sets the raw input type to plain text with the visible-password variation, while the IME
        // shows a Done action instead of moving to a next field.
        binding.nameInput.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        return binding.getRoot();
    }

    /**
     * Submits the contact form when the network is available.
     */
    public final void submitForm() {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        boolean isNetworkAvailable = networkUtils.isNetworkAvailable(context2);
        // When there is no network, nothing is built or sent, and this method gives no other
        // feedback.
        if (isNetworkAvailable) {
            unregisterNetworkListener();
            ContactFormRequest contactForm = new ContactFormRequest();
            // Each field is trimmed, so a field that holds only whitespace is sent as an empty
            // string.
            contactForm.setMessage(binding.messageInput.getText().toString().trim());
            contactForm.setEmail(binding.emailInput.getText().toString().trim());
            contactForm.setName(binding.nameInput.getText().toString().trim());
            ResourceLiveData response = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            String json = new JsonSerializer().toJson(contactForm);
            // The signer receives the serialized form together with the endpoint path, and the
            // string it returns is the payload that gets enqueued.
            String payload = signer.buildRequestBody(json, "CustomerAPI/Data/GetInTouch");
            ApiClient.getInstance().enqueueRequest(payload, new ContactResponseCallback(response));
            // Observing with this fragment as lifecycle owner delivers the callback's result to
            // ResultObserver only while the fragment is active.
            response.observe(this, new ResultObserver(this, 4));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume resets the shared app state's filters to false, empty strings and zero and
        // turns off refreshing, whatever an earlier screen left there.
        AppStateHolder.appState.applyFilters(false, "", "", "",
                false, false, false, false,
                false, 0, false, false, false,
                false, false, false, false,
                false, false, false, false
        );
        AppStateHolder.appState.setRefreshing(false);
    }

}
