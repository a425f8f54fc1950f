/*
 * Declares the views and setter contract for an insurance hub screen binding. A concrete subclass
 * maps the inflated layout and passes its views to the constructor, which stores each one once in
 * a final field. The abstract setters take localized strings, a loading flag and a click listener,
 * and refreshLayout is left to the subclass. `strings` is a public field that a subclass can keep
 * the last value in.
 */
package app.binding3;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public abstract class AbstractInsuranceHubBinding extends ViewDataBinding {

    public  LocalizationManager strings;

    public AbstractInsuranceHubBinding(Object _bindingComponent, View _root,
          ShimmerRecyclerView shimmerRecyclerView
        , RecyclerView recyclerView
        , ScrollView scrollView
        , AppCompatTextView titleTextView
        , TextView subtitleTextView
        , AppCompatTextView headerTextView
        , TextView labelTextView
        , TextView descriptionTextView
        , TextView infoTextView
        , TextView detailTextView
        , TextView footerTextView
        )
    {
        // The trailing 0 is the number of observable local fields registered with ViewDataBinding,
        // so this binding observes none.
        super(_bindingComponent, _root, 0);
        this.shimmerList = shimmerRecyclerView;
        this.recyclerList = recyclerView;
        this.scrollView = scrollView;
        // Field names differ from parameter names: titleTextView is stored as actionView and
        // headerTextView as hintView, so match them by position, not by name.
        this.actionView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.hintView = headerTextView;
        this.labelView = labelTextView;
        this.bodyView = descriptionTextView;
        this.amountView = infoTextView;
        this.detailView = detailTextView;
        this.footerView = footerTextView;
    }
    public abstract void setStrings(LocalizationManager strings);
    public abstract void refreshLayout();
    public abstract void setLoading(boolean loading);
    public abstract void setListener(AppUtils clickListener);
    public final  ShimmerRecyclerView shimmerList;
    public final  RecyclerView recyclerList;
    public final  ScrollView scrollView;
    public final  AppCompatTextView actionView;
    public final  TextView subtitleView;
    public final  AppCompatTextView hintView;
    public final  TextView labelView;
    public final  TextView bodyView;
    public final  TextView amountView;
    public final  TextView detailView;
    public final  TextView footerView;

}
