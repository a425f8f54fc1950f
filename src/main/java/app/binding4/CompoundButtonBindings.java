/*
 * Installs a checked-change listener on a CompoundButton, wrapping it so a two-way binding
 * callback also fires on every toggle.
 */
package app.binding4;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CompoundButtonBindings {
    public static void setCheckedChangeListener(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener, final InverseBindingListener callback) {
        if (callback == null) {
            // Without a callback the listener is set directly, and a null listener removes the
            // existing one.
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    // Runs after the user listener, so data binding re-reads the checked state
                    // last.
                    callback.onChange();
                }
            });
        }
    }
}
