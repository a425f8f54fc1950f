/*
 * Declares the views and variables for a savings-goal entries screen: an entry list, a shimmer
 * placeholder list, an error text and a title. A subclass passes the views to the constructor and
 * implements the four abstract setters. Only strings has a field here, and it stays null until
 * setStrings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.UiHelper;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public abstract class SavingsGoalEntriesBinding extends ViewDataBinding {

    public final AppCompatTextView errorText;
    public final AppCompatTextView titleText;
    public final RecyclerView entryList;
    public final ShimmerRecyclerView shimmerList;
    /**
     * This is the only variable with a backing field; the other setters have no field to fill.
     */
    public LocalizationManager strings;

    public SavingsGoalEntriesBinding(Object bindingComponent, View root,
                                     RecyclerView entryList,
                                     ShimmerRecyclerView shimmerList,
                                     AppCompatTextView errorText,
                                     AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.entryList = entryList;
        this.shimmerList = shimmerList;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    public abstract void setLoading(boolean var);

    public abstract void setEventListener(@Nullable UiHelper var);

    public abstract void setStrings(@Nullable LocalizationManager var);

    public abstract void setAmountFormatter(@Nullable AppUtils var);
}
