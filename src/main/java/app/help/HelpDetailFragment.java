/*
 * Shows one help answer. onCreate reads a QueryAnswer from the "bankModel" argument, which
 * HelpFragment.showPromotion puts there. onCreateView binds it and renders its answer as HTML.
 * onResume sets the host activity's toolbar to the help title.
 */
package app.help;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.SummaryItemBinding;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.QueryAnswer;
import com.melbevio.pop.main.home.HomeActivity;

import localization.LocalizationManager;

public class HelpDetailFragment extends NetworkAwareFragment {
    public QueryAnswer helpItem;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "HelpDetailFragment");
        if (getArguments() != null) {
            // If there are no arguments, or no "bankModel" key, helpItem stays null, and
            // onCreateView then fails when it calls getAnswer on it.
            helpItem = getArguments().getParcelable("bankModel");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SummaryItemBinding binding = (SummaryItemBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_help_detail, container, false);
        binding.setData(helpItem);
        // The answer text is treated as HTML and turned into a Spanned so its markup is styled,
        // instead of being shown as raw tags.
        Spanned sp = AppUtils.getInstance().htmlToSpanned(helpItem.getAnswer());
        binding.mTitleText.setText(sp);
        binding.setUtils(AppUtils.getInstance());
        return binding.getRoot();
    }

    /**
     * Casts the activity to HomeActivity, so this fragment must live in that activity. The call
     * applies the localized "ttl_help" title with fixed flags and stops the refresh indicator.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString("ttl_help"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        ((HomeActivity) requireActivity()).setRefreshing(false);
    }
}
