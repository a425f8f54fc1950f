/*
 * Holds the views of a saving events screen, an events list, a shimmer placeholder list, a scroll
 * container and two texts, together with the localization source. It declares the setters and the
 * refresh hook that a concrete binding implements. No observable fields are registered with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.UiHelper;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public
abstract class AbstractSavingEventsBinding extends ViewDataBinding {
    // views
    public final RecyclerView savingEventsList;
    public final ShimmerRecyclerView shimmerList;
    public final ScrollView scrollContainer;
    public final AppCompatTextView ruleInstructionText;
    public final AppCompatTextView errorText;
    // variables
    public LocalizationManager strings;

    /**
     * The two AppCompatTextView arguments come last, instruction text before error text; swapping
     * them compiles but shows each label in the other's place.
     */
    public AbstractSavingEventsBinding(Object _bindingComponent, View _root, RecyclerView savingEventsList, ShimmerRecyclerView shimmerList, ScrollView scrollContainer, AppCompatTextView ruleInstructionText, AppCompatTextView errorText) {
        super(_bindingComponent, _root, 0
        );
        this.savingEventsList = savingEventsList;
        this.shimmerList = shimmerList;
        this.scrollContainer = scrollContainer;
        this.ruleInstructionText = ruleInstructionText;
        this.errorText = errorText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void onRefresh();

    public abstract void setListener(AppUtils listener);


    public abstract void setItemAction(UiHelper itemAction);

    public abstract void setLoading(boolean loading);
}
