/*
 * Binds a goal type selection screen to a localization source, a dashboard fragment and an enabled
 * flag. Setters OR in their bit (1 enabled flag, 2 summary model, 8 strings) and request a rebind.
 * executeBindings updates text colours under mask 0x21 and texts under 0x28; on a full rebind
 * (0x20) it also attaches four click listeners and underlines the two know-more buttons. The
 * dashboard fragment is read only when a click arrives. A tap on the top layout opens the smart
 * goal list and a tap on the bottom layout opens the rule based dashboard, each through UiHelper
 * with a type string in a Bundle.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.adapters.ViewBindingAdapters;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.payment.SaveMoneyDashboardFragment;
import app.payment.SmartGoalListFragment;
import app.rulebased.RuleBasedDashboardFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import app.binding4.TextViewBindings;

public final class GoalTypeBinding extends SummaryBinding implements ClickListener.ClickHandler {
  /**
   * Maps view ids to slots 10 through 17 of the 18-entry bindings array.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(com.melbevio.pop.R.id.llBannerLayout, 10);
    viewIdIndexes.put(com.melbevio.pop.R.id.ivLogo, 11);
    viewIdIndexes.put(com.melbevio.pop.R.id.llMain, 12);
    viewIdIndexes.put(com.melbevio.pop.R.id.rlSmartGoal, 13);
    viewIdIndexes.put(com.melbevio.pop.R.id.llSmartGoal, 14);
    viewIdIndexes.put(com.melbevio.pop.R.id.llMainRuleBased, 15);
    viewIdIndexes.put(com.melbevio.pop.R.id.rlRuleBasedGoal, 16);
    viewIdIndexes.put(com.melbevio.pop.R.id.llRuleBased, 17);
  }
  public final ClickListener mboundView1;
  public final ClickListener mboundView2;
  public final ClickListener mboundView3;
  public final ClickListener mboundView4;
  /**
   * Pending-change bits: 1 is the enabled flag, 2 summary model, 8 strings and 0x20 a full rebind.
   */
  public long mDirtyFlags = -1L;
  public GoalTypeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
  }
  private GoalTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional. bindings[0] is the ScrollView passed third, and indices 1 to 9
    // fill the other views in the superclass's parameter order.
    super(bindingComponent, root
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ScrollView) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.bottomLayout.setTag(null);
    this.knowMoreRuleButton.setTag(null);
    this.knowMoreSmartButton.setTag(null);
    this.ruleBasedDescription.setTag(null);
    this.ruleBasedTitle.setTag(null);
    this.saveMoneyInstruction.setTag(null);
    this.scrollView.setTag(null);
    this.smartGoalDescription.setTag(null);
    this.smartGoalTitle.setTag(null);
    this.topLayout.setTag(null);
    root.setTag(com.melbevio.pop.R.id.dataBinding, this);
    // listeners
    mboundView1 = new ClickListener(this, 2);
    // Listener ids are crossed with field numbers: mboundView1 carries id 2 and mboundView2 id 1,
    // and likewise mboundView3 carries 4 and mboundView4 carries 3. executeBindings attaches
    // mboundView2 (id 1) to topLayout and mboundView4 (id 3) to bottomLayout, the two ids
    // onItemClicked acts on.
    mboundView2 = new ClickListener(this, 1);
    mboundView3 = new ClickListener(this, 4);
    mboundView4 = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Full invalidation assigns 0x20, which masks 0x20, 0x21 and 0x28 all include.
            mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports false.
    return false;
  }

  @Override
  public void setStrings(@Nullable LocalizationManager Strings) {
    this.mStrings = Strings;
    synchronized(this) {
      // Bit 8 lies only in mask 0x28, so a strings change re-sets the seven texts but not the
      // colours.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  /**
   * Keeps nothing and sets no flag, so calling it neither stores the value nor requests a rebind.
   * setListener below behaves the same way.
   */
  @Override
  public void setPresenter(@Nullable UiHelper Presenter) {

  }
  @Override
  public void setListener(@Nullable AppUtils Listener) {

  }
  @Override
  public void setSummaryModel(@Nullable SaveMoneyDashboardFragment summaryModel) {
    this.mSummaryModel = summaryModel;
    synchronized(this) {
      // Bit 2 is in no mask of executeBindings; the model is read only when a goal type is tapped.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setEnabledFlag(@Nullable boolean enabledFlag) {
    this.mEnabledFlag = enabledFlag;
    synchronized(this) {
      // Bit 1 lies only in mask 0x21, which re-resolves the four text colours.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void onItemClicked(View sourceView, int viewId) {
    // Select SmartGoal/RuleBased type
    switch(viewId) {
      case 1: {
        boolean summaryModelJavaLangObjectNull = false;
        SaveMoneyDashboardFragment summaryModel = mSummaryModel;

        // With no summary model set, the tap does nothing.
        summaryModelJavaLangObjectNull = (summaryModel) != (null);
        if (summaryModelJavaLangObjectNull) {
          // The type string travels in this Bundle, which is passed to addFragment. The fragment's
          // own arguments are set to a separate empty Bundle.
          Bundle bundle = new Bundle();
            bundle.putString("onGoalClickType","SMARTGOAL");
            UiHelper uiHelper = UiHelper.getInstance();
            // context is a field read from the dashboard fragment passed in through
            // setSummaryModel.
            Context context = summaryModel.context;
            Fragment fragment = new SmartGoalListFragment();
            fragment.setArguments(new Bundle());
            uiHelper.addFragment(context, fragment,
                            "SmartGoalListFragment", bundle,
                            com.melbevio.pop.R.id.frameLayoutMain,
                            2, false);
        }
        break;
      }
      case 2: {
        // the smart goal "know more" button has no bound action
        break;
      }
      case 3: {
        boolean summaryModelJavaLangObjectNull = false;
        SaveMoneyDashboardFragment summaryModel = mSummaryModel;

        summaryModelJavaLangObjectNull = (summaryModel) != (null);
        if (summaryModelJavaLangObjectNull) {
          Bundle bundle = new Bundle();
          bundle.putString("onGoalClickType","RULEBASED");
          // Takes its fragment from RuleBasedDashboardFragment.newInstance() and passes the
          // RULEBASED bundle, container and remaining arguments the same way case 1 does.
          UiHelper.getInstance().addFragment(summaryModel.context, RuleBasedDashboardFragment.newInstance(),
                  "RuleBasedDashboardFragment", bundle,
                  com.melbevio.pop.R.id.frameLayoutMain,
                  2, false);
        }
        break;
      }
      case 4: {
        // the rule based "know more" button has no bound action
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so bits set by a concurrent setter survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean enabledFlag = mEnabledFlag;
    java.lang.String ruleBaseBtnTitle = null;
    java.lang.String ruleBasedInfoText = null;
    int ruleBasedTitleTextColor = 0;
    java.lang.String knowMore = null;
    java.lang.String smartGoalTitle = null;
    java.lang.String smartGoalInfoText = null;
    int smartGoalTitleTextColor = 0;
    int ruleBasedSubTitleTextColor = 0;
    int smartGoalSubtitleTextColor = 0;
    LocalizationManager Strings = mStrings;
    java.lang.String saveMoneyInfo = null;

    // Entered on an enabled-flag change or a full rebind. True gives aquamarine and false gives
    // black, for both titles and both descriptions.
    if ((dirtyFlags & 0x21L) != 0) {



        if (enabledFlag) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
            // getColorFromResource resolves the colour through each target view's own context, one
            // call per view.
            if (enabledFlag) {
                // read enabledFlag ? @color/aquamarine : @color/black
                ruleBasedTitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.ruleBasedTitle, com.melbevio.pop.R.color.aquamarine);
                // read enabledFlag ? @color/aquamarine : @color/black
                smartGoalTitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.smartGoalTitle, com.melbevio.pop.R.color.aquamarine);
                // read enabledFlag ? @color/aquamarine : @color/black
                ruleBasedSubTitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.ruleBasedDescription, com.melbevio.pop.R.color.aquamarine);
                // read enabledFlag ? @color/aquamarine : @color/black
                smartGoalSubtitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.smartGoalDescription, com.melbevio.pop.R.color.aquamarine);
            }
            else {
                // read enabledFlag ? @color/aquamarine : @color/black
                ruleBasedTitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.ruleBasedTitle, com.melbevio.pop.R.color.black);
                // read enabledFlag ? @color/aquamarine : @color/black
                smartGoalTitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.smartGoalTitle, com.melbevio.pop.R.color.black);
                // read enabledFlag ? @color/aquamarine : @color/black
                ruleBasedSubTitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.ruleBasedDescription, com.melbevio.pop.R.color.black);
                // read enabledFlag ? @color/aquamarine : @color/black
                smartGoalSubtitleTextColor =
                        androidx.databinding.ViewDataBinding.getColorFromResource(
                                this.smartGoalDescription, com.melbevio.pop.R.color.black);
            }
    }
    // Entered on a strings change or a full rebind. A null Strings leaves all six texts null.
    if ((dirtyFlags & 0x28L) != 0) {


            if (Strings != null) {
                // read Strings.getText("lbl_save_money_instruction")
                saveMoneyInfo = Strings.getText("lbl_save_money_instruction");
                // read Strings.getText("lbl_smart_goal")
                smartGoalTitle = Strings.getText("lbl_smart_goal");
                // read Strings.getText("lbl_rule_base_desc")
                ruleBasedInfoText = Strings.getText("lbl_rule_base_desc");
                // read Strings.getText("btn_know_more_dotted")
                knowMore = Strings.getText("btn_know_more_dotted");
                // read Strings.getText("lbl_smart_goal_desc")
                smartGoalInfoText = Strings.getText("lbl_smart_goal_desc");
                // read Strings.getText("lbl_rule_base")
                ruleBaseBtnTitle = Strings.getText("lbl_rule_base");
            }
    }

        // Runs only on a full rebind, because the listeners and the underline styling depend on no
        // variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.topLayout.setOnClickListener(this.mboundView2);
            this.bottomLayout.setOnClickListener(this.mboundView4);
            ViewBindingAdapters.setUnderline(this.knowMoreSmartButton);
            this.knowMoreSmartButton.setOnClickListener(this.mboundView1);
            ViewBindingAdapters.setUnderline(this.knowMoreRuleButton);
            this.knowMoreRuleButton.setOnClickListener(this.mboundView3);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both know-more buttons show the same knowMore text.
            TextViewBindings.setTextIfChanged(this.knowMoreRuleButton, knowMore);
            TextViewBindings.setTextIfChanged(this.knowMoreSmartButton, knowMore);
            TextViewBindings.setTextIfChanged(this.ruleBasedDescription, ruleBasedInfoText);
            TextViewBindings.setTextIfChanged(this.ruleBasedTitle, ruleBaseBtnTitle);
            TextViewBindings.setTextIfChanged(this.saveMoneyInstruction, saveMoneyInfo);
            TextViewBindings.setTextIfChanged(this.smartGoalTitle, smartGoalTitle);
            TextViewBindings.setTextIfChanged(this.smartGoalDescription, smartGoalInfoText);
        }
        // Example: setEnabledFlag(true) after the first pass leaves dirty at 0x1. 0x1 & 0x21 is
        // nonzero, so these four colours become aquamarine; 0x1 & 0x28 and 0x1 & 0x20 are zero, so
        // the texts and listeners are untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ruleBasedDescription.setTextColor(ruleBasedSubTitleTextColor);
            this.ruleBasedTitle.setTextColor(ruleBasedTitleTextColor);
            this.smartGoalTitle.setTextColor(smartGoalTitleTextColor);
            this.smartGoalDescription.setTextColor(smartGoalSubtitleTextColor);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // These ids match the notifyPropertyChanged ids in the setters; any other id,
            // including those of the two no-op setters, returns false.
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 38:
                setSummaryModel((SaveMoneyDashboardFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null for id 49 clears the
                // flag instead of throwing.
                setEnabledFlag(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
