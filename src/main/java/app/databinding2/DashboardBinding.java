/*
 * Binds the dashboard layout, whose root holds two included layouts. Static tables place the
 * included toolbar and floating-button bindings and the other id'd views into a 23-slot array,
 * which the constructor passes to ScanPayBinding. setLocalization and setNightMode store a value,
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * applies only the sections whose masks match, then runs both included bindings. invalidateAll and
 * hasPendingBindings also reach into those two included bindings.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;
import utilitiesbinding.FloatingFormButtonBinding;
import localization.LocalizationManager;

public final class DashboardBinding extends ScanPayBinding {
   /**
    * Sized to the 23 binding slots; only slot 0, the root, carries included layouts.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
   /**
    * Maps view ids that have no binding expressions to their slots, 8 through 22, so mapBindings
    * can place them.
    */
   public static final SparseIntArray viewIndexes;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
    * pass runs.
    */
   public long dirtyFlags = -1L;

   static {
      // toolbar_common lands in slot 6 and floating_g_form_button in slot 7; the constructor casts
      // those slots to MainScreenBinding and FloatingFormButtonBinding, so the arrays must stay
      // index-aligned.
      includedLayouts.setIncludes(0, new String[]{"toolbar_common", "floating_g_form_button"}, new int[]{6, 7},
            new int[]{com.melbevio.pop.R.layout.toolbar_common, com.melbevio.pop.R.layout.floating_g_form_button});
      viewIndexes = new SparseIntArray();
      viewIndexes.put(com.melbevio.pop.R.id.bgTopGradient, 8);
      viewIndexes.put(com.melbevio.pop.R.id.bgTopGradientBlur, 9);
      viewIndexes.put(com.melbevio.pop.R.id.frameLayoutMain, 10);
      viewIndexes.put(com.melbevio.pop.R.id.svErrorViewMain, 11);
      viewIndexes.put(com.melbevio.pop.R.id.tvErrorText, 12);
      viewIndexes.put(com.melbevio.pop.R.id.tvFailureMessage, 13);
      viewIndexes.put(com.melbevio.pop.R.id.btRetryApiCall, 14);
      viewIndexes.put(com.melbevio.pop.R.id.bg, 15);
      viewIndexes.put(com.melbevio.pop.R.id.centralBottomSheet, 16);
      viewIndexes.put(com.melbevio.pop.R.id.rlTopOfferBanner1, 17);
      viewIndexes.put(com.melbevio.pop.R.id.vpQMenuTop, 18);
      viewIndexes.put(com.melbevio.pop.R.id.rlMiddleOfferBanner, 19);
      viewIndexes.put(com.melbevio.pop.R.id.vpQMenuMiddle, 20);
      viewIndexes.put(com.melbevio.pop.R.id.rvBottomSheetImpLinks, 21);
      viewIndexes.put(com.melbevio.pop.R.id.ciSuperButton, 22);
   }

   public DashboardBinding(DataBindingComponent component, View view) {
      // mapBindings walks the inflated tree and fills a 23-entry array from the include and id
      // tables above.
      this(component, view, ViewDataBinding.mapBindings(component, view, 23, includedLayouts, viewIndexes));
   }

   private DashboardBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot order must match ScanPayBinding's parameters; same-typed views such as the two
      // FrameLayouts or CardSliderIndicators would still compile if swapped but bind the wrong
      // view.
      super(component, view, (View) bindings[15], (AppCompatImageView) bindings[8], (View) bindings[9],
            (BottomNavigationView) bindings[5], (FrameLayout) bindings[4], (AppCompatTextView) bindings[14],
            (LinearLayout) bindings[16], (CircleImageView) bindings[22], (RelativeLayout) bindings[0],
            (FrameLayout) bindings[10], (FloatingFormButtonBinding) bindings[7], (CardSliderIndicator) bindings[3],
            (CardSliderIndicator) bindings[2], (MainScreenBinding) bindings[6], (AppCompatImageView) bindings[1],
            (RelativeLayout) bindings[19], (RelativeLayout) bindings[17], (RecyclerView) bindings[21],
            (ScrollView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13],
            (CardSliderViewPager) bindings[20], (CardSliderViewPager) bindings[18]);
      this.bottomNavigation.setTag(null);
      this.bottomBar.setTag(null);
      this.rootLayout.setTag(null);
      ViewDataBinding floatingBinding = this.floatingButton;
      if (floatingBinding != null) {
         // Makes the included binding a child of this one, so its rebind requests go through this
         // binding.
         setContainedBinding(floatingBinding);
      }
      this.indicatorBottom.setTag(null);
      this.indicatorTop.setTag(null);
      ViewDataBinding mainScreenBinding = this.toolbar;
      if (mainScreenBinding != null) {
         setContainedBinding(mainScreenBinding);
      }
      this.ivError.setTag(null);
      // Tagging the root lets the library find this binding again from the view.
      view.setTag(com.melbevio.pop.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0 is the floating button binding and 1 the toolbar binding; only fieldId 0
      // marks a bit, 0x1 or 0x2, and no mask in executeBindings tests either bit.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         MainScreenBinding mainScreenBinding = (MainScreenBinding) object;
         return onMainScreenChange(fieldId);
      }
      FloatingFormButtonBinding floatingBinding = (FloatingFormButtonBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLocalization(LocalizationManager strings) {
      this.strings = strings;
      // Bit 0x8 is in the 0x18 mask, so the next pass pushes these strings to the toolbar.
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(36);
      this.requestRebind();
   }

   @Override
   public final void setNightMode(boolean isDarkMode) {
      this.isDarkMode = isDarkMode;
      synchronized (this) {
         // Bit 0x4 is in the 0x14 mask, which recolours the bottom bar and error icon and updates
         // the toolbar.
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   public final boolean onMainScreenChange(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under the lock means a setter running during this pass leaves its bit
      // for the next pass instead of losing it.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean isDarkMode = this.isDarkMode;
      LocalizationManager strings = this.strings;
      // 0x14 is night mode (0x4) or full invalidation (0x10). Example: after only
      // setNightMode(true) the flags are 0x4, so the colours and styling run dark, while 0x4 &
      // 0x18 and 0x4 & 0x10 are 0, leaving strings and indicators untouched.
      long nightModeFlags = dirtyFlags & 0x14L;
      int navigationColor;
      int containerColor;
      int iconColor;
      if (nightModeFlags != 0L) {
         if (nightModeFlags != 0L) {
            long flags;
            long branchFlag;
            if (isDarkMode) {
               // The branch bits 0x20 to 0x400 only record which colours were chosen; no later
               // test reads them.
               flags = dirtyFlags | 0x40L | 0x100L;
               branchFlag = 1024L;
            } else {
               flags = dirtyFlags | 0x20L | 0x80L;
               branchFlag = 512L;
            }
            dirtyFlags = flags | branchFlag;
         }
         BottomNavigationView navigationView = this.bottomNavigation;
         navigationColor = isDarkMode ? ViewDataBinding.getColorFromResource(navigationView, com.melbevio.pop.R.color.bottomNavigationDark)
               : ViewDataBinding.getColorFromResource(navigationView, com.melbevio.pop.R.color.bottomNavigationLight);
         containerColor = isDarkMode ? ViewDataBinding.getColorFromResource(this.bottomBar, com.melbevio.pop.R.color.bottomNavigationDark)
               : ViewDataBinding.getColorFromResource(this.bottomBar, com.melbevio.pop.R.color.bottomNavigationLight);
         iconColor = ViewDataBinding.getColorFromResource(this.ivError, isDarkMode ? com.melbevio.pop.R.color.aquamarine : com.melbevio.pop.R.color.btnBlack);
      } else {
         // Zero colours are never applied, because the block that uses them is guarded by the same
         // 0x14 mask.
         navigationColor = 0;
         containerColor = 0;
         iconColor = 0;
      }
      long localizationFlags = 0x18L & dirtyFlags;
      if ((0x14L & dirtyFlags) != 0L) {
         this.bottomNavigation.setBackground(new ColorDrawable(navigationColor));
         this.bottomBar.setBackground(new ColorDrawable(containerColor));
         // The toolbar binding receives the night-mode flag through setLoading.
         this.toolbar.setLoading(isDarkMode);
         // setImageTintList exists only from API 21, so older builds keep the icon's default tint.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivError.setImageTintList(ColorStateList.valueOf(iconColor));
         }
      }
      if ((dirtyFlags & 0x10L) != 0L) {
         // Runs only on full invalidation (0x10), since the count of 10 never changes.
         this.indicatorBottom.setIndicatorsToShow(10);
         this.indicatorTop.setIndicatorsToShow(10);
      }
      if (localizationFlags != 0L) {
         this.toolbar.setStrings(strings);
      }
      // Child bindings run last, so they apply the strings and flag pushed into the toolbar in
      // this same pass.
      executeBindingsOn(this.toolbar);
      executeBindingsOn(this.floatingButton);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      if (this.floatingButton.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: 0x10 is in every mask executeBindings tests, so the cleared
         // bits are covered.
         this.dirtyFlags = 16L;
      }
      this.toolbar.invalidateAll();
      this.floatingButton.invalidateAll();
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setNightMode(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
