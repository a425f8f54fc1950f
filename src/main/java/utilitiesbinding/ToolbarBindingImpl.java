/*
 * Binds the shared toolbar layout, which has no variables. Construction finds the back icon, the
 * title and the action icon once and registers the binding on the root, and bind passes do
 * nothing.
 */
package utilitiesbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

/**
 * The toolbar layout's binding: it has no variables, so it only finds its three views.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
    /**
     * Slots 1 to 3 of the array that mapBindings fills hold ivBack, tvTitle and ivGallery in that
     * order, matching the casts below; slot 0 is the root, so 4 slots are asked for.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivGallery, 3);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding(root) finds it,
        // which the mapper test checks.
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
