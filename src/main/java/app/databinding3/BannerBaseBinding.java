/*
 * Declares the banner layout's binding. Thirteen views are taken once at construction. Three
 * mutable variables, an InfiniteSliderAdapter, a LocalizationManager and a DashboardViewModel,
 * each have one abstract setter for a concrete binding to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import app.dashboard.DashboardViewModel;
import localization.LocalizationManager;
import app.accounts.ui.InfiniteSliderAdapter;

public abstract class BannerBaseBinding extends ViewDataBinding {

  public InfiniteSliderAdapter bannerData;

  public LocalizationManager viewModel;

  public DashboardViewModel profileData;

  public final View bottomContainer;

  public final CardSliderIndicator indicator;

  public final AppCompatImageView freezeImage;

  public final View freezeView;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final RecyclerView menuList;

  public final NestedScrollView scrollView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView seeAllView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  public final CardSliderViewPager viewPager;

  public BannerBaseBinding(Object bindingComponent, View root, View bottomContainer,
      CardSliderIndicator cardViewIndicator, AppCompatImageView freezeImage, View freezeView,
      RelativeLayout frozenContainer, RelativeLayout guestContainer, RecyclerView menuList,
      NestedScrollView scrollView, AppCompatTextView sliderCaption, AppCompatTextView sliderLabel,
      AppCompatTextView subText, AppCompatTextView subtext1, CardSliderViewPager viewPager) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.bottomContainer = bottomContainer;
    // The cardViewIndicator parameter is kept as indicator.
    this.indicator = cardViewIndicator;
    this.freezeImage = freezeImage;
    this.freezeView = freezeView;
    // Parameters and fields are named differently: frozenContainer is stored as leftLayout, and
    // guestContainer as rightLayout.
    this.leftLayout = frozenContainer;
    this.rightLayout = guestContainer;
    this.menuList = menuList;
    this.scrollView = scrollView;
    // Likewise sliderCaption becomes titleView, sliderLabel seeAllView, subText labelView and
    // subtext1 valueView, so callers must pass views in parameter order, not by field name.
    this.titleView = sliderCaption;
    this.seeAllView = sliderLabel;
    this.labelView = subText;
    this.valueView = subtext1;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(LocalizationManager ViewModel);

  public abstract void setBannerData(InfiniteSliderAdapter BannerData);

  public abstract void setProfileData(DashboardViewModel ProfileData);
}
