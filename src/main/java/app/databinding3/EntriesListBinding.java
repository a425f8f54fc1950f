/*
 * Abstract data-binding base for a list screen with a container, a footer, a RecyclerView and an
 * empty-state text. A subclass passes these four views to the constructor, which keeps them as
 * final references. The strings, item and loading-state variables are public fields, and the
 * abstract setters leave it to subclasses to decide how each value reaches the views. refreshViews
 * is a further abstract hook.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import localization.LocalizationManager;
import app.transfer.accountpicker.AccountAdapter;

public abstract class  EntriesListBinding extends ViewDataBinding {

    public final LinearLayout mContainer;

    public final LinearLayout mFooterLayout;

    public final RecyclerView mRecyclerView;

    public final TextView mEmptyText;


    public localization.LocalizationManager mStrings;
    public app.transfer.accountpicker.AccountAdapter mItem;
    public Boolean mIsLoading;


    public EntriesListBinding(Object bindingComponent, View root, LinearLayout Container, LinearLayout FooterLayout, RecyclerView RecyclerView, TextView EmptyText) {
        // Passes zero local fields to ViewDataBinding, so no observable fields are tracked for
        // change callbacks.
        super(bindingComponent, root, 0);
        this.mContainer = Container;
        this.mFooterLayout = FooterLayout;
        this.mRecyclerView = RecyclerView;
        this.mEmptyText = EmptyText;
    }

    public abstract void setStrings(LocalizationManager Strings);

    public abstract void setItem(AccountAdapter Item);

    public abstract void setIsLoading(Boolean IsLoading);



    public abstract void refreshViews();
}
