/*
 * Declares the view references and two variables of a contact-picking sheet's data binding. A
 * subclass maps the layout, passes the views to the protected constructor and implements both
 * setters. The views are final and set once, while the variables are plain public fields that the
 * setters write.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import localization.LocalizationManager;

/**
 * Binding of the add-more-contacts sheet of a split (fragment_select_contact_to_split_bottomsheet):
 * a search field, the contact list and the done button.
 */
public abstract class SelectContactSplitBinding extends ViewDataBinding {
    public final AppCompatImageView btnClose;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView btnClearSearch;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvNoContacts;
    public final RecyclerView rvContacts;
    public final Button btnDone;

    /**
     * Public and mutable. Whether setting it refreshes any view is left to the subclass's setter.
     */
    public LocalizationManager localizationManager;
    public boolean isNightMode;

    protected SelectContactSplitBinding(Object bindingComponent, View root, AppCompatImageView btnClose,
            AppCompatEditText etSearch, AppCompatImageView btnClearSearch, ProgressBar progressBar,
            AppCompatTextView tvNoContacts, RecyclerView rvContacts, Button btnDone) {
        // A local field count of 0 means the binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.etSearch = etSearch;
        this.btnClearSearch = btnClearSearch;
        this.progressBar = progressBar;
        this.tvNoContacts = tvNoContacts;
        this.rvContacts = rvContacts;
        this.btnDone = btnDone;
    }

    public abstract void setLocalizationManager(LocalizationManager localizationManager);

    public abstract void setIsNightMode(boolean isNightMode);
}
