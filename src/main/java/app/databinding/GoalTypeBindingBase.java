/*
 * Declares an abstract base for a goal type binding. It holds final references to the layout's
 * views, handed in by position through the constructor, plus four public variable fields, and
 * leaves every setter abstract for a subclass to implement. The base never assigns the variable
 * fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.payment.SavingsStatusFragment;
import app.util.AppUtils;

public abstract class GoalTypeBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final AppCompatTextView sentTo;
  @NonNull
  public final AppCompatTextView smartGoalLabel;
  @NonNull
  public final AppCompatTextView smartGoalTitle;
  @NonNull
  public final AppCompatTextView smartGoalValue;
  @NonNull
  public final AppCompatTextView smartGoalDescription;
  @NonNull
  public final AppCompatTextView ruleBasedLayout;
  @NonNull
  public final AppCompatTextView ruleBasedTitle;
  @NonNull
  public final AppCompatTextView ruleBasedValue;
  @NonNull
  public final AppCompatTextView ruleBasedDescription;
  @NonNull
  public final AppCompatTextView saveMoneyInstruction;
  @NonNull
  public final AppCompatTextView knowMoreSmartButton;
  @NonNull
  public final AppCompatTextView knowMoreRuleButton;
  @NonNull
  public final AppCompatTextView bannerLayout;
  @NonNull
  public final AppCompatTextView logoView;
  @NonNull
  public final AppCompatTextView mainLayout;

  /**
   * labels, isSmartGoalSelected, viewModel and presenter have the parameter types of
   * setStringProvider, setSmartGoalSelected, setListener and setPresenter respectively.
   */
  public LocalizationManager labels;

  public boolean isSmartGoalSelected;

  public SavingsStatusFragment viewModel;

  public AppUtils presenter;

  /**
   * Several fields take a parameter of another name: sentTo gets subtitleText, ruleBasedLayout
   * gets ruleBasedLabel, bannerLayout gets bottomView, logoView gets statusText and mainLayout
   * gets footerText. A caller must therefore match arguments by position, not by name.
   */
  public GoalTypeBindingBase(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatImageView iconView, RelativeLayout headerLayout,
      AppCompatTextView subtitleText, AppCompatTextView smartGoalLabel,
      AppCompatTextView smartGoalTitle, AppCompatTextView smartGoalValue,
      AppCompatTextView smartGoalDescription, AppCompatTextView ruleBasedLabel,
      AppCompatTextView ruleBasedTitle, AppCompatTextView ruleBasedValue,
      AppCompatTextView ruleBasedDescription, AppCompatTextView saveMoneyInstruction,
      AppCompatTextView knowMoreSmartButton, AppCompatTextView knowMoreRuleButton,
      AppCompatTextView bottomView, AppCompatTextView statusText, AppCompatTextView footerText) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.sentTo = subtitleText;
    this.smartGoalLabel = smartGoalLabel;
    this.smartGoalTitle = smartGoalTitle;
    this.smartGoalValue = smartGoalValue;
    this.smartGoalDescription = smartGoalDescription;
    this.ruleBasedLayout = ruleBasedLabel;
    this.ruleBasedTitle = ruleBasedTitle;
    this.ruleBasedValue = ruleBasedValue;
    this.ruleBasedDescription = ruleBasedDescription;
    this.saveMoneyInstruction = saveMoneyInstruction;
    this.knowMoreSmartButton = knowMoreSmartButton;
    this.knowMoreRuleButton = knowMoreRuleButton;
    this.bannerLayout = bottomView;
    this.logoView = statusText;
    this.mainLayout = footerText;
  }

  public abstract void setSmartGoalSelected(boolean isSmartGoalSelected);

  public abstract void setPresenter(AppUtils presenter);

  public abstract void setStringProvider(LocalizationManager strings);

  public abstract void setSubtitle(String subtitle);

  public abstract void setSmartGoalTitle(String smartGoalTitle);

  public abstract void resetState();

  /**
   * Takes a SavingsStatusFragment, the type of viewModel, while setPresenter takes AppUtils, the
   * type of presenter.
   */
  public abstract void setListener(SavingsStatusFragment viewModel);
}
