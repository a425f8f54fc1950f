/*
 * Shows the details of one saved favourite transaction and lets the user share it as an image or
 * remove it. onAttach keeps the context, and onCreate reads the transaction and caller from the
 * arguments and gives the view model a single shared removal service. onCreateView binds the
 * transaction and tints icons by the night-mode preference. onResume registers this fragment as
 * the app-state listener. A toolbar delete opens a confirmation dialog, and its confirmation sends
 * the removal request when the network is available. A "goBack" dismissal instead opens the
 * favourites list.
 */
package favourites;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.binding.adapters.DialogHelper;
import app.contact.ImageCaptureHelper;
import app.databinding3.DetailsBinding;
import app.dispatch2.ResultObserver;
import app.favourites.FavouritesFragment;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.offer.SettingsCallback;
import app.payment.model.IdWrapper;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import api.callbacks.RemoveFavouriteService;

import com.dalneTor.domain.model.response.TransactionData;

import localization.LocalizationManager;

import network.NetworkUtils;

import viewmodel.FavouritesViewModel;

import java.util.Objects;

/**
 * The fragment serves as the binding's payee model and as the callback for dialogs, settings and
 * image events, so one object answers all of them.
 */
public class FavouritesDetailFragment extends NetworkAwareFragment implements PayeeModel, DialogCallback, SettingsCallback, ImageCallback {
    public static final int initialFlag;
    public Context context;
    public boolean nightMode;
    public DetailsBinding binding;
    public TransactionData favouriteModel;
    public String callingFrom;
    public FavouritesViewModel viewModel;
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "FavouritesDetailFragment");
        // Without arguments, favouriteModel and callingFrom stay null, and onCreateView and
        // onResume then throw when they use them.
        final Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.favouriteModel = (TransactionData) bundle2.getParcelable("favouriteTransactionsModel");
            this.callingFrom = getArguments().getString("callingFrom");
        }
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // removal of the fragment.
        FavouritesViewModel model = new ViewModelProvider(this).get(FavouritesViewModel.class);
        this.viewModel = model;

        // The service is created lazily once and kept in a static field, so every view model of
        // this kind shares the same instance.
        if (RemoveFavouriteService.instance == null) {

            // getClass() throws NullPointerException on null, so this acts as a non-null check on
            // the view model before the service is attached.
            model.getClass();

            RemoveFavouriteService.instance = new RemoveFavouriteService();
        }

        FavouritesViewModel favouritesViewModel = this.viewModel;

        favouritesViewModel.service = RemoveFavouriteService.instance;

    }

    @Override
    public final void onConfirm(final boolean confirmed, final DialogInterface dialogInterface, final String tag) {
        if (confirmed) {
            // tag must be non-null, because equals is called on it; only the remove-favourite tag
            // reacts to a confirmation.
            if (tag.equals("CustomerAPI/Favourites/RemoveFavTransaction")) {
                this.requestFavouriteDetails();
            }
        } else if (tag.equals("goBack")) {
            // On a dismissal tagged "goBack", the favourites list is added in place of this
            // fragment, carrying the bundle that ImageCaptureHelper builds from the UI helper.
            final UiHelper instance = UiHelper.getInstance();
            final Context context = this.context;
            final Bundle bundle = ImageCaptureHelper.toBundle(instance);

            UiHelper.addFragment(context, new FavouritesFragment(), "FavouritesFragment", bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);

        }
    }


    public final void requestFavouriteDetails() {
        // When offline, nothing is sent and the network listener stays registered.
        if (NetworkUtils.getInstance().isNetworkAvailable(this.context)) {
            this.unregisterNetworkListener();
            final FavouritesViewModel viewModel = this.viewModel;
            final IdWrapper idWrapper = new IdWrapper();
            // The removal is keyed by the transaction number, so favouriteModel must be set by
            // onCreate before this runs.
            idWrapper.id = this.favouriteModel.getTransactionNumber();

            viewModel.service.getClass();

            // The returned result is observed with this fragment as lifecycle owner, so delivery
            // stops once the fragment is destroyed.
            RemoveFavouriteService.removeFavourite(idWrapper, 28).observe(this, new ResultObserver(this, 6));
        }
    }

    @Override
    public final void setAdEnabled(final boolean b) {
    }

    @Override
    public final void onProgress(final int n, final int n2, final boolean b) {
        // Only when the flag is true is the details container captured as a bitmap and handed to
        // the share helper.
        if (b) {
            final DetailsBinding binding = this.binding;
            final Bitmap captureView = UiHelper.getInstance().captureView(binding.detailsContainer);
            UiHelper.getInstance().shareBitmap(this.context, captureView);
        }
    }

    @Override
    public final void onBitmap(final int n, final Bitmap bitmap, final Uri uri) {
    }

    @Override
    public final void onMessage(final String s) {
        // Null or empty messages are ignored, and only the favourites-list tag triggers a new
        // request.
        if (!TextUtils.isEmpty((CharSequence) s) && "CustomerAPI/Favourites/GetFavouriteTransactionsList".equals(s)) {
            this.requestFavouriteDetails();
        }
    }

    @Override
    public final void onError(final int n, final String s) {
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void onAttach(final Context context) {
        // The context is stored before super.onAttach, so it is already set when the framework
        // goes on to create this fragment.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (DetailsBinding) DataBindingUtil.inflate(layoutInflater, com.melbevio.pop.R.layout.fragment_favourites_detail, viewGroup, false);
        // The night-mode preference defaults to false when it has never been saved.
        this.nightMode = PrefsManager.getInstance(this.context).getBoolean("isNightMode", false);
        this.binding.setExpanded(this.nightMode);
        this.binding.setPayeeModel(this);
        this.binding.setStrings(LocalizationManager.getInstance());
        this.binding.setFormatter(AppUtils.getInstance());
        this.binding.setTransaction(this.favouriteModel);
        // A null UPI flag is treated like false. For example, if the label resolves to
        // "Transaction ID" and the number is 12345, the text reads "Transaction ID : 12345".
        if (this.favouriteModel.getIsUPIPayment() != null) {
            if (this.favouriteModel.getIsUPIPayment()) {
                // For UPI payments the action buttons are hidden. The share text is set only if a
                // UPI number exists, so otherwise it keeps its layout default.
                this.binding.actionsContainer.setVisibility(View.GONE);
                if (this.favouriteModel.getUPITransactionNumber() != null) {
                    this.binding.shareText.setText(LocalizationManager.getInstance().getString("lbl_transaction_id") + " : " + this.favouriteModel.getUPITransactionNumber());
                }
            } else {
                this.binding.shareText.setText(LocalizationManager.getInstance().getString("lbl_transaction_id") + " : " + this.favouriteModel.getTransactionNumber());
            }
        } else {
            this.binding.shareText.setText(LocalizationManager.getInstance().getString("lbl_transaction_id") + " : " + this.favouriteModel.getTransactionNumber());
        }
        if (this.nightMode) {
            final Context context = this.context;
            Object lock = ContextCompat.class;
            Drawable refreshDrawable = ContextCompat.getDrawable(context, com.melbevio.pop.R.drawable.ic_refresh_solid);
            // requireNonNull fails fast if the drawable resource cannot be loaded, before
            // setColorFilter is called on it.
            Objects.requireNonNull(refreshDrawable);
            // SRC_IN keeps the icon's shape from its alpha and replaces its colours with the tint.
            refreshDrawable.setColorFilter(ContextCompat.getColor(this.context, com.melbevio.pop.R.color.aquamarine), PorterDuff.Mode.SRC_IN);
            this.binding.bankText.setCompoundDrawablesWithIntrinsicBounds(refreshDrawable, (Drawable) null, ContextCompat.getDrawable(this.context, com.melbevio.pop.R.drawable.ic_forward), (Drawable) null);
            Drawable helpDrawable = ContextCompat.getDrawable(this.context, com.melbevio.pop.R.drawable.ic_help_new);
            Objects.requireNonNull(helpDrawable);
            helpDrawable.setColorFilter(ContextCompat.getColor(this.context, com.melbevio.pop.R.color.aquamarine), PorterDuff.Mode.SRC_IN);
            this.binding.referenceText.setCompoundDrawablesWithIntrinsicBounds(helpDrawable, (Drawable) null, ContextCompat.getDrawable(this.context, com.melbevio.pop.R.drawable.ic_forward), (Drawable) null);
        } else {
            // In day mode only the reference row's help icon is tinted, and the bank row keeps its
            // layout drawables.
            final Context context = this.context;
            Object lock = ContextCompat.class;
            Drawable helpDrawable = ContextCompat.getDrawable(context, com.melbevio.pop.R.drawable.ic_help_new);
            Objects.requireNonNull(helpDrawable);
            helpDrawable.setColorFilter(ContextCompat.getColor(this.context, com.melbevio.pop.R.color.blackPearl), PorterDuff.Mode.SRC_IN);
            this.binding.referenceText.setCompoundDrawablesWithIntrinsicBounds(helpDrawable, (Drawable) null, ContextCompat.getDrawable(this.context, com.melbevio.pop.R.drawable.ic_forward), (Drawable) null);
        }
        return binding.getRoot();
    }

    @Override
    public final void setTheme(final String s) {
        // The network check runs first, so s is compared only when online. Confirming the dialog
        // returns to onConfirm with the remove-favourite tag.
        if (NetworkUtils.getInstance().isNetworkAvailable(this.context) && s.equals("ToolbarDelete")) {
            DialogHelper.showDialog(this.context, null, LocalizationManager.getInstance().getString("msg_remove_fav"), true, true, LocalizationManager.getInstance().getString("btn_yes"), LocalizationManager.getInstance().getString("btn_no"), this, "CustomerAPI/Favourites/RemoveFavTransaction");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // callingFrom must be non-null here; one toolbar flag is true only when this screen was
        // opened from the favourites list.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_transaction_details"), "", "", true, true, false, true, false, 0, true, false, this.callingFrom.equals("FavouritesFragment"), false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // The listener is registered on each resume, so app-state callbacks reach this fragment
        // while it is in the foreground.
        AppStateHolder.appState.setListener(this);
    }

    static {
        initialFlag = 0;
    }
}
