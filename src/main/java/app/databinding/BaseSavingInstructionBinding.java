/*
 * Abstract binding base that keeps the goal-instruction title view and declares setters for
 * localized strings and a loading flag, which SavingInstructionBinding implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public abstract class BaseSavingInstructionBinding extends ViewDataBinding {

    public final AppCompatTextView tvGoalInstructionTitle;

    public BaseSavingInstructionBinding(Object _bindingComponent, View _root, AppCompatTextView tvGoalInstructionTitle) {
        // Zero local fields, so no observable field is watched.
        super(_bindingComponent, _root, 0);
        this.tvGoalInstructionTitle = tvGoalInstructionTitle;
    }

    public abstract void setLocalizedStrings(LocalizationManager LocalizedStrings);

    public abstract void setLoading(boolean Loading);

}
