/*
 * Declares the binding contract for the home screen layout. Twelve views are fixed at
 * construction: progress bars, content, empty and error layouts, banner and category lists,
 * shimmer placeholders, a title, and a card slider with its indicator. The featured list, loading
 * flag, strings and two adapters are kept in public fields that a subclass fills through the
 * abstract setters, next to a resetState hook whose effect the subclass defines.
 */
package app.rewards.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import app.observer2.CarouselOffersAdapter;
import app.observer2.OfferAdapter;
import featured.FeaturedList;
import localization.LocalizationManager;

public abstract class HomeBinding extends ViewDataBinding {
    public final CardSliderIndicator sliderIndicator;
    public final ProgressBar topProgressBar;
    public final ProgressBar bottomProgressBar;
    public final LinearLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout errorLayout;
    public final RecyclerView bannerList;
    public final RecyclerView categoryList;
    public final ShimmerRecyclerView shimmerList;
    public final ShimmerRecyclerView featuredShimmerList;
    public final TextView titleText;
    public final CardSliderViewPager bannerSlider;
    /**
     * These variables are public and stay unset until their setters run; loading starts false.
     */
    public FeaturedList featured;
    public boolean loading;
    public LocalizationManager strings;
    public OfferAdapter banners;
    public CarouselOffersAdapter categories;

    public HomeBinding(Object _bindingComponent, View _root, CardSliderIndicator sliderIndicator,
            ProgressBar topProgressBar, ProgressBar bottomProgressBar, LinearLayout contentLayout,
            RelativeLayout emptyLayout, RelativeLayout errorLayout, RecyclerView bannerList,
            RecyclerView categoryList, ShimmerRecyclerView shimmerList,
            ShimmerRecyclerView featuredShimmerList, TextView titleText,
            CardSliderViewPager bannerSlider) {
        // The 0 passed up means no observable fields are tracked, so updates reach the views only
        // through the setters.
        super(_bindingComponent, _root, 0);
        this.sliderIndicator = sliderIndicator;
        this.topProgressBar = topProgressBar;
        this.bottomProgressBar = bottomProgressBar;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.bannerList = bannerList;
        this.categoryList = categoryList;
        this.shimmerList = shimmerList;
        this.featuredShimmerList = featuredShimmerList;
        this.titleText = titleText;
        // Each view argument is stored unchanged in the final field of the same name, so these
        // references stay fixed for the binding's lifetime.
        this.bannerSlider = bannerSlider;
    }

    public abstract void setFeatured(FeaturedList featured);

    public abstract void resetState();

    public abstract void setLoading(boolean loading);

    public abstract void setStrings(LocalizationManager strings);

    /**
     * Banners and categories take different adapter types, OfferAdapter here and
     * CarouselOffersAdapter below, matching banners and categories.
     */
    public abstract void setBanners(OfferAdapter banners);

    public abstract void setCategories(CarouselOffersAdapter categories);
}
