/*
 * Holds the views of a payee search screen for data binding. The constructor receives views that
 * have already been inflated and stores each of the fourteen in a final field. Callers can then
 * reach the search box, the recent and all-payee lists with their shimmer placeholders, the
 * containers and the labels without looking them up. A subclass supplies the localization source
 * through setViewModel and decides what setLoading does with its flag.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

public abstract class PayeeSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView addPayeeLabel;

    @NonNull
    public final RelativeLayout recentPayeeContainer;

    @NonNull
    public final RecyclerView allPayeeList;

    @NonNull
    public final AppCompatTextView allPayeeLabel;

    @NonNull
    public final ShimmerRecyclerView allPayeeShimmer;

    @NonNull
    public final AppCompatImageView closeSearchButton;

    @NonNull
    public final RelativeLayout payeeListContainer;

    @NonNull
    public final RecyclerView recentPayeeList;

    @NonNull
    public final AppCompatTextView recentPayeeLabel;

    @NonNull
    public final ShimmerRecyclerView recentPayeeShimmer;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final LinearLayout sendMoneyContainer;

    @NonNull
    public final AppCompatTextView sendMoneyLabel;

    /**
     * Localization source that the subclass reads label strings from. It stays null until
     * setViewModel assigns it, and it is a public field so the subclass can read it directly when
     * binding.
     */
    public LocalizationManager viewModel;

    /**
     * Parameters come grouped by view type, not in field order: the three RelativeLayouts go to
     * payeeListContainer, rootLayout and recentPayeeContainer, in that order. Two views of the
     * same type passed in swapped order would still compile. The 0 passed to super means the
     * binding tracks no observable fields.
     */
    public PayeeSearchBinding(Object cl, View view, AppCompatEditText editText, AppCompatImageView imageView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LinearLayout linearLayout, RecyclerView recyclerView, ShimmerRecyclerView shimmerRecyclerView, RecyclerView recyclerView2, ShimmerRecyclerView shimmerRecyclerView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(cl, view, 0);
        this.searchEditText = editText;
        this.closeSearchButton = imageView;
        this.payeeListContainer = relativeLayout;
        this.rootLayout = relativeLayout2;
        this.recentPayeeContainer = relativeLayout3;
        this.sendMoneyContainer = linearLayout;
        this.allPayeeList = recyclerView;
        this.allPayeeShimmer = shimmerRecyclerView;
        this.recentPayeeList = recyclerView2;
        this.recentPayeeShimmer = shimmerRecyclerView2;
        this.allPayeeLabel = appCompatTextView;
        this.addPayeeLabel = appCompatTextView2;
        this.recentPayeeLabel = appCompatTextView3;
        this.sendMoneyLabel = appCompatTextView4;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    /**
     * Takes a loading flag; any effect on the views is left entirely to the subclass.
     */
    public abstract void setLoading(boolean response);

}
