/*
 * Binding base for a list-style layout that the smart goal screen also reads under its own names.
 * The constructor stores each view passed in, then points a second set of final fields at several
 * of those same view objects, so a smart goal name and its generic name are two handles on one
 * widget. Only the no-connection view is looked up by id in the root rather than passed in. The
 * localization, fragment and adapter variables are plain public fields, and subclasses supply the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.RecentTransactionAdapter;
import app.payment.SmartGoalFragment;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.warkiz.widget.IndicatorSeekBar;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * Mutable data variables, unlike the final view fields, and not set by the constructor.
     */
    public LocalizationManager localization;

    public SmartGoalFragment fragment;

    public RecentTransactionAdapter adapter;

    public final IndicatorSeekBar seekBar;

    public final LinearLayout containerLayout;

    public final ShimmerRecyclerView shimmerList;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ToolbarBinding stateView;

    public final AppCompatTextView titleText;

    public final TextView messageText;

    public final AppCompatTextView buttonText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView dateText;

    public final TextView statusText;

    public final TextView detailText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView linkText;

    public final TextView captionText;

    public final TextView noteText;

    public final AppCompatTextView badgeText;
    /**
     * The names the smart goal screen reads the views above under: the cash-out and top-up
     * buttons, the progress bar, the duration label and the goal's values.
     */
    public final AppCompatTextView withdrawButton, topUpButton, currentAmountText, savedAmountText, goalAmountText;
    public final TextView durationLabel, goalNameText, goalNameInput, interestRateText, startDateText, durationText;
    public final IndicatorSeekBar goalProgress;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** The no-connection view of the smart goal screen, found in the root by id. */
    public final View offlineView;

    public ListScreenBinding(Object _bindingComponent, View _root, IndicatorSeekBar seekBar, LinearLayout containerLayout, ShimmerRecyclerView shimmerList, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding stateView, AppCompatTextView titleText, TextView messageText, AppCompatTextView buttonText, AppCompatTextView priceText, AppCompatTextView dateText, TextView statusText, TextView detailText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView footerText, AppCompatTextView linkText, TextView captionText, TextView noteText, AppCompatTextView badgeText) {
        // The 1 is the count of observed local fields the data binding base tracks for this
        // layout.
        super(_bindingComponent, _root, 1);
        this.seekBar = seekBar;
        this.containerLayout = containerLayout;
        this.shimmerList = shimmerList;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.stateView = stateView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.linkText = linkText;
        this.captionText = captionText;
        this.noteText = noteText;
        this.badgeText = badgeText;
        // The aliases start here and reuse the views stored above rather than new ones; for
        // example withdrawButton and buttonText are one object, so text set through either shows
        // on the same widget.
        this.withdrawButton = buttonText;
        // Reads the field rather than the parameter, so it must stay after badgeText is assigned;
        // Java rejects reading a blank final field through this before its assignment.
        this.topUpButton = this.badgeText;
        this.durationLabel = detailText;
        this.goalProgress = seekBar;
        this.swipeRefreshLayout = swipeRefresh;
        // Both goal name fields get the same message view, so the screen's name label and its
        // input handle are one widget.
        this.goalNameText = this.goalNameInput = messageText;
        this.currentAmountText = dateText;
        this.savedAmountText = valueText;
        this.goalAmountText = linkText;
        this.interestRateText = statusText;
        this.startDateText = captionText;
        this.durationText = noteText;
        // findViewById returns null when the root holds no view with this id, so offlineView can
        // be null and callers must check it.
        this.offlineView = _root.findViewById(com.melbevio.pop.R.id.offlineView);
    }

    /**
     * Subclasses implement these setters; nothing in this class assigns the three variable fields.
     */
    public abstract void setViewModel(RecentTransactionAdapter viewModel);

    public abstract void setLocalization(LocalizationManager localization);

    public abstract void setFragment(SmartGoalFragment fragment);

}
