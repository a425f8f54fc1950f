/*
 * Declares the views and variable slots for a data-bound search screen: an input, a clear icon, a
 * result list and an empty-state text. Binding is left to a subclass. The constructor stores the
 * five resolved views in final fields and passes 0 to the base, so no observable fields are
 * watched. The three variable fields stay null until a subclass setter or a caller assigns them.
 */
package app.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.listeners.FilterListener;
import app.travel.insurance.CountryListAdapter;
import localization.LocalizationManager;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final AppCompatEditText searchInput;

    public final AppCompatImageView clearIcon;

    public final RelativeLayout searchLayout;

    public final RecyclerView resultsList;

    public final TextView emptyText;

    public LocalizationManager strings;

    public FilterListener adapter;

    public CountryListAdapter searchState;

    /**
     * Views are stored by position, so arguments must follow exactly this order.
     */
    public AbstractSearchBinding(Object _bindingComponent, View _root, AppCompatEditText searchInput,
                                 AppCompatImageView clearIcon, RelativeLayout searchLayout, RecyclerView resultsList,
                                 TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchLayout = searchLayout;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setAdapter(FilterListener adapter);

    public abstract void setSearchState(CountryListAdapter searchState);
}
