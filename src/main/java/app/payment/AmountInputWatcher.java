/*
 * Normalises what the user types into the goal amount field and keeps submit in step with both the
 * amount and the date field. afterTextChanged first limits the allowed keys and rewrites a few
 * degenerate inputs. It then reformats longer text through AppUtils and finally recomputes whether
 * submit is enabled. onTextChanged resets the error text and divider colour and sets the
 * fragment's showComparison flag. Every read and write goes through the fragment's public binding.
 */
package app.payment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import app.util.AppUtils;

import com.melbevio.pop.R;

import java.util.Objects;

/**
 * Applies the same amount normalisation as the withdrawal screen to the goal amount. Here submit
 * also needs a day picked in the date field.
 */
public final class AmountInputWatcher implements TextWatcher {

    public final CreateGoalFragment2 fragment;

    public AmountInputWatcher(CreateGoalFragment2 fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Once a '.' is present, the allowed characters drop it, so a second decimal point cannot
        // be typed. Deleting the dot brings '.' back.
        if (s.toString().contains(".")) {
            this.fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            this.fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        if (s.length() == 1) {
            // A lone '.' becomes "0.", so typing "." shows "0.". Editing s here fires this watcher
            // again with the new text.
            if (s.toString().matches("^[.]+$")) {
                s.clear();
                s.insert(0, "0.");
            }

        }

        if (s.length() > 1) {
            // A run of two or more commas collapses to one, e.g. ",," becomes ",".
            if (s.toString().matches("^[,]+$")) {
                s.clear();
                s.insert(0, ",");
            }

        }

        // Text made only of zeros collapses to one zero, e.g. "000" becomes "0". Because of the
        // else, only longer text that is not all zeros, such as "12345", reaches formatting.
        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if (s.length() > 3) {
            // Format the string as a number and update the EditText
            this.fragment.binding.amountInput.removeTextChangedListener(this);

            // don't add commas while the string ends with . or .0
            if (!s.toString().endsWith(".") && !s.toString().endsWith(".0")) {
                AppUtils appUtils = AppUtils.getInstance();
                String formattedNumber = appUtils.formatGroupedNumber(s.toString());
                this.fragment.binding.amountInput.setText(formattedNumber);
                // The cursor moves to the end because setText replaces the whole text, and the
                // formatted string can be longer than what was typed.
                this.fragment.binding.amountInput.setSelection(formattedNumber.length());
            }
            // Re-attached whether or not formatting ran. It was detached above so that setText
            // would not call this watcher again.
            this.fragment.binding.amountInput.addTextChangedListener(this);
        }

        boolean enabled;
        // Reads the field again rather than s, because setText above may have replaced the text
        // with the formatted version.
        Editable s1 = this.fragment.binding.amountInput.getText();
        if (!TextUtils.isEmpty(Objects.requireNonNull(s1).toString().trim().replaceAll(",", "").replaceAll(" ", ""))) {
            // A valid amount still leaves submit disabled while the date field is blank after
            // trimming.
            if (TextUtils.isEmpty(Objects.requireNonNull(this.fragment.binding.dateSelectionInput.getText()).toString().trim())) {
                enabled = false;
            } else {
                enabled = true;
            }
        } else {
            enabled = false;
        }
        this.fragment.binding.submitButton.setEnabled(enabled);
        this.fragment.binding.submitButton.setClickable(enabled);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        int defaultIndex = CreateGoalFragment2.DEFAULT_INDEX;

        if (TextUtils.isEmpty("")) {
            this.fragment.binding.errorAmountText.setText("");
            this.fragment.binding.errorAmountText.setVisibility(View.GONE);
            this.fragment.binding.dividerView.setBackgroundColor(this.fragment.getResources().getColor(R.color.btnGray));
        } else {
            this.fragment.binding.errorAmountText.setVisibility(View.VISIBLE);
            this.fragment.binding.errorAmountText.setText("");
            this.fragment.binding.dividerView.setBackgroundColor(this.fragment.getResources().getColor(R.color.tilError));
        }
        this.fragment.showComparison = true;
    }
}
