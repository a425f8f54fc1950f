/*
 * Holds the view references and variables for the bill payment dashboard. The views are history
 * and billers buttons, a category list, two card slider pagers with an indicator, and the layouts
 * and scroll view around them. The variables are three adapters, localized strings and the
 * presenting fragment. The subclass passes the views to the constructor and implements the
 * setters, setLoading and refreshBindings included.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.InfiniteSliderAdapter;
import app.billpay.BillCategoryAdapter;
import app.billpay.BillPayDashboardFragment;
import app.billpay.UpcomingBillsAdapter;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import localization.LocalizationManager;
import com.github.islamkhsh.CardSliderAdapter;

public abstract class DashboardBaseBinding extends ViewDataBinding {
    public final View shimmerView;
    public final Button historyButton;
    public final Button myBillersButton;
    public final CardSliderIndicator indicator;
    public final LinearLayout dashboardContent;
    public final RelativeLayout rootLayoutOne;
    public final RelativeLayout rootLayoutTwo;
    public final RecyclerView billsList;
    public final NestedScrollView scrollView;
    public final CardSliderViewPager sliderPager;
    public final CardSliderViewPager bannerPager;
    public final AppCompatImageView defaultSliderImage;
    public BillCategoryAdapter mBillsAdapter;
    public LocalizationManager mStrings;
    /**
     * Both pager adapters are stored as CardSliderAdapter, while their setters take
     * InfiniteSliderAdapter and UpcomingBillsAdapter, so each value is held through that
     * supertype.
     */
    public CardSliderAdapter mSliderAdapter;
    public CardSliderAdapter mBannerAdapter;
    public BillPayDashboardFragment mPresenter;

    public DashboardBaseBinding(Object _bindingComponent, View _root,
                                   View shimmerView, Button historyButton, Button myBillersButton, CardSliderIndicator indicator, AppCompatImageView defaultSliderImage, LinearLayout dashboardContent, RelativeLayout rootLayoutOne, RelativeLayout rootLayoutTwo, RecyclerView billsList, NestedScrollView scrollView,
                                   CardSliderViewPager sliderPager, CardSliderViewPager bannerPager) {
        // No observable fields are tracked, so only setter calls lead to a rebind.
        super(_bindingComponent, _root, 0);
        this.shimmerView = shimmerView;
        this.historyButton = historyButton;
        this.myBillersButton = myBillersButton;
        this.indicator = indicator;
        this.defaultSliderImage = defaultSliderImage;
        this.dashboardContent = dashboardContent;
        this.rootLayoutOne = rootLayoutOne;
        this.rootLayoutTwo = rootLayoutTwo;
        this.billsList = billsList;
        this.scrollView = scrollView;
        this.sliderPager = sliderPager;
        this.bannerPager = bannerPager;
    }

    public abstract void setBillsAdapter(@androidx.annotation.Nullable BillCategoryAdapter billsAdapter);
    public abstract void setStrings(@androidx.annotation.Nullable LocalizationManager strings);
    public abstract void setSliderAdapter(@androidx.annotation.Nullable InfiniteSliderAdapter sliderAdapter);
    public abstract void setBannerAdapter(@androidx.annotation.Nullable UpcomingBillsAdapter bannerAdapter);
    public abstract void setPresenter(@androidx.annotation.Nullable BillPayDashboardFragment presenter);
    /**
     * Both are empty in DashboardBinding.
     */
    public abstract void setLoading(boolean loading);
    public abstract void refreshBindings();
}
