/*
 * A bottom-sheet dialog of status checkboxes that shows a different subset of statuses depending
 * on which screen opened it, ticks any statuses passed in, and reports the user's choice as a list
 * of status strings. newInstance stores the listener statically, and onCreate reads the
 * preselection and the caller name from the arguments. onCreateView inflates the layout, applies
 * the preselection, then wires per-caller listeners from the sibling listener classes. Each of
 * those listeners holds this fragment and reads or sets boxes through its public binding. Apply
 * and clear report through the static callback and then dismiss the sheet.
 */
package app.offers.listeners;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.databinding2.CouponFilterBinding;
import logging.Logger;
import localization.LocalizationManager;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import androidx.annotation.Nullable;

public class FilterBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Must be set through newInstance before the apply or clear label is tapped, because both
     * listeners call it directly.
     */
    public static FilterListener callback;
    /**
     * Public so the listener classes in this package can read and set the checkboxes directly. It
     * is null until onCreateView runs.
     */
    public CouponFilterBinding binding;
    /**
     * Kept from onAttach and used for the preferences lookup and the string lookup in
     * onCreateView.
     */
    public Context context;
    /**
     * Replaced in onCreate by the argument list, which is null when the key is absent. The initial
     * empty list survives only when there are no arguments at all.
     */
    public ArrayList<String> preSelectedFilters = new ArrayList<>();
    /**
     * The caller's screen name. It selects which checkboxes are shown and how they are wired, and
     * it decides between ALL and CLEAR when the result would be empty.
     */
    public String callingFrom;

    /**
     * callback is static, so each newInstance call replaces the listener for every sheet instance.
     * The arguments bundle starts empty; it must gain "callingFrom" before onCreate reads it, because
     * onCreateView dereferences callingFrom.
     */
    public static FilterBottomSheetFragment newInstance(FilterListener listener) {
        Bundle bundle = new Bundle();
        callback = listener;
        FilterBottomSheetFragment sheetFragment = new FilterBottomSheetFragment();
        sheetFragment.setArguments(bundle);
        return sheetFragment;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removing the click listener from the dialog's outside-touch area means a tap beside the
        // sheet no longer closes it.
        getDialog().findViewById(com.melbevio.pop.R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this screen name to analytics each time the fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "FilterBottomSheetFragment");

        Bundle bundle = getArguments();

        if (bundle != null) {
            // An optional list of status strings to tick when the view is built; onCreateView
            // lists the accepted values.
            preSelectedFilters = bundle.getStringArrayList("preSelectedFilter");
            callingFrom = bundle.getString("callingFrom");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CouponFilterBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_bottomsheet_filter, container, false);

        binding.setLocalizer(LocalizationManager.getInstance());
        // The layout's selected variable follows the stored isNightMode preference, which defaults
        // to false when it was never saved.
        binding.setSelected(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        // No check listeners are attached yet, so each entry just ticks its own box and several
        // statuses can start ticked together. Entries apply in list order: CLEAR unticks whatever
        // came before it, and later entries still apply. For example, [PENDING, CLEAR, EXPIRED]
        // leaves only Expired ticked. Empty or null strings are skipped.
        if (preSelectedFilters != null) {
            for (int i = 0; i < preSelectedFilters.size(); i++) {
                String filter = preSelectedFilters.get(i);
                if (!TextUtils.isEmpty(filter)) {
                    switch (filter) {
                        case "ALL":
                            binding.filterAll.setChecked(true);
                            break;
                        case "COMPLETED":
                            binding.filterComplete.setChecked(true);
                            break;
                        case "PENDING":
                            binding.filterPending.setChecked(true);
                            break;
                        case "DECLINED":
                            binding.filterDeclined.setChecked(true);
                            break;
                        case "FAILED":
                            binding.filterFailed.setChecked(true);
                            break;
                        case "CANCELLED":
                            binding.filterCancelled.setChecked(true);
                            break;
                        case "EXPIRED":
                            binding.filterExpired.setChecked(true);
                            break;
                        case "CLEAR":
                            clearAllSelections();
                            break;
                        default:
                            Logger logger = Logger.getInstance();
                            context.getString(com.melbevio.pop.R.string.log_case_not_found);
                            logger.getClass();
                            break;
                    }
                }
            }
        }

        // Added after the preselection is applied. It receives this fragment and runs on the root
        // view's global layout passes.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 2));

        // History and DorleRex callers see All, Completed, Pending and Failed, and the clear label
        // is hidden. Each label click and each check listener here ticks its own box and unticks
        // the other three. So once the user ticks one of these boxes, it is the only one left
        // ticked. A tap on a ticked label or box unticks it.
        if (callingFrom.equals("HistoryFragment") || callingFrom.equals("DorleRexFragment")) {
            binding.allLabel.setOnClickListener(new FilterToggleClickListener(this, 0));
            binding.filterAll.setOnCheckedChangeListener(new FilterStatusCheckListener(this, 1));
            binding.completeLabel.setOnClickListener(new FilterResetClickListener(this, 1));
            binding.filterComplete.setOnCheckedChangeListener(new FragmentFilterCheckListener(2, this));
            binding.pendingLabel.setOnClickListener(new FilterClearClickListener(this, 2));
            binding.filterPending.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 2));
            binding.failedLabel.setOnClickListener(new FilterResetClickListener(this, 2));
            binding.filterFailed.setOnCheckedChangeListener(new FragmentFilterCheckListener(3, this));

            binding.allLayout.setVisibility(View.VISIBLE);
            binding.failedLayout.setVisibility(View.VISIBLE);
            binding.allDivider.setVisibility(View.VISIBLE);
            binding.failedDivider.setVisibility(View.VISIBLE);

            binding.expiredLayout.setVisibility(View.GONE);
            binding.expiredDivider.setVisibility(View.GONE);

            binding.cancelledDivider.setVisibility(View.GONE);
            binding.cancelledLayout.setVisibility(View.GONE);
            binding.declinedDivider.setVisibility(View.GONE);
            binding.declinedLayout.setVisibility(View.GONE);
            binding.clearLabel.setVisibility(View.GONE);
        } else if (callingFrom.equals("RequestMoneyFragment")) {
            binding.allDivider.setVisibility(View.GONE);
            binding.allLayout.setVisibility(View.GONE);
            binding.declinedLayout.setVisibility(View.GONE);
            binding.failedDivider.setVisibility(View.GONE);
            binding.expiredLayout.setVisibility(View.VISIBLE);
            binding.expiredDivider.setVisibility(View.VISIBLE);

            binding.cancelledDivider.setVisibility(View.VISIBLE);
            binding.cancelledLayout.setVisibility(View.VISIBLE);

            binding.declinedDivider.setVisibility(View.VISIBLE);
            binding.declinedLayout.setVisibility(View.VISIBLE);
            binding.clearLabel.setVisibility(View.VISIBLE);
            binding.filterComplete.setOnCheckedChangeListener(new FilterGroupCheckListener(this, 2));
            binding.completeLabel.setOnClickListener(new FilterApplyClickListener(this, 2));
            binding.filterPending.setOnCheckedChangeListener(new FilterGroupCheckListener(this, 0));
            binding.pendingLabel.setOnClickListener(new FilterApplyClickListener(this, 0));
            binding.filterDeclined.setOnCheckedChangeListener(new FilterStatusCheckListener(this, 0));
            binding.filterCancelled.setOnCheckedChangeListener(new FragmentFilterCheckListener(0, this));
            binding.filterExpired.setOnCheckedChangeListener(new FilterGroupCheckListener(this, 1));
        } else if (callingFrom.equals("SplitAndPayFragment")) {
            binding.allDivider.setVisibility(View.GONE);
            binding.allLayout.setVisibility(View.GONE);
            binding.expiredLayout.setVisibility(View.GONE);
            binding.expiredDivider.setVisibility(View.GONE);

            binding.cancelledDivider.setVisibility(View.GONE);
            binding.cancelledLayout.setVisibility(View.GONE);
            binding.cancelledDivider.setVisibility(View.GONE);
            binding.failedDivider.setVisibility(View.GONE);
            binding.declinedDivider.setVisibility(View.VISIBLE);
            binding.declinedLayout.setVisibility(View.VISIBLE);
            binding.clearLabel.setVisibility(View.VISIBLE);
            binding.declinedLayout.setVisibility(View.VISIBLE);

            binding.filterComplete.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 0));
            binding.completeLabel.setOnClickListener(new FilterResetClickListener(this, 0));
            binding.filterPending.setOnCheckedChangeListener(new FragmentFilterCheckListener(1, this));
            binding.pendingLabel.setOnClickListener(new FilterClearClickListener(this, 0));
            binding.filterDeclined.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 1));

            binding.declinedLabel.setOnClickListener(new FilterToggleClickListener(this, 1));
        }


        // Clear and apply are wired for every caller, after the per-caller branch.
        binding.clearLabel.setOnClickListener(new FilterClearClickListener(this, 1));
        binding.applyLabel.setOnClickListener(new FilterApplyClickListener(this, 1));

        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Detach comes after the host saved its state (a turn, or leaving the screen), when a plain
        // dismiss() throws; the sheet saved before that still comes back after a turn.
        dismissAllowingStateLoss();
    }

    /**
     * Unticks All, Completed, Pending, Declined, Cancelled and Expired; Failed keeps its state.
     * Once listeners are attached, each change also runs that box's check listener, whose untick
     * branch only clears the same box.
     */
    public final void clearAllSelections() {
        binding.filterAll.setChecked(false);
        binding.filterComplete.setChecked(false);
        binding.filterPending.setChecked(false);
        binding.filterDeclined.setChecked(false);
        binding.filterCancelled.setChecked(false);
        binding.filterExpired.setChecked(false);
    }

}
