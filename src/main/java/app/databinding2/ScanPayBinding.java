/*
 * An abstract binding base for the scan-and-pay main layout. It keeps 23 final view references:
 * two banner areas, each with a pager and its indicator; an error panel with image, title, message
 * and retry view; a menu list; bottom navigation; and two nested bindings for included layouts.
 * Two variables, strings and isDarkMode, are exposed and set through abstract setters implemented
 * by the concrete binding.
 */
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

public abstract class ScanPayBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final CardSliderViewPager vpBottomBanners;

  public final CardSliderIndicator indicatorBottom;

  public final View bg;

  public final FrameLayout bottomBar;

  public final LinearLayout llCentralSheet;

  public final RelativeLayout rootLayout;

  /**
   * A nested binding rather than a plain view, so its own variables and views are reached through
   * it.
   */
  public final FloatingFormButtonBinding floatingButton;

  public final FrameLayout rlContent;

  public final AppCompatImageView ivError;

  public final RelativeLayout llBottomBanners;

  public final AppCompatTextView btnTryAgain;

  public final AppCompatImageView ivBackground;

  /**
   * Also a nested binding; the field name toolbar is bound to the MainScreenBinding argument.
   */
  public final MainScreenBinding toolbar;

  public final RecyclerView rvMenu;

  public final ScrollView llError;

  public final CircleImageView ciSuperButton;

  public final RelativeLayout llTopBanners;

  public final AppCompatTextView tvErrorMessage;

  public final AppCompatTextView tvErrorTitle;

  public final CardSliderViewPager vpTopBanners;

  public final CardSliderIndicator indicatorTop;

  public final View viewBackgroundOverlay;

  /**
   * Read by the layout's expressions; supplied through setLocalization in the concrete class.
   */
  public LocalizationManager strings;

  public boolean isDarkMode;

  /**
   * Arguments are assigned by position, and several parameter names differ from their fields. For
   * example, iconTv becomes btnTryAgain, settings becomes ciSuperButton, headerIv becomes ivError,
   * sliderLayout becomes llTopBanners and scrollView becomes llError. Callers must keep this exact
   * order.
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
    // The 2 is the number of local fields the concrete binding observes for changes.
    super(_bindingComponent, _root, 2);
    this.bg = bottomView;
    this.ivBackground = logoIv;
    this.viewBackgroundOverlay = topView;
    this.bottomNavigation = bottomNavigation;
    this.bottomBar = containerFrame;
    this.btnTryAgain = iconTv;
    this.llCentralSheet = contentLayout;
    this.ciSuperButton = settings;
    this.rootLayout = contentView;
    this.rlContent = fragmentContainer;
    this.floatingButton = floatingFormButton;
    this.indicatorBottom = bottomSliderIndicator;
    this.indicatorTop = topSliderIndicator;
    this.toolbar = mainScreen;
    this.ivError = headerIv;
    this.llBottomBanners = headerLayout;
    this.llTopBanners = sliderLayout;
    this.rvMenu = options;
    this.llError = scrollView;
    this.tvErrorTitle = titleTv;
    this.tvErrorMessage = subtitleTv;
    this.vpBottomBanners = bottomPager;
    this.vpTopBanners = topPager;
  }

  public abstract void setLocalization(LocalizationManager localization);

  public abstract void setNightMode(boolean nightMode);
}
