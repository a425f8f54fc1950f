/*
 * Shows the signed-in customer's QR code. onCreateView inflates and binds the layout and registers
 * this fragment as presenter on the host PhotoPickerActivity. When the session has a profile, it
 * picks the QR string of the default account and starts a QrTask on a new thread to render it.
 * showQrBitmap shows a finished bitmap, or keeps the shimmer placeholder visible while the bitmap
 * is null. onResume recolors the status bar and sets up the HomeActivity toolbar. The host
 * activity must be both a PhotoPickerActivity and a HomeActivity, because both casts are applied
 * to it.
 */
package app.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding3.QrCardBinding;
import app.offer.ImageCallback;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

import localization.LocalizationManager;

import session.SessionManager;

import tasks.QrTask;

public class MyQRFragment extends NetworkAwareFragment implements ImageCallback {

    /**
     * Passed as the int argument of applyFilters in onResume.
     */
    public static final int EMPTY_FLAG = 0;
    /**
     * Set in onAttach, so it is available to onCreateView for preferences, resources and the
     * presenter cast.
     */
    public Context hostContext;
    public Bitmap qrBitmap;
    public Bitmap cachedBitmap;
    public QrCardBinding binding;
    public MyQRViewModel viewModel;
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * A null bitmap leaves the shimmer showing and keeps whatever image the view already holds.
     */
    public final void showQrBitmap(Bitmap bm) {
        if (bm != null) {
            binding.iconView.setImageBitmap(bm);
            binding.shimmerLayout.setVisibility(View.GONE);
        } else {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        hostContext = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MyQRViewModel.class);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "MyQRFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (QrCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_qr, container, false);
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        binding.setLifecycleOwner(this);
        binding.setLabels(LocalizationManager.getInstance());
        // Night mode is read from preferences and defaults to false when the key was never saved.
        binding.setActive(PrefsManager.getInstance(hostContext).getBoolean("isNightMode", false));
        binding.setFormatter(AppUtils.getInstance());
        UiHelper.getInstance().runDelayed(hostContext, binding.getRoot());

        ((PhotoPickerActivity) hostContext).presenter = this;

        // With no profile in the session, no QR task starts and the info binding stays unset.
        final CustomerProfile2 profile = SessionManager.getInstance().customerProfile;
        if (profile != null) {
            binding.setInfo(profile);

            // Use the QR code of the default account, if any.
            String qr = hostContext.getString(R.string.default_qr_string);
            // The loop never breaks, so if several default accounts have a QR code the last one
            // wins; if none has one, the fallback string resource remains.
            for (final BankAccount model : profile.getCustomerAccountModelList()) {
                if (model != null && model.isDefault() && !TextUtils.isEmpty(model.getQrCode())) {
                    qr = model.getQrCode();
                }
            }

            // The task starts only when a non-empty QR string was found.
            if (!TextUtils.isEmpty(qr)) {
                String mobile = SessionManager.getInstance().customerProfile.getMobileNo();
                // new Handler() binds to the Looper of the calling thread, which here is the UI
                // thread, and QrTask receives it while running on a separate thread.
                Handler handler = new Handler();
                Runnable runnable = new QrTask(MyQRFragment.this, qr, mobile, handler, 2);
                new Thread(runnable).start();
            }
        }

        // postValue delivers the value asynchronously, and the QR defaults to visible when "isQr"
        // was never saved.
        viewModel.qrVisible.postValue(PrefsManager.getInstance(hostContext).getBoolean("isQr", true));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        // The status bar color is set before super.onResume, and the toolbar is configured with
        // the localized QR title after it.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        ((HomeActivity)requireActivity()).applyFilters(true,
                LocalizationManager.getInstance().getLabel("ttl_show_my_QR_code"), "",
                "", true,
                true, false, true,
                false, EMPTY_FLAG,
                false, false,
                false,  false,
                false,  false,
                false,  false,
                false,  false,
                false);
        ((HomeActivity) requireActivity()).setRefreshing(false);
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void onError(int action, String message) {
    }

    @Override
    public final void onProgress(int action, int percent, boolean isToBitmap) {
        // Only progress reports with isToBitmap set share qrBitmap; the action and percent values
        // are ignored.
        if (isToBitmap) {
            UiHelper.getInstance().shareBitmap(hostContext, qrBitmap);
        }
    }

    @Override
    public final void onBitmap(int requestCode, Bitmap bitmap, Uri uri) {
    }
}
