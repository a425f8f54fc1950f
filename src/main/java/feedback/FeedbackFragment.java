package feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melbevio.pop.R;

import api.callbacks.MessageResponseCallback;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.databinding3.FeedbackBinding;
import app.dispatch2.CallbackDispatcher;
import app.json.JsonSerializer;
import app.offer.DialogCallback;
import app.payment.model.AppRatingInfo;
import app.photopicker.NetworkAwareDialogFragment;
import app.util.AnalyticsManager;
import localization.LocalizationManager;
import network.NetworkUtils;

/**
 * Feedback dialog (fragment_dailog_feedback), opened from the home menu: the customer rates the
 * app and submits the rating ("CustomerAPI/Feedbacks/Create"); CallbackDispatcher kind 7 shows
 * the answer, and a rating of 4 or more offers the store page.
 */
public class FeedbackFragment extends NetworkAwareDialogFragment implements FeedbackController, DialogCallback {
    public static final int DEFAULT_CODE = 0;
    public FeedbackBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "FeedbackFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dailog_feedback, container, false);
        binding.setViewData(LocalizationManager.getInstance());
        binding.setListener(this);
        // Submit stays off until a star is chosen.
        binding.setSubmitEnabled(false);
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> binding.setSubmitEnabled(rating > 0));
        return binding.getRoot();
    }

    /** Sends the chosen rating; nothing is sent without a rating or while offline. */
    @Override
    public final void onSubmitClick() {
        float rating = binding.ratingBar.getRating();
        if (rating <= 0 || !isConnected()) {
            return;
        }
        setProgress(true, false);
        AppRatingInfo ratingInfo = new AppRatingInfo();
        ratingInfo.setRating(rating);
        ratingInfo.setAndroidPlatform();
        ResourceLiveData liveData = new ResourceLiveData<>();
        String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(ratingInfo), "CustomerAPI/Feedbacks/Create");
        ApiClient.getInstance().enqueueRequest(request, new MessageResponseCallback(liveData));
        liveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 7));
    }

    @Override
    public final void close(boolean submitted, boolean rated) {
        dismiss();
    }

    /** Ends the request state: the progress goes and submit follows the rating again. */
    public final void clearError() {
        setProgress(false, false);
    }

    /** Shows or hides the progress dialog; submit is off while a request runs. */
    public final void setProgress(boolean loading, boolean keepSubmitOff) {
        if (loading) {
            unregisterNetworkListener();
        } else {
            registerNetworkListener();
        }
        binding.setSubmitEnabled(!loading && !keepSubmitOff && binding.ratingBar.getRating() > 0);
    }

    public final boolean isConnected() {
        return NetworkUtils.getInstance().isNetworkAvailable(context);
    }

    @Override
    public final void onConfirm(boolean accepted, DialogInterface dialogInterface, String message) {
    }

    /** A retry of the feedback request sends it again. */
    @Override
    public final void onMessage(String message) {
        if (!TextUtils.isEmpty(message) && message.equals("CustomerAPI/Feedbacks/Create")) {
            onSubmitClick();
        }
    }
}
