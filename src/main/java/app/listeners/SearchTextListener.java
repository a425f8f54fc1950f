/*
 * On every text change, asks the view model of the withdrawal confirmation binding that hosts this
 * listener to recompute whether submit is enabled; the change details themselves are ignored.
 */
package app.listeners;

import app.binding4.TextViewBindings;

import app.databinding.WithdrawalConfirmBindingImpl;

/**
 * Listener for text changes
 */
public final class SearchTextListener implements TextViewBindings.TextBindingChanged {

    /**
     * Host notified of text changes
     */
    public interface SearchHost {
    }

    public final SearchHost host;

    public SearchTextListener(SearchHost host) {
        this.host = host;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fails with ClassCastException unless the host is that binding.
        var binding = (WithdrawalConfirmBindingImpl) host;
        var viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.updateSubmitEnabled();
        }
    }
}
