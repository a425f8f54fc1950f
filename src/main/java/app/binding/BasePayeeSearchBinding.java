/*
 * Declares the views and bound variables of the bank search screen for an abstract data-binding
 * class. These are a search box, a clear icon, two lists, an empty-state text and an included
 * toolbar binding. The subclass passes them in at construction, and screen code supplies strings,
 * the adapter and the click handler through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.bank.select.BankPresenter;
import app.bank.select.SelectBankViewModel;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

/**
 * Binding base for payee-search-screen.
 */
public abstract class BasePayeeSearchBinding extends ViewDataBinding {

    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearButton;
    public final RecyclerView payeeList;
    public final ShimmerRecyclerView banksList;
    public final ToolbarBinding toolbar;
    public final TextView noDataText;
    public LocalizationManager strings;
    /**
     * Typed BankPresenter; the subclass installs it as payeeList's adapter.
     */
    public BankPresenter adapter;
    public SelectBankViewModel clickHandler;

    public BasePayeeSearchBinding(Object bindingComponent, View root, AppCompatEditText searchInput, AppCompatImageView clearButton, RecyclerView payeeList, ShimmerRecyclerView banksList, ToolbarBinding toolbar, TextView noDataText) {
        // One observable local field, which PayeeSearchBindingImpl uses for the included toolbar.
        super(bindingComponent, root, 1);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.payeeList = payeeList;
        this.banksList = banksList;
        this.toolbar = toolbar;
        this.noDataText = noDataText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setAdapter(BankPresenter adapter);

    public abstract void setEmptyVisible(boolean emptyVisible);

    public abstract void setClickHandler(SelectBankViewModel clickHandler);
}
