/*
 * Sends a checkbox's checked state to the presenter of the savings form binding that hosts this
 * listener, as that presenter's visibility.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.databinding.SavingsFormBindingImpl;

/**
 * Listener for checkbox state changes
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Host whose presenter receives the checkbox state
     */
    public interface CheckedHost {
    }

    public final CheckedHost host;

    public CheckedChangeListener(CheckedHost host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cast throws ClassCastException unless the host passed to the constructor is a
        // SavingsFormBindingImpl.
        var binding = (SavingsFormBindingImpl) host;
        var presenter = binding.presenter;
        if (presenter != null) {
            presenter.setVisible(isChecked);
        }
    }
}
