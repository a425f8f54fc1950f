/*
 * Abstract binding for a savings-goal list item. It holds the button, icon, list and two texts,
 * plus the strings and owning fragment that subclasses read. The setters are abstract, so each
 * subclass decides whether a value marks views dirty; SavingsGoalItemBinding leaves three of them
 * empty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import localization.LocalizationManager;
import app.payment.SmartGoalInstructionFragment;
import app.util.AppUtils;
import app.util.UiHelper;

public abstract class SavingsGoalListBaseBinding extends ViewDataBinding {
    /**
     * Read when the subclass binds. It may be null, which gives the bound text null.
     */
    public LocalizationManager strings;
    /**
     * Read on button clicks, not during binding.
     */
    public SmartGoalInstructionFragment goalData;
    public final AppCompatButton actionButton;
    public final AppCompatImageView icon;
    public final RecyclerView savingsGoalsList;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public SavingsGoalListBaseBinding(Object bindingComponent, View root, AppCompatButton actionButton,
            AppCompatImageView icon, RecyclerView savingsGoalsList, AppCompatTextView descriptionText,
            AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.icon = icon;
        this.savingsGoalsList = savingsGoalsList;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setProgressVisible(boolean progressVisible);

    public abstract void setFooterAction(UiHelper footerAction);

    public abstract void setEmptyAction(AppUtils emptyAction);

    public abstract void setGoalData(SmartGoalInstructionFragment goalData);
}
