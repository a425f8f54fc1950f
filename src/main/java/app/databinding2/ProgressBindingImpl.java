package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class ProgressBindingImpl extends ContainerBaseBinding {

    /**
     * Overwritten by y() at the end of the constructor, so a new instance starts with only bit 1
     * pending.
     */
    public long dirtyFlags = -1L;

    public ProgressBindingImpl(androidx.databinding.e_2 bindingComponent, View view) {
        Object[] bindings = ViewDataBinding.A(bindingComponent, view, 1, null, null);
        super(view, bindingComponent);

        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        y();
    }

    @Override
    public final boolean B(Object variable, int fieldId, int localFieldId) {
        return false;
    }

    /**
     * No view here takes a bound value, so p() only clears the pending bits that x() reports.
     */
    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean x() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        D();
    }
}
