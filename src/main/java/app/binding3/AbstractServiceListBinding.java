/*
 * Declares the binding for a sheet that lists items in a RecyclerView under a title, with a close
 * icon. A subclass supplies the four views to the constructor and implements the setters, which
 * take the sheet, its adapter, localized strings and a footer view. strings, headerState and
 * itemsState are public fields a subclass can keep those values in, and refreshBindings is left to
 * the subclass.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.travel.insurance.TravelPurposeAdapter;
import app.travel.insurance.TravelPurposeBottomSheet;
import localization.LocalizationManager;

public abstract class AbstractServiceListBinding extends ViewDataBinding {

    public  LocalizationManager strings;
    public  TravelPurposeBottomSheet headerState;
    public  TravelPurposeAdapter itemsState;

    public AbstractServiceListBinding(Object _bindingComponent, View _root,
          LinearLayout containerLayout
        , AppCompatImageView closeImageView
        , RecyclerView recyclerView
        , TextView titleTextView
        )
    {
        // Passes zero observable local fields to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.closeImageView = closeImageView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
    public abstract void setHeaderState(TravelPurposeBottomSheet headerState);
    public abstract void setItems(TravelPurposeAdapter itemsState);
    public abstract void setStrings(LocalizationManager strings);
    public abstract void setFooter(ContentView footerState);
    public abstract void refreshBindings();
    public final  LinearLayout containerLayout;
    public final  AppCompatImageView closeImageView;
    public final  RecyclerView recyclerView;
    public final  TextView titleTextView;

}
