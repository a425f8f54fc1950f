package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recharge-plan shimmer layout that the recharge and insurance forms include: a
 * relative root with no bound views or variables.
 */
public abstract class RelativeRootBinding extends ViewDataBinding {

    public RelativeRootBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
