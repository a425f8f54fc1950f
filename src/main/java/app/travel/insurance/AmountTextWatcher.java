/*
 * Formats the amount typed into the form's etThird field as the user edits it. afterTextChanged
 * first changes the field's allowed characters so that a second dot cannot be typed. It then
 * rewrites a lone dot, a run of commas or a run of zeros, and finally regroups longer numbers
 * through AppUtils. It reads and writes the field through the fragment's binding, so it must be
 * attached only after onCreateView has inflated that binding.
 */
package app.travel.insurance;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

/**
 * TextWatcher that:
 *   – Blocks duplicate decimal separators
 *   – Normalizes leading characters and formats numbers with grouping
 *   – Syncs formatted text back to the edit field
 */
public final class AmountTextWatcher implements TextWatcher {

    public final TravelInsuranceFragment fragment;

    public AmountTextWatcher(TravelInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // intentionally empty
    }

    @Override
    public void afterTextChanged(Editable editableText) {
        // Toggle decimal / comma key-listener based on current content
        boolean containsDot = editableText.toString().contains(".");
        // Once the text has a dot, only digits and commas can be typed, so the keyboard can enter
        // at most one dot; deleting the dot makes it typeable again.
        if (containsDot) {
            fragment.binding.etThird.setKeyListener(
                    DigitsKeyListener.getInstance("0123456789,")
            );
        } else {
            fragment.binding.etThird.setKeyListener(
                    DigitsKeyListener.getInstance("0123456789,.")
            );
        }

        // Normalize leading characters
        if (editableText.length() == 1 && editableText.toString().matches("^[.]+$")) {
            // clear and insert call this watcher again while it is still attached. A lone "."
            // becomes "0.", and the nested call on "0." changes nothing more.
            editableText.clear();
            editableText.insert(0, "0.");
        }
        if (editableText.length() > 1 && editableText.toString().matches("^[,]+$")) {
            editableText.clear();
            editableText.insert(0, ",");
        }
        // For example "000" collapses to "0". Text of three characters or fewer that is not all
        // zeros is left unformatted.
        if (editableText.length() > 1 && editableText.toString().matches("^[0]+$")) {
            editableText.clear();
            editableText.insert(0, "0");

        } else if (editableText.length() > 3) {
            // Format with grouping separators
            fragment.binding.etThird.removeTextChangedListener(this);
            // Text ending in "." or ".0" is left as typed so the user can keep entering decimals;
            // for example "1234." is not regrouped until another digit follows.
            if (!editableText.toString().endsWith(".")
                    && !editableText.toString().endsWith(".0")) {
                String formattedText = AppUtils.getInstance()
                        .formatGroupedNumber(editableText.toString());
                fragment.binding.etThird.setText(formattedText);
                // Keeps the caret after the last character of the new text.
                fragment.binding.etThird.setSelection(formattedText.length());
            }
            fragment.binding.etThird.addTextChangedListener(this);
        }
    }
}
