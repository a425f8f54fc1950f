/*
 * Shows one biller account's details and opens its payment history. onCreate records the screen
 * and reads the "billerModel" parcelable into the view model before onCreateView binds labels,
 * callback, this fragment as actions and that view model into the layout, so the layout sees the
 * biller from the start. onAttach keeps the context that onHistoryClicked later needs to add the
 * history screen.
 */
package billerdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.dorlerex.DorleRexFragment;
import app.photopicker.NetworkAwareFragment;
import app.ui.binding.FragmentBillerDetailBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.UiHelper;

import localization.LocalizationManager;

/**
 * The biller detail screen (tag "BillerDetailFragment"): the biller account passed under
 * "billerModel", with its logo, name, account and tag, and a button to its payment history.
 */
public class BillerActions extends NetworkAwareFragment {
    public FragmentBillerDetailBinding binding;
    public BillerDetailViewModel viewModel;
    public Context context;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "BillerDetailFragment");
        // The view model is scoped to this fragment; selectedBiller stays null when no arguments
        // were passed.
        viewModel = new ViewModelProvider(this).get(BillerDetailViewModel.class);
        if (getArguments() != null) {
            viewModel.selectedBiller = getArguments().getParcelable("billerModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentBillerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_biller_detail, container, false);
        binding.setLabels(LocalizationManager.getInstance());
        binding.setCallback(AppUtils.getInstance());
        // The layout calls back into this fragment through these actions, for example
        // onHistoryClicked.
        binding.setActions(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /** Opens the payment history of this biller. */
    public void onHistoryClicked() {
        Bundle args = new Bundle();
        args.putParcelable("billerModel", viewModel.selectedBiller);
        Fragment fragment = new DorleRexFragment();
        fragment.setArguments(new Bundle());
        // Adds the history screen into frameLayoutMain under the tag "DorleRexFragment", with the
        // biller carried in args; it uses the context kept in onAttach, so it must run after
        // attach.
        UiHelper.addFragment(context, fragment, "DorleRexFragment", args, R.id.frameLayoutMain, 2, false);
    }
}
