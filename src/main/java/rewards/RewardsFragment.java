/*
 * Lists the user's scratch cards in a two-column grid and fetches them page by page.
 * viewModel.refCount holds the page to ask for. loadScratchCards serializes that page, signs a
 * request for the scratch-card endpoint, queues it and observes the result through a
 * FragmentObserver. The scroll listener raises refCount at the bottom of the list, and onResult
 * resets it to 1 and reloads. Tapping an unscratched card opens a scratch dialog that cannot be
 * cancelled and reports back to this fragment.
 */
package rewards;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalneTor.domain.model.response.PageInfo;
import com.dalneTor.domain.model.response.ScratchCard;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.databinding3.RewardsBinding;
import dispatch.FragmentObserver;
import app.favourites.TransferItem;
import app.json.JsonSerializer;
import app.network.AccountResponseHandler;
import network.MessageCallback;
import app.network.PaymentApiService;
import app.network.ResponseCallback;
import app.network.ServiceViewModel;
import app.network.ServiceViewModelFactory;
import app.offer.DialogCallback;
import app.offer.ResultCallback;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.PrefsManager;

import scratchcard.ScratchCardDialogFragment;

import localization.LocalizationManager;

import network.NetworkUtils;

public class RewardsFragment extends NetworkAwareFragment implements ResponseCallback,
        DialogCallback, TransferItem, MessageCallback, ResultCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Page number onResult goes back to; loadScratchCards shows the shimmer only on this page.
     */
    private static final int INITIAL_PAGE = 1;

    public ServiceViewModel viewModel;
    public RewardsBinding binding;
    public Context context;
    public RewardsAdapter adapter;
    /**
     * Upper bound the scroll listener compares refCount + 1 against. While it is 1, page 2 is
     * above it and no further page is fetched.
     */
    public int nextPage = 1;
    public String backNavigateTo;

    @Override
    public final void onResponse(ScratchCard item) {
        // Scratched cards are ignored here.
        if (!item.getScratched()) {
            Bundle b = new Bundle();
            b.putParcelable("ScratchModel", item);
            b.putString("callingFrom", "RewardsFragment");
            ScratchCardDialogFragment dialog = new ScratchCardDialogFragment();
            dialog.callback = this;
            dialog.cancelable = false;
            // Before show() the dialog is normally not built yet, so getDialog() returns null and
            // the cancelable field set above is what applies.
            Dialog d = dialog.getDialog();
            if (d != null) {
                d.setCancelable(false);
            }
            dialog.setArguments(b);
            dialog.show(requireActivity().getSupportFragmentManager(), "ScratchCardFragment");
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Kept for the network check in loadScratchCards and the preference read in onCreateView.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            backNavigateTo = arguments.getString("backNavigateTo");
        }
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "RewardsFragment");
        ServiceViewModelFactory factory =
                new ServiceViewModelFactory(this, PaymentApiService.getInstance());
        // Scoped to this fragment's ViewModelStore, so the view model and its refCount outlive a
        // view that is destroyed and created again.
        viewModel =
                new ViewModelProvider(getViewModelStore(), factory)
                        .get(ServiceViewModel.class);
        viewModel.service = PaymentApiService.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RewardsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.recyclerView.getContext(), 2));
        adapter = new RewardsAdapter(this);
        binding.setRewardsAdapter(adapter);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        // Tied to the view lifecycle, so the back handler is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
        binding.recyclerView.addOnScrollListener(new RewardsScrollListener(this));
        loadScratchCards();

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString(
                "ttl_rewards"), "", "", true, true,
                false, true, false, 0, false, false, false, false,
                false, false, false, false, false, false, false);
        ((HomeActivity) requireActivity()).setRefreshing(false);
    }

    @Override
    public final void onResult(ScratchCard item) {
        // After a scratch, the list starts over from page 1 and the grid is hidden; refCount 1
        // also makes loadScratchCards show the shimmer.
        viewModel.refCount = INITIAL_PAGE;
        binding.recyclerView.setVisibility(View.GONE);
        loadScratchCards();
    }

    public final void loadScratchCards() {
        // When offline, nothing happens: no request is sent, no loader is shown and refCount is
        // left unchanged.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            if (viewModel.refCount == 1) {
                binding.shimmerList.setVisibility(View.VISIBLE);
            }
            PageInfo pageInfo = new PageInfo();
            pageInfo.setPageNo(viewModel.refCount);
            ResourceLiveData liveData = new ResourceLiveData<>();
            String json = new JsonSerializer().toJson(pageInfo);
            // The page JSON and the endpoint path are both handed to RequestSigner, which builds
            // the body that is queued.
            String request = RequestSigner.getInstance().buildRequestBody(json, "CustomerAPI/Offers/GetScratchCards");
            ApiClient.getInstance().enqueueRequest(request, new AccountResponseHandler(liveData));
            // Each call observes its own new LiveData, tied to the view lifecycle, so its observer
            // stops when the view is destroyed.
            liveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 9));
        }
    }

    @Override
    public final void onConfirm(boolean success, DialogInterface dialogInterface, String custom) {
    }

    public final void setLoadingVisible(boolean loading) {
        if (loading) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMessage(String msg) {
        // Reloads only when the message equals the endpoint path that loadScratchCards posts to.
        if (!TextUtils.isEmpty(msg) && "CustomerAPI/Offers/GetScratchCards".equals(msg)) {
            loadScratchCards();
        }
    }

    @Override
    public final void onRetry() {
        // Asks again for the page that refCount names, without changing it.
        loadScratchCards();
    }

    /** A pull to refresh reloads the cards from the current page. */
    @Override
    public final void onRefresh() {
        loadScratchCards();
    }
}
