/*
 * Declares the views and variables of the rule-based savings list, which SavingsDashboardBinding
 * fills and binds. The constructor stores thirteen views and gives three of them a second name, so
 * reads through statusSwitch, toggleLabel or emptyText reach switchToggle, statusText and
 * noTransactionText. The four variables are plain fields written by the subclass setters and read
 * by its bindings and handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rulebase.ui.TransactionAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;
import app.rulebased.RuleBasedTransactionListFragment;

public abstract class SavingsListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final SwitchCompat switchToggle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editButton;
    @NonNull
    public final TextView interestRateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noTransactionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recentEarningsText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalSavedAmountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalSavingsText;
    /** The names the rule-based savings list reads the on/off switch, its label and the empty text under. */
    public final SwitchCompat statusSwitch;
    public final TextView toggleLabel;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    /**
     * The subclass hands mAdapter to recyclerView whenever its adapter bit is set.
     */
    public TransactionAdapter mAdapter;
    public LocalizationManager mStrings;
    /**
     * Two fields of the same type with different roles: the subclass reads mPresenter for button
     * taps and mViewModel for pull-to-refresh, and they may hold different fragments or the same
     * one.
     */
    public RuleBasedTransactionListFragment mPresenter;
    public RuleBasedTransactionListFragment mViewModel;
    public SavingsListBinding(Object _bindingComponent, View _root,
            ProgressBar progressBar, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, ShimmerRecyclerView shimmerList,
            SwitchCompat switchToggle,
            androidx.appcompat.widget.AppCompatTextView goalButton,
            androidx.appcompat.widget.AppCompatTextView editButton,
            TextView interestRateText,
            androidx.appcompat.widget.AppCompatTextView noTransactionText,
            androidx.appcompat.widget.AppCompatTextView recentEarningsText,
            TextView statusText,
            androidx.appcompat.widget.AppCompatTextView totalSavedAmountText,
            androidx.appcompat.widget.AppCompatTextView totalSavingsText) {
        // 0 means no observable fields are watched, so changes inside these variables do not
        // trigger rebinding by themselves.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.shimmerList = shimmerList;
        this.switchToggle = switchToggle;
        // Same object as switchToggle, so any change made through one is seen through the other.
        this.statusSwitch = switchToggle;
        this.goalButton = goalButton;
        this.editButton = editButton;
        this.interestRateText = interestRateText;
        this.noTransactionText = noTransactionText;
        // emptyText is noTransactionText, which SavingsDashboardBinding fills with
        // msg_no_transaction.
        this.emptyText = noTransactionText;
        this.recentEarningsText = recentEarningsText;
        this.statusText = statusText;
        // toggleLabel is statusText, the same TextView under a second name.
        this.toggleLabel = statusText;
        this.totalSavedAmountText = totalSavedAmountText;
        this.totalSavingsText = totalSavingsText;
    }
    public abstract void setAdapter(
            @Nullable TransactionAdapter adapter);
    public abstract void setStrings(
            @Nullable LocalizationManager strings);
    public abstract void setPresenter(
            @Nullable RuleBasedTransactionListFragment Presenter);
    public abstract void setEnabledFlag(boolean EnabledFlag);
    public abstract void setViewModel(
            @Nullable RuleBasedTransactionListFragment ViewModel);
}
