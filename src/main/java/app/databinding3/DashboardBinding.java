/*
 * Holds the views of a transaction history dashboard: a pie chart in a card, a transaction list
 * with a shimmer placeholder, a progress bar, a row of label and value text pairs, and a pay
 * button. The constructor stores the twenty views it is given. It then points a second set of
 * final fields at those same instances, so code written against period tab, date range and
 * empty-state names reaches the shared label views. The variable setters are abstract and are left
 * to the concrete binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.transactionhistory.TransactionAdapter;
import app.transactionhistory.TransactionHistoryViewModel;
import app.util.AppUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import localization.LocalizationManager;

public abstract class DashboardBinding extends ViewDataBinding {

    public final AppCompatButton payButton;
    public final PieChart balanceChart;
    public final CardView chartCard;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatImageView refreshIcon;
    public final LinearLayoutCompat actionRow;
    public final ProgressBar loadingBar;
    public final RecyclerView transactionList;
    public final ShimmerRecyclerView shimmerList;
    public final AppCompatTextView balanceLabel;
    public final AppCompatTextView balanceValue;
    public final AppCompatTextView currencyLabel;
    public final AppCompatTextView currencyValue;
    public final AppCompatTextView accountLabel;
    public final AppCompatTextView accountValue;
    public final TextView statusLabel;
    public final AppCompatTextView statusValue;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView footerValue;
    /**
     * The names the history screen and this layout's binding read the views above under: the four
     * period tabs, the custom date range row and the empty-state texts.
     */
    public final TextView noTransactionText, noDataLabel, emptyView;
    /**
     * These names are assigned only in the constructor. Each one is an alias of a label or value
     * view declared above, never a separate view. Several names share one view.
     */
    public final AppCompatTextView thisMonthTab, allTab, lastMonthTab, completedTab, last3MonthsTab, pendingTab, customTab, failedTab;
    public final AppCompatTextView dateRangeLabel, fromDateLabel, toDateLabel, noChartText, dateRangeText;
    public final AppCompatTextView filterButton, startDateText, endDateText;
    public final ShimmerRecyclerView loadingPanel;
    public final ProgressBar progressBar;
    public LocalizationManager strings;
    public TransactionAdapter summary;
    public TransactionHistoryViewModel mChartData;

    public DashboardBinding(Object component, View local, AppCompatButton payButton, PieChart balanceChart, CardView chartCard, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatImageView refreshIcon, LinearLayoutCompat actionRow, ProgressBar loadingBar, RecyclerView transactionList, ShimmerRecyclerView shimmerList, AppCompatTextView balanceLabel, AppCompatTextView balanceValue, AppCompatTextView currencyLabel, AppCompatTextView currencyValue, AppCompatTextView accountLabel, AppCompatTextView accountValue, TextView statusLabel, AppCompatTextView statusValue, AppCompatTextView footerLabel, AppCompatTextView footerValue) {
        super(component, local, 0);
        this.payButton = payButton;
        this.balanceChart = balanceChart;
        this.chartCard = chartCard;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.refreshIcon = refreshIcon;
        this.actionRow = actionRow;
        this.loadingBar = loadingBar;
        this.transactionList = transactionList;
        this.shimmerList = shimmerList;
        this.balanceLabel = balanceLabel;
        this.balanceValue = balanceValue;
        this.currencyLabel = currencyLabel;
        this.currencyValue = currencyValue;
        this.accountLabel = accountLabel;
        this.accountValue = accountValue;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        // Chained assignment evaluates right to left, so all three names hold statusLabel. Hiding
        // it or setting its text through any one of them changes the same view.
        this.noTransactionText = this.noDataLabel = this.emptyView = statusLabel;
        // Example: setting the text "All" through allTab also shows "All" through thisMonthTab and
        // filterButton, because all three fields hold the single footerLabel view.
        this.thisMonthTab = this.allTab = this.filterButton = footerLabel;
        // Each pair on these lines shares one view, so the two tabs on a line cannot show
        // different text or visibility at the same time.
        this.lastMonthTab = this.completedTab = accountLabel;
        this.last3MonthsTab = this.pendingTab = currencyValue;
        this.customTab = this.failedTab = balanceLabel;
        // These map one to one onto a label or value view, and that view is still reachable under
        // its own field name as well.
        this.dateRangeLabel = currencyLabel;
        this.fromDateLabel = footerValue;
        this.toDateLabel = balanceValue;
        this.noChartText = accountValue;
        this.dateRangeText = statusValue;
        this.startDateText = titleLabel;
        this.endDateText = subtitleLabel;
        // loadingPanel and shimmerList are one ShimmerRecyclerView, and progressBar and loadingBar
        // are one ProgressBar. Showing or hiding either name acts on the same widget.
        this.loadingPanel = shimmerList;
        this.progressBar = loadingBar;
    }

    public abstract void setSummary(TransactionAdapter summary);

    public abstract void setStrings(LocalizationManager strings);

    /**
     * Takes a boxed Boolean, so callers may pass null. How null is handled is up to the
     * implementing class.
     */
    public abstract void setVisible(Boolean visible);

    public abstract void setChartData(TransactionHistoryViewModel chartData);

    public abstract void setListener(AppUtils listener);

}
