/*
 * Abstract binding for an operator-choice layout that holds an empty-state container, a list
 * container, the operator RecyclerView and a title, plus the presenter and adapter fields that
 * OperatorSelectBinding sets and binds.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import localization.LocalizationManager;
import operators.OperatorAdapter;

public abstract class OperatorListBinding extends ViewDataBinding {
    public final LinearLayout emptyContainer;
    public final LinearLayout listContainer;
    public final RecyclerView operatorList;
    public final TextView titleText;

    // bound variables
    public LocalizationManager presenter;
    public OperatorAdapter operatorAdapter;


    public OperatorListBinding(Object bindingComponent, View root, LinearLayout emptyContainer, LinearLayout listContainer, RecyclerView operatorList, TextView titleText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.emptyContainer = emptyContainer;
        this.listContainer = listContainer;
        this.operatorList = operatorList;
        this.titleText = titleText;
    }

    public abstract void setOperatorAdapter(OperatorAdapter data);

    public abstract void setPresenter(LocalizationManager presenter);

    /**
     * OperatorSelectBinding implements this with an empty body, so calling it there does nothing.
     */
    public abstract void refreshData();
}
