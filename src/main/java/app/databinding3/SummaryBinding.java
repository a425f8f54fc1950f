/*
 * Abstract base for a branch list item that holds the item's container, title, value and divider
 * views. Its bound presenter, BankBranch, selection, expansion, callbacks and position are set by
 * TransferDetailBinding and turned there into text, colors, visibility and clicks.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.BankBranch;

import app.offer.ContentView;
import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class SummaryBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView valueText;
    public final View divider;

    // bound variables
    public LocalizationManager presenter;
    public BankBranch store;
    public boolean selected;
    public boolean expanded;
    public ContentView itemCallbacks;
    /**
     * TransferDetailBinding reads position at click time as well as during binding, so it must be
     * current before the row is clicked.
     */
    public int position;

    public SummaryBinding(Object bindingComponent, View root, LinearLayout container, TextView titleText, TextView valueText, View divider) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public abstract void setPosition(int position);

    public abstract void setSelectedState(boolean selected);

    public abstract void setPresenter(LocalizationManager presenter);

    public abstract void setExpandedState(boolean state);

    public abstract void setItemCallbacks(ContentView callbacks);

    /**
     * TransferDetailBinding implements this with an empty body, so the value is dropped.
     */
    public abstract void setSelectionState(AppUtils state);
}
