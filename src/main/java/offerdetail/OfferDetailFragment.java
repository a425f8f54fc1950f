/*
 * Shows one offer. The OfferDetail arrives as a parcelable argument, onCreate puts it on the
 * DetailsState view model, and onCreateView binds that view model to fragment_offer_detail
 * together with the localization strings and the night-mode flag. Every onResume calls
 * HomeActivity.applyFilters with the localized ttl_offers text and a fixed set of flags, then
 * stops the activity's refreshing.
 */
package offerdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

import app.photopicker.NetworkAwareFragment;
import app.rewards.ui.DetailsBinding;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import details.DetailsState;
import localization.LocalizationManager;

/**
 * Offer details screen: one offer (image, title, subtitle, description, terms, exclusions and its
 * coupon code), opened from the offers list, the dashboard and the home carousels.
 */
public class OfferDetailFragment extends NetworkAwareFragment {
    public DetailsBinding binding;
    public DetailsState viewModel;
    /**
     * Set in onAttach; onCreateView reads it to reach PrefsManager.
     */
    public Context context;

    /**
     * The offer travels in the arguments, so the screen shows it again after a restore.
     */
    public static OfferDetailFragment newInstance(OfferDetail offerDetail) {
        OfferDetailFragment fragment = new OfferDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("offerDetail", offerDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        // Assigned before super.onAttach, so it is already set when any later lifecycle callback
        // runs.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reported on every onCreate, including a re-creation after a restore.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OfferDetailFragment");
        // Scoped to this fragment, so the view model outlives a configuration change. The offer is
        // still reassigned from the arguments on each onCreate.
        viewModel = new ViewModelProvider(this).get(DetailsState.class);
        // Without arguments, the offer keeps its current value, which is null for a new view
        // model.
        if (getArguments() != null) {
            viewModel.offer = getArguments().getParcelable("offerDetail");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_offer_detail, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        // The night-mode preference is what goes into the binding's loading variable.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setDetails(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the header is set again when the user returns from another
        // screen.
        super.onResume();
        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString("ttl_offers"), "", "", true, true,
                false, true, false, 0, false, false, false, false,
                false, false, false, false, false, false, false);
        ((HomeActivity) requireActivity()).setRefreshing(false);
    }
}
