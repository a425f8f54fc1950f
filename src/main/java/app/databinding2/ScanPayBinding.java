package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import utilitiesbinding.FloatingFormButtonBinding;
import localization.LocalizationManager;

/**
 * Binding for a screen with top and bottom card sliders, bottom navigation and a fragment
 * container. The localization and night-mode values are passed in through the abstract setters.
 */
public abstract class ScanPayBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final CardSliderViewPager bottomPager;

  public final CardSliderIndicator bottomSliderIndicator;

  public final View bottomView;

  public final FrameLayout containerFrame;

  public final LinearLayout contentLayout;

  public final RelativeLayout contentView;

  public final FloatingFormButtonBinding floatingFormButton;

  public final FrameLayout fragmentContainer;

  public final AppCompatImageView headerIv;

  public final RelativeLayout headerLayout;

  public final AppCompatTextView iconTv;

  public final AppCompatImageView logoIv;

  /**
   * mainScreen and floatingFormButton are nested bindings, not views.
   */
  public final MainScreenBinding mainScreen;

  public final RecyclerView options;

  public final ScrollView scrollView;

  public final CircleImageView settings;

  public final RelativeLayout sliderLayout;

  public final AppCompatTextView subtitleTv;

  public final AppCompatTextView titleTv;

  public final CardSliderViewPager topPager;

  public final CardSliderIndicator topSliderIndicator;

  public final View topView;

  public LocalizationManager mLocalization;

  public boolean mNightMode;

  /**
   * Callers must pass views in exactly this order, which does not follow field order.
   * bottomView/topView, the two slider indicators and the two pagers each share a type, so
   * swapping them compiles but binds the wrong view.
   */
  public ScanPayBinding(Object _bindingComponent, View _root, View bottomView,
      AppCompatImageView logoIv, View topView, BottomNavigationView bottomNavigation,
      FrameLayout containerFrame, AppCompatTextView iconTv, LinearLayout contentLayout,
      CircleImageView settings, RelativeLayout contentView, FrameLayout fragmentContainer,
      FloatingFormButtonBinding floatingFormButton, CardSliderIndicator bottomSliderIndicator,
      CardSliderIndicator topSliderIndicator, MainScreenBinding mainScreen,
      AppCompatImageView headerIv, RelativeLayout headerLayout, RelativeLayout sliderLayout,
      RecyclerView options, ScrollView scrollView, AppCompatTextView titleTv,
      AppCompatTextView subtitleTv, CardSliderViewPager bottomPager,
      CardSliderViewPager topPager) {
    super(_bindingComponent, _root, 2);
    this.bottomView = bottomView;
    this.logoIv = logoIv;
    this.topView = topView;
    this.bottomNavigation = bottomNavigation;
    this.containerFrame = containerFrame;
    this.iconTv = iconTv;
    this.contentLayout = contentLayout;
    this.settings = settings;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.floatingFormButton = floatingFormButton;
    this.bottomSliderIndicator = bottomSliderIndicator;
    this.topSliderIndicator = topSliderIndicator;
    this.mainScreen = mainScreen;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.sliderLayout = sliderLayout;
    this.options = options;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.bottomPager = bottomPager;
    this.topPager = topPager;
  }

  public abstract void setLocalization(LocalizationManager localization);

  public abstract void setNightMode(boolean nightMode);
}
