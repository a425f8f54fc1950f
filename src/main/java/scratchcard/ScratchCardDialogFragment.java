/*
 * Reads the card and the calling screen from the arguments, then builds an ApiViewModel scoped to
 * this dialog with the dialog as its response callback. The view binds that model, formatter,
 * strings, night-mode flag and card; lifting a finger off the cover calls onResponse, which sets
 * resultLiveData to TRUE, and the observer then marks the card scratched and binds it again so the
 * layout shows it revealed.
 */
package scratchcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.ScratchCard;
import com.melbevio.pop.R;

import app.network.ApiViewModel;
import app.network.ApiViewModelFactory;
import app.network.PaymentApiService;
import app.network.ResponseCallback;
import app.offer.DialogCallback;
import app.offer.ResultCallback;
import app.photopicker.NetworkAwareDialogFragment;
import app.rewards.ui.ScratchRewardBinding;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;

/**
 * Scratch card dialog (fragment_scratch_card), opened from RewardsFragment with the card under
 * "ScratchModel". Scratching the cover reveals the card and marks it scratched; closing it hands
 * a scratched card back to the caller (callback), which reloads its list.
 */
public class ScratchCardDialogFragment extends NetworkAwareDialogFragment implements ResponseCallback, DialogCallback {
    public ScratchRewardBinding binding;
    public ApiViewModel viewModel;
    public ScratchCard scratchCard;
    public ResultCallback callback;
    /**
     * Read only in onCreate, so it must be set before the dialog is created; a change afterwards
     * does not reach the dialog.
     */
    public boolean cancelable = true;
    public String callingFrom;
    /**
     * TRUE once the card is revealed.
     */
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    /** Whether an alert about this dialog's request may be shown: the dialog is visible. */
    public final boolean canDismiss() {
        return isVisible();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(cancelable);
        if (getArguments() != null) {
            // Stays null without arguments; the observer below then never marks a card.
            scratchCard = getArguments().getParcelable("ScratchModel");
            callingFrom = getArguments().getString("callingFrom");
        }
        // Passing this dialog to the factory lets the view model report back through the
        // ResponseCallback methods below.
        viewModel = new ViewModelProvider(this, new ApiViewModelFactory(this, PaymentApiService.getInstance())).get(ApiViewModel.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ScratchRewardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_scratch_card, container, false);
        binding.setNavigator(viewModel);
        binding.setAmountFormatter(AppUtils.getInstance());
        binding.setStrings(LocalizationManager.getInstance());
        binding.setDarkTheme(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setReward(scratchCard);
        // The first stroke that is lifted off the cover reveals the card.
        binding.scratchView.setOnTouchListener((v, event) -> {
            // The TRUE check stops later strokes from revealing again; returning false lets the
            // scratch view still handle the touch itself.
            if (event.getAction() == MotionEvent.ACTION_UP && !Boolean.TRUE.equals(resultLiveData.getValue())) {
                onResponse(scratchCard);
            }
            return false;
        });
        // Bound to the view's lifecycle, so the observer goes away with the view and is added
        // again on each onCreateView.
        resultLiveData.observe(getViewLifecycleOwner(), revealed -> {
            if (Boolean.TRUE.equals(revealed) && scratchCard != null) {
                scratchCard.setScratched(true);
                binding.setReward(scratchCard);
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onResponse(ScratchCard response) {
        // setValue delivers at once on the main thread, where the touch handler runs, so the
        // observer marks the card before the next event.
        resultLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public final void onConfirm(boolean accepted, DialogInterface dialogInterface, String message) {
    }

    @Override
    public final void onMessage(String message) {
    }
}
