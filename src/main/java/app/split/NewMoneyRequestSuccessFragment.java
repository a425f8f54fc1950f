/*
 * Shows the outcome of a sent money request from the TransactionResponse passed under
 * "splitEventDataObject". Its title, date, amount, payee name and description each hide, together
 * with their label, when the value is missing. The done and share buttons get click listeners, and
 * the fragment registers as the PhotoPickerActivity presenter. When onProgress reports completion,
 * the QR view is captured as a bitmap and shared; onResume resets the shared app state flags and
 * tints the image in night mode.
 */
package app.split;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.melbevio.pop.R;

import app.api.callback.FragmentClickListener;
import app.analytics.AppStateHolder;
import app.binding2.MoneyRequestSuccessBaseBinding;
import app.contact.ImageCaptureHelper;
import app.offer.ImageCallback;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.TransactionResponse;

public class NewMoneyRequestSuccessFragment extends NetworkAwareFragment implements ImageCallback {

	public static final int REQUEST_CODE = 0;
	public FragmentActivity activity;
	public MoneyRequestSuccessBaseBinding binding;
	public TransactionResponse splitEventData;
    public boolean isNightMode;
	/**
	 * Write and read storage permissions.
	 */
	public final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsManager.requireInstance()
				.setCurrentScreen(getActivity(), "NewMoneyRequestSuccessFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_request_success, container, false);
		// Stored for the preference read, the presenter cast and the later share and tint calls.
		activity = getActivity();
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Stays null without arguments or the key; then every field keeps its layout default.
			splitEventData =
					arguments.getParcelable("splitEventDataObject");
		}
        // Read here and applied in onResume, after the view exists.
        isNightMode = PrefsManager.getInstance(activity).getBoolean("isNightMode", false);
		if (splitEventData != null) {
            // A null message object leaves the title untouched; an empty text hides it.
            if (splitEventData.getMessage() != null) {
                if (!TextUtils.isEmpty(splitEventData.getMessage().getMessage()))
                    binding.successTitleView.setText(splitEventData.getMessage().getMessage());
                else
                    binding.successTitleView.setVisibility(View.GONE);
            }
            // The creation date is formatted through AppUtils; a missing model or an empty value
            // hides the date.
            if (splitEventData.getResponseModel() != null && !TextUtils.isEmpty(splitEventData.getResponseModel().getCrd()))
                binding.splitDateView.setText(AppUtils.getInstance().formatDateTime(splitEventData.getResponseModel().getCrd()));
            else
                binding.splitDateView.setVisibility(View.GONE);
			// Labels and buttons take their texts by localization key.
			ImageCaptureHelper
					.setLocalizedTextView("btn_share_qr", binding.shareButton);
			ImageCaptureHelper
					.setLocalizedTextView("lbl_amount", binding.successAmountLabel);
			// Needs both a currency and a non-null amount. The text is the currency, a space, then
			// the formatted amount; otherwise the amount and its label hide.
			if (splitEventData.getResponseModel() != null && !TextUtils.isEmpty(splitEventData.getResponseModel()
					.getCurrencyType()) && splitEventData.getResponseModel()
					.getAmount() != null)
				binding.successAmountView.setText(String.format("%s %s", splitEventData.getResponseModel()
						.getCurrencyType(), AppUtils.getInstance()
						.formatMoney(splitEventData.getResponseModel()
								.getAmount())));
			else {
				binding.successAmountView.setVisibility(View.GONE);
				binding.successAmountLabel.setVisibility(View.GONE);
			}
			ImageCaptureHelper
					.setLocalizedTextView("lbl_requested_to", binding.requestedToLabel);
			// With no name, the requested-to row hides entirely.
			if (splitEventData.getResponseModel() != null && !TextUtils.isEmpty(splitEventData.getResponseModel()
					.getName()))
				binding.requestedToView.setText(splitEventData.getResponseModel()
						.getName());
			else {
				binding.requestedToView.setVisibility(View.GONE);
				binding.requestedToLabel.setVisibility(View.GONE);
			}
			ImageCaptureHelper
					.setLocalizedTextView("hnt_description", binding.successDescriptionLabel);
			// With no description, the description row hides entirely.
			if (splitEventData.getResponseModel() != null && !TextUtils.isEmpty(splitEventData.getResponseModel()
					.getDescription()))
				binding.successDescriptionView.setText(splitEventData.getResponseModel()
						.getDescription());
			else {
				binding.successDescriptionView.setVisibility(View.GONE);
				binding.successDescriptionLabel.setVisibility(View.GONE);
			}
			ImageCaptureHelper
					.setLocalizedTextView("btn_done", binding.successButton);
		}

		// Click listeners are attached even when no response data arrived.
		binding.successButton.setOnClickListener(new DispatchClickListener(this, 10));
		((PhotoPickerActivity) activity).presenter = this;
		binding.shareButton.setOnClickListener(
				new FragmentClickListener(9, this));
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		UiHelper.getInstance().setStatusBarColor2(
				getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
		super.onResume();
		// All flags false and an empty title, in contrast to the new request screen's set.
		AppStateHolder.appState
				.applyFilters(false,
								"",
								"",
								"",
								false,
								false,
								false,
								false,
								false, 0,
								false, false, false, false,
								false,
								false, false,
								false,
								false, false,
								false);
		AppStateHolder.appState
				.setRefreshing(false);
		// In night mode SRC_IN recolors the image with blackPearl while keeping its shape.
		if (isNightMode)
			binding.splitImage.setColorFilter(
					ContextCompat.getColor(activity, R.color.blackPearl),
					PorterDuff.Mode.SRC_IN);
	}

	@Override
	public void onProgress(int image, int max, boolean completed) {
		// permission granted: share the QR code as an image
		if (completed) {
			Bitmap bitmap = UiHelper.getInstance()
					.captureView(binding.qrImage);
			// The bitmap is shared through the activity stored in onCreateView.
			UiHelper.getInstance().shareBitmap(activity, bitmap);
		}
	}

	@Override
	public void onBitmap(int width, Bitmap bitmap, Uri uri) {

	}

	@Override
	public void onDone() {

	}

	@Override
	public void onError(int error, String message) {

	}
}
