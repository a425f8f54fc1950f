package utilitiesbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the floating form button layout that the dashboard and scan-and-pay screens include.
 */
public abstract class FloatingFormButtonBinding extends ViewDataBinding {
    public final FloatingActionButton fabGForm;

    protected FloatingFormButtonBinding(Object bindingComponent, View root, FloatingActionButton fabGForm) {
        super(bindingComponent, root, 0);
        this.fabGForm = fabGForm;
    }
}
