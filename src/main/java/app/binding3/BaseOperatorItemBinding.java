package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;

/**
 * Base for an operator row. mExpanded drives the divider colour in OperatorItemBindingImpl.
 */
public abstract class BaseOperatorItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOperator;
    // variables
    public boolean mExpanded;


    public BaseOperatorItemBinding(Object bindingComponent, View root_, android.view.View dividerArg ,android.widget.TextView tvOperatorArg ) {
        // Zero observable fields are tracked here.
        super(bindingComponent, root_, 0);
        this.divider = dividerArg;
        this.tvOperator = tvOperatorArg;
    }
        /*
            Abstract setters
        */
        public abstract void setViewModel(@Nullable localization.LocalizationManager viewModel);
        public abstract void setExpanded(boolean expanded);
        public abstract void setIndex(int index);
        public abstract void setSelection(@Nullable app.util.AppUtils selection);

    /**
     * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
     */
    public ArrayList<String> items;

    public void setItems(ArrayList<String> items) {
      this.items = items;
    }
}
