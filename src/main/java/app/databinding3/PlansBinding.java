/*
 * Shows recharge plans or a no-plan message depending on whether the plans map is empty, and fills
 * two labels from the view model. setPlans and setViewModel mark bits and request a rebind.
 * executeBindings takes and clears the bits, computes the border, visibilities and labels under
 * their masks, and writes the views in a second step. invalidateAll(), called by the constructor,
 * makes the first pass set everything, including the border.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.binding4.TextViewBindings;
import com.dalneTor.domain.model.response.RechargePlan;
import com.melbevio.pop.R;
import com.google.android.material.tabs.TabLayout;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;
import java.util.Map;

/**
 * The flag bits are 0x4 for plans, 0x8 for viewModel and 0x20 for invalidateAll(). No shown code sets 0x1, so
 * the border is loaded only on a invalidateAll() pass.
 */
public final class PlansBinding extends PlansBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // bits of the bindings still waiting to be applied
  public long dirtyFlags = -1L;

  static {
    // Puts the pager, found by its id, in slot 5 of the bindings array.
    viewIdMap.put(R.id.vpPlans, 5);
  }

  public PlansBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the outer layout, 1 the select label, 2 the tabs, 3 the container, 4 the
    // no-plan text and 5 the pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private PlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[3], (TabLayout) bindings[2], (TextView) bindings[1], (AppCompatTextView) bindings[4], (ViewPager2) bindings[5]);
    this.planLayout.setTag(null);
    this.containerLayout.setTag(null);
    this.planTabs.setTag(null);
    this.selectPlanText.setTag(null);
    this.noPlanText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Map<String, List<RechargePlan>> plans = this.plans;
    LocalizationManager viewModel = this.viewModel;
    String viewModelLblSelectPlan = null;
    String viewModelLblNoPlan = null;
    Drawable containerBackground = null;
    int containerVisibility = View.VISIBLE;
    int noPlanVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x21L) != 0) {
      dirtyFlags |= 0x400L;
      // AppCompatResources resolves the drawable through the container's own context.
      containerBackground = AppCompatResources.getDrawable(containerLayout.getContext(), R.drawable.customer_account_list_border);
    }
    // Example: a null map counts as not empty, so the container and tabs stay visible and the
    // no-plan text is hidden, while an empty map hides both and shows the no-plan text.
    if ((dirtyFlags & 0x24L) != 0) {
      boolean plansIsEmpty = false;
      if (plans != null) {
        plansIsEmpty = plans.isEmpty();
      }
      if (plansIsEmpty) {
        dirtyFlags |= 0x80L;
        dirtyFlags |= 0x200L;
      } else {
        dirtyFlags |= 0x40L;
        dirtyFlags |= 0x100L;
      }

      noPlanVisibility = plansIsEmpty ? View.VISIBLE : View.GONE;
      if (plansIsEmpty) {
        containerVisibility = View.GONE;
      }
    }
    // Both labels come from the view model by key, and a null view model clears both.
    if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
      viewModelLblSelectPlan = viewModel.getLabel("lbl_select_plan");
      viewModelLblNoPlan = viewModel.getLabel("lbl_no_plan");
    }

    if ((dirtyFlags & 0x21L) != 0) {
      this.containerLayout.setBackground(containerBackground);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.containerLayout.setVisibility(containerVisibility);
      // The tabs share the container's visibility, so they appear and disappear together.
      this.planTabs.setVisibility(containerVisibility);
      this.noPlanText.setVisibility(noPlanVisibility);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindings.setTextIfChanged(this.selectPlanText, viewModelLblSelectPlan);
      // noPlanText gets its text here and its visibility above, under different masks.
      TextViewBindings.setTextIfChanged(this.noPlanText, viewModelLblNoPlan);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int mode) {
    return false;
  }

  @Override
  public final void setViewModel(LocalizationManager viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void onRetry() {}

  @Override
  public final void setPlans(Map<String, List<RechargePlan>> plans) {
    this.plans = plans;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    // 68 is the id that setVariable maps back to setPlans.
    notifyPropertyChanged(68);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits; 0x20 is in all three masks.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 68:
                // The cast checks only that the value is a Map; its key and element types are not
                // checked.
                setPlans((Map<String, List<RechargePlan>>) variable);
                return true;
        }
        return false;
    }
}
