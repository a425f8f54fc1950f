/*
 * Declares the views of a property-type picker sheet (container, icon, list and title) together
 * with its localization, adapter and listener variables, and leaves binding them to a subclass.
 * The views are final and fixed by the constructor, while the variables are open fields that
 * subclass setters assign before scheduling a rebind. The zero given to the parent constructor
 * means no observable fields are watched.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.household.staff.PropertyTypeAdapter;
import app.household.staff.PropertyTypeBottomSheet;
import localization.LocalizationManager;
import app.offer.ContentView;

public abstract class SelectPropertyTypeBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public LocalizationManager viewModel;
    public final TextView titleText;
    public PropertyTypeAdapter adapter;
    public PropertyTypeBottomSheet listener;

    public SelectPropertyTypeBaseBinding(Object _bindingComponent, View _root
        , LinearLayout container, AppCompatImageView icon, RecyclerView recyclerView, TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setAdapter(PropertyTypeAdapter Adapter);

    public abstract void setViewModel(LocalizationManager ViewModel);

    public abstract void setCallback(ContentView callback);

    public abstract void setListener(PropertyTypeBottomSheet Listener);

    public abstract void reset();

}
