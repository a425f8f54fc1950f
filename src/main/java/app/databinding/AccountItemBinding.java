/*
 * Binds one ChartLegend to an account row: the avatar is filled with the legend's color and the
 * label shows the legend's name. Each change is recorded as a bit in dirtyFlags under the object
 * lock. executeBindings consumes those bits on the rebind that requestRebind schedules. The
 * constructor tags the root with this binding and ends with invalidateAll, so the first frame is
 * bound.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;

import com.dalneTor.domain.model.response.ChartLegend;
import com.melbevio.pop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AccountItemBinding extends AccountItemBaseBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x4.
     */
    public long dirtyFlags = -1L;

    public AccountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[1], (TextView) bindings[2]);
        avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object accountInfo) {
        // Any variable id is accepted and the value is cast to ChartLegend, so an object of
        // another type throws ClassCastException here.
        this.accountInfo = (ChartLegend) accountInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setSelected(boolean isSelected) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then clearing under the lock means a change made while binding sets a
            // fresh bit and gets its own rebind.
            this.dirtyFlags = 0L;
        }
        ChartLegend accountInfo = this.accountInfo;
        int legendColor = 0;
        String legendName = null;
        // Mask 0x5 joins the setVariable bit 0x1 with the full-rebind bit 0x4. With a null legend
        // the avatar gets color 0 and the name gets null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (accountInfo != null) {
                legendName = accountInfo.getLegendName();
                legendColor = accountInfo.getLegendColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            {
                this.avatar.setImageDrawable(new ColorDrawable(legendColor));
                TextViewBindings.setTextIfChanged(this.nameText, legendName);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
