/*
 * Binds a scrollable answer view. setData stores a QueryAnswer, marks bit 1 and requests a rebind,
 * and executeBindings then writes the answer's getQuery text into mAmountText. A full invalidation
 * sets bit 4, so mask 5 covers both causes, while setUtils accepts a value but changes nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.QueryAnswer;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.util.AppUtils;

public final class AnswerBinding extends SummaryItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the view with id tvAnswer to slot 2 of the view array, so mapBindings fills that
        // slot by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAnswer, 2);
    }

    public long dirtyFlags = -1L;

    public AnswerBinding(DataBindingComponent bindingComponent, View root) {
        // arrays
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Slots 2 and 1 go to the superclass, and slot 0 is the root ScrollView, whose tag is cleared
     * here.
     */
    private AnswerBinding(DataBindingComponent bindingComponent, View root, Object[] viewset) {
        // views
        super(bindingComponent, root, (TextView) viewset[2], (TextView) viewset[1]);
        ((ScrollView) viewset[0]).setTag(null);
        mAmountText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        QueryAnswer data = mData;
        // properties
        long dataFlags = flags & 5L;
        // A null QueryAnswer yields null text rather than an exception, and getQuery is called
        // only when bit 1 or bit 4 is set.
        String localValue = dataFlags != 0L && data != null ? data.getQuery() : null;
        if (dataFlags != 0L) {
            TextViewBindings.setTextIfChanged(mAmountText, localValue);
        }
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setData(QueryAnswer value) {
        mData = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setUtils(AppUtils value) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // 58 matches the id that setData reports through notifyPropertyChanged.
            case 58:
                setData((QueryAnswer) variable);
                return true;
        }
        return false;
    }
}
