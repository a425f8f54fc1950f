/*
 * Holds the four views of a notification list screen, which a subclass constructor hands in,
 * together with the localizer and list adapter that the subclass's setters fill in.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.notification.NotificationAdapter;
import localization.LocalizationManager;

/**
 * Base binding for a notification list with a progress bar, a plain list, a shimmer placeholder
 * list and an empty-state text. listModel and localizer start null.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ShimmerRecyclerView shimmerList;
    public final TextView emptyText;

    public FragmentNotificationBinding(Object _bindingComponent, View _root
         , ProgressBar ProgressBar
         , RecyclerView RecyclerView
         , ShimmerRecyclerView ShimmerList
         , TextView EmptyText
         ) {
        // Zero observable local fields are registered, so the base class watches none of these
        // variables for changes.
        super(_bindingComponent, _root, 0);
        this.progressBar = ProgressBar;
        this.recyclerView = RecyclerView;
        this.shimmerList = ShimmerList;
        this.emptyText = EmptyText;
    }

    public LocalizationManager localizer;
    public NotificationAdapter listModel;
    /**
     * Each subclass decides whether storing a new adapter or localizer marks the binding for a
     * rebind.
     */
    public abstract void setListModel(NotificationAdapter ListModel);

    public abstract void setLocalizer(LocalizationManager Localizer);
}
