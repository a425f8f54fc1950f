/*
 * Holds the views of a contact list screen for data binding: a card, a search field with a clear
 * button, a shimmer list shown while loading, the contact list, an empty-state label and one more
 * text label. It also holds two bound variables that a subclass stores through the abstract
 * setters.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public abstract class ContactsListBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearButton;
    public final ShimmerRecyclerView shimmerList;
    public final RecyclerView contactsList;
    public final AppCompatTextView emptyLabel;
    public final TextView swipeLabel;
    public LocalizationManager localization;
    public boolean isLoading;

    /**
     * Passes 0 as the observed-field count to ViewDataBinding, so no bound field is watched for
     * changes. The last parameter, errorLabel, is stored as swipeLabel.
     */
    public ContactsListBaseBinding(Object obj, View view, CardView cardView, AppCompatEditText searchInput, AppCompatImageView clearButton, ShimmerRecyclerView shimmerList, RecyclerView contactsList, AppCompatTextView emptyLabel, TextView errorLabel) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.shimmerList = shimmerList;
        this.contactsList = contactsList;
        this.emptyLabel = emptyLabel;
        this.swipeLabel = errorLabel;
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void setLocalization(LocalizationManager localizationManager);
}
