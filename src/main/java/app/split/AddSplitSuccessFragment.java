/*
 * Shows the confirmation screen after a split is added. onCreate reads a response message and a
 * parcelable SplitEvent from the fragment arguments. onCreateView then fills the title, date,
 * total and spent amounts and the member list from those two values, hiding any amount row that
 * has no data. onResume recolours the status bar and resets the shared AppStateHolder state, so it
 * must run after the view exists, as the lifecycle already ensures.
 */
package app.split;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AppStateHolder;
import app.binding2.BaseAddSplitSuccessBinding;
import app.contacts.SplitSuccessMembersAdapter;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.profile.DispatchClickListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.ArrayList;

public class AddSplitSuccessFragment extends NetworkAwareFragment {

    /**
     * Stored in onAttach and used in onCreateView to open PrefsManager, so it is set before any
     * view is built.
     */
    public Context context;
    public String responseMessage;
    public BaseAddSplitSuccessBinding binding;
    public SplitEvent splitEvent;

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports this screen name to analytics each time the fragment is created, including
        // re-creation after a configuration change.
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "AddSplitSuccessFragment");

        // With no arguments both fields stay null. onCreateView then keeps the layout's default
        // subtitle and skips the whole event section.
        if (getArguments() != null) {
            responseMessage = getArguments().getString("responseMessage");
            splitEvent = (SplitEvent) getArguments().getParcelable("splitEventDataObject");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = (BaseAddSplitSuccessBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_split_success, container, false);
        // Set the strings
        binding.setStrings(LocalizationManager.getInstance());
        // The stored night-mode flag reaches the layout through setSelected and reads as false
        // when it has never been written.
        binding.setSelected(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));

        // A null or empty message keeps whatever subtitle text the layout already defines.
        if (!TextUtils.isEmpty(responseMessage)) {
            binding.subtitleText.setText(responseMessage);
        }

        if (splitEvent != null) {
            if (!TextUtils.isEmpty(splitEvent.getCrd())) {
                // shareAmountText shows getCrd passed through formatDateTime, not an amount. It is
                // left unchanged when getCrd is empty.
                binding.shareAmountText.setText(AppUtils.getInstance().formatDateTime(splitEvent.getCrd()));
            }

            if (splitEvent.getTotalAmount() != null && !TextUtils.isEmpty(splitEvent.getCurrencyType())) {
                // The total is cut to its integer part before formatting. A total of 125.75 with
                // currency "ABC" becomes "ABC " followed by formatMoney(125), and the fraction is
                // dropped.
                binding.totalAmountText.setText(String.format("%s %s", splitEvent.getCurrencyType(), AppUtils.getInstance().formatMoney(splitEvent.getTotalAmount().intValue())));
            } else {
                // A missing total or currency hides the value, its label and the divider together,
                // so no orphaned label or separator stays on screen.
                binding.totalAmountText.setVisibility(View.GONE);
                binding.totalLabelText.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.GONE);
            }

            if (splitEvent.getSpentAmount() != null && !TextUtils.isEmpty(splitEvent.getCurrencyType())) {
                // Unlike the total, the spent amount goes to formatMoney unconverted, so any
                // fractional part is left to that formatter.
                binding.spentAmountText.setText(String.format("%s %s", splitEvent.getCurrencyType(), AppUtils.getInstance().formatMoney(splitEvent.getSpentAmount())));
            } else {
                binding.spentAmountText.setVisibility(View.GONE);
                binding.shareLabelText.setVisibility(View.GONE);
            }

            // A fresh list is always built, so a null customer list gives the adapter an empty
            // list rather than null.
            ArrayList<RequestMoneyItem> members = new ArrayList<>();
            if (splitEvent.getSplitAndRequestMoneyCustomers() != null) {
                members.addAll(splitEvent.getSplitAndRequestMoneyCustomers());
            }

            // Set membersAdapter
            binding.membersList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

            SplitSuccessMembersAdapter membersAdapter = new SplitSuccessMembersAdapter(members);
            binding.membersList.setAdapter(membersAdapter);
        }

        // Set the click listener
        binding.titleText.setOnClickListener(new DispatchClickListener(this, 9));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The status bar colour is set before super.onResume, using the hosting activity, which
        // must be attached at this point.
        UiHelper.getInstance().setStatusBarColor2(this.getActivity(), ContextCompat.getColor(this.requireActivity(), R.color.aquamarine));
        super.onResume();

        // Pushes a fixed set of flags and empty strings into the shared app state each time this
        // screen resumes. Any earlier screen's settings are overwritten.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);

        // Clears the shared refreshing flag so no refresh indicator carries over from the previous
        // screen.
        AppStateHolder.appState.setRefreshing(false);
    }
}
