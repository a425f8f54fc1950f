/*
 * Declares the shared shape of a recharge plan picker: a label source, plans grouped by string
 * key, the six views a subclass supplies, and the abstract setters and retry hook a subclass
 * implements. The super call passes 0, so the binding tracks no observable fields and changes
 * arrive only through the setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalneTor.domain.model.response.RechargePlan;
import com.google.android.material.tabs.TabLayout;
import localization.LocalizationManager;

import java.util.List;
import java.util.Map;

public abstract class PlansBaseBinding extends ViewDataBinding {

  public LocalizationManager viewModel;
  /**
   * Each key maps to a list of plans; PlansBinding reads only whether this map is empty.
   */
  public Map<String, List<RechargePlan>> plans;

  public final LinearLayout planLayout;
  public final LinearLayout containerLayout;
  public final TabLayout planTabs;
  public final TextView selectPlanText;
  public final AppCompatTextView noPlanText;
  public final ViewPager2 plansPager;

  public PlansBaseBinding(Object bindingComponent, View root, LinearLayout planLayout, LinearLayout containerLayout, TabLayout planTabs, TextView selectPlanText, AppCompatTextView noPlanText, ViewPager2 plansPager) {
    super(bindingComponent, root, 0);
    this.planLayout = planLayout;
    this.containerLayout = containerLayout;
    this.planTabs = planTabs;
    this.selectPlanText = selectPlanText;
    this.noPlanText = noPlanText;
    this.plansPager = plansPager;
  }

  public abstract void setViewModel(LocalizationManager viewModel);

  public abstract void onRetry();

  public abstract void setPlans(Map<String, List<RechargePlan>> plans);
}
