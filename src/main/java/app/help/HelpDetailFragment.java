package app.help;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f_2;

import app.databinding3.SummaryItemBinding;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.QueryAnswer;
import com.melbevio.pop.main.home.HomeActivity;

import localization.LocalizationManager;

/**
 * Shows a single help answer, taken from the QueryAnswer stored under "bankModel".
 */
public class HelpDetailFragment extends NetworkAwareFragment {
    public QueryAnswer helpItem;


    @Override
    public final void i2(Context context) {
        super.i2(context);
    }

    @Override
    public final void j2(Bundle savedInstanceState) {
        super.j2(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(T1(), "HelpDetailFragment");
        if (v != null) {
            // The key must match the one HelpFragment.showPromotion stores.
            helpItem = v.getParcelable("bankModel");
        }
    }

    @Override
    public final View k2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SummaryItemBinding binding = (SummaryItemBinding) f_2.c(inflater, com.melbevio.pop.R.layout.fragment_help_detail, container);
        binding.setData(helpItem);
        // The answer text is HTML, so it is converted to a Spanned before it is shown in
        // mTitleText.
        Spanned sp = AppUtils.getInstance().htmlToSpanned(helpItem.getAnswer());
        binding.mTitleText.setText(sp);
        binding.setUtils(AppUtils.getInstance());
        return binding.d_3;
    }

    @Override
    public final void r2() {
        // Uses the same header flags and localized "ttl_help" title as HelpFragment.r2, so both
        // help screens present the same header.
        super.r2();
        ((HomeActivity) E2()).applyFilters(true, LocalizationManager.getInstance().getString("ttl_help"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        ((HomeActivity) E2()).setRefreshing(false);
    }
}
