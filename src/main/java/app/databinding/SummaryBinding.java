/*
 * Declares the views and variables of the save-money summary screen for a concrete binding to
 * fill: three layouts, seven text views, a LocalizationManager, a SaveMoneyDashboardFragment and
 * an enabled flag. The setters are left to the subclass, including those for a UiHelper presenter
 * and an AppUtils listener that have no field here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.payment.SaveMoneyDashboardFragment;
import app.util.AppUtils;
import app.util.UiHelper;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView knowMoreRuleButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView knowMoreSmartButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ruleBasedDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ruleBasedTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saveMoneyInstruction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView smartGoalDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView smartGoalTitle;
    public LocalizationManager mStrings;
    public SaveMoneyDashboardFragment mSummaryModel;
    /**
     * Plain boolean that stays false until a subclass setter writes it.
     */
    public boolean mEnabledFlag;
    public SummaryBinding(Object _bindingComponent, View _root,
            LinearLayout topLayout, LinearLayout bottomLayout, ScrollView scrollView,
            androidx.appcompat.widget.AppCompatTextView summaryTitle,
            androidx.appcompat.widget.AppCompatTextView summaryValue,
            androidx.appcompat.widget.AppCompatTextView summaryLabel,
            androidx.appcompat.widget.AppCompatTextView summaryAmount,
            androidx.appcompat.widget.AppCompatTextView summaryNote,
            androidx.appcompat.widget.AppCompatTextView summaryTotal,
            androidx.appcompat.widget.AppCompatTextView summaryFooter) {
        // No observable fields are watched, so changes inside the variables do not cause a rebind
        // by themselves.
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        // Text views are stored by position, not by parameter name: the first becomes
        // knowMoreRuleButton, then knowMoreSmartButton, ruleBasedDescription, ruleBasedTitle,
        // saveMoneyInstruction, smartGoalDescription and smartGoalTitle, so callers must pass them
        // in that order.
        this.knowMoreRuleButton = summaryTitle;
        this.knowMoreSmartButton = summaryValue;
        this.ruleBasedDescription = summaryLabel;
        this.ruleBasedTitle = summaryAmount;
        this.saveMoneyInstruction = summaryNote;
        this.smartGoalDescription = summaryTotal;
        this.smartGoalTitle = summaryFooter;
    }
    public abstract void setStrings(
            @Nullable LocalizationManager strings);
    public abstract void setSummaryModel(
            @Nullable SaveMoneyDashboardFragment summaryModel);
    public abstract void setEnabledFlag(boolean enabledFlag);
    public abstract void setPresenter(
            @Nullable UiHelper Presenter);
    public abstract void setListener(
            @Nullable AppUtils listener);
}
