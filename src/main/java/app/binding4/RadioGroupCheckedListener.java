/*
 * Relays RadioGroup selection changes to an inverse-binding callback so two-way bound data
 * re-reads the checked id.
 */
package app.binding4;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public final class RadioGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final InverseBindingListener callback;
    public final RadioGroup.OnCheckedChangeListener listener = null;

    public RadioGroupCheckedListener(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = this.listener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(group, checkedId);
        }
        // callback is not null-checked, so constructing this with null throws on the first
        // selection change.
        this.callback.onChange();
    }
}
