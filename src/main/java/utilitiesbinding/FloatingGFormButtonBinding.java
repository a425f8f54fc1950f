/*
 * Binds the floating form button layout, which has no variables. Construction finds the button
 * once and registers the binding on the root view, and every bind pass does nothing.
 */
package utilitiesbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melbevio.pop.R;

/**
 * The floating form button layout's binding: it has no variables, so it only finds its button.
 */
public class FloatingGFormButtonBinding extends FloatingFormButtonBinding {
    /**
     * Maps the button's view id to slot 1 of the array that mapBindings fills; slot 0 is the root,
     * which is why 2 slots are asked for below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fabGForm, 1);
    }

    public FloatingGFormButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FloatingGFormButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on that root returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
