package app.recurring.ui;

import android.view.View;

import app.photopicker.NetworkAwareFragment;
import app.split.AddNewSplitFragment;

import com.melbevio.pop.R;

/**
 * Highlights an input divider of a {@link SendMoneyFragment} or an {@link AddNewSplitFragment} when
 * it gains focus and restores the default palette when focus is lost.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    /**
     * Any type other than 0 is treated as the split form, so the type must match the class of the
     * fragment passed in.
     */
    public final int type;
    public final NetworkAwareFragment form;

    public FocusHighlightListener(NetworkAwareFragment form, int type) {
        this.type = type;
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Type 0 is the send money form, any other type is the split form.
        switch (type) {
            // With type 0 the form is cast to SendMoneyFragment, so passing another fragment
            // throws ClassCastException on the first focus change.
            case 0: {
                SendMoneyFragment sendForm = (SendMoneyFragment) form;
                if (hasFocus) {
                    // Gaining focus only raises the minimum height. The color is not changed here.
                    sendForm.binding.divider.setMinimumHeight(2);
                } else {
                    // Losing focus restores gray at height 1 and clears any amount error.
                    sendForm.binding.divider.setBackgroundColor(sendForm.requireContext().getColor(R.color.btnGray));
                    sendForm.binding.divider.setMinimumHeight(1);
                    sendForm.showAmountError("");
                }
                return;
            }
            default: {
                AddNewSplitFragment splitForm = (AddNewSplitFragment) form;
                if (hasFocus) {
                    splitForm.binding.divider.setMinimumHeight(3);
                } else {
                    splitForm.binding.divider.setBackgroundColor(splitForm.requireContext().getColor(R.color.btnGray));
                    splitForm.binding.divider.setMinimumHeight(1);
                    splitForm.setErrorText("");
                }
                return;
            }
        }
    }
}
