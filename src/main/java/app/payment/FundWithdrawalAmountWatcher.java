/*
 * Normalises the withdrawal amount as it is typed and enables submit only while the amount is
 * non-blank. afterTextChanged restricts the allowed keys and rewrites a lone dot, comma runs and
 * all-zero input. It then reformats text longer than three characters through AppUtils and sets
 * submit's state. onTextChanged resets the error text and the footer colour. Everything goes
 * through the fragment's public binding.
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

public final class FundWithdrawalAmountWatcher implements TextWatcher {

    public final FundWithdrawalFragment fragment;

    public FundWithdrawalAmountWatcher(FundWithdrawalFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With a '.' already present, only digits and commas are accepted, so only one decimal
        // point can ever be typed. Removing it allows '.' again.
        if (s.toString().contains(".")) {
            this.fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            this.fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        if (s.length() == 1) {
            // A lone '.' is rewritten to "0."; this edit re-enters the watcher with the new text.
            if (s.toString().matches("^[.]+$")) {
                s.clear();
                s.insert(0, "0.");
            }

        }

        if (s.length() > 1) {
            if (s.toString().matches("^[,]+$")) {
                s.clear();
                s.insert(0, ",");
            }

        }

        // All-zero input such as "000" becomes "0" and skips formatting. Any other text longer
        // than three characters goes on to be formatted.
        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if (s.length() > 3) {
            // Format the string as a number and update the EditText
            this.fragment.binding.amountInput.removeTextChangedListener(this);

            // don't add commas while the string ends with . or .0
            if (!s.toString().endsWith(".") && !s.toString().endsWith(".0")) {
                String formattedNumber = AppUtils.getInstance().formatGroupedNumber(s.toString());
                this.fragment.binding.amountInput.setText(formattedNumber);
                // The cursor is placed at the end, since the formatted text replaces everything
                // and can differ in length from what was typed.
                this.fragment.binding.amountInput.setSelection(formattedNumber.length());
            }
            // Re-attached in both paths, because the watcher was detached above so that setText
            // would not call it again.
            this.fragment.binding.amountInput.addTextChangedListener(this);
        }

        // Re-read from the field, since setText may have replaced s. Commas and spaces are removed
        // first, so "1,000" counts as filled but ", ," does not.
        String s1 = Objects.requireNonNull(this.fragment.binding.amountInput.getText()).toString().trim().replaceAll(",", "").replaceAll(" ", "");

        if (TextUtils.isEmpty(s1)) {
            this.fragment.binding.submitButton.setEnabled(false);
            this.fragment.binding.submitButton.setClickable(false);
        } else {
            this.fragment.binding.submitButton.setEnabled(true);
            this.fragment.binding.submitButton.setClickable(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        int defaultIndex = FundWithdrawalFragment.defaultIndex;

        if (TextUtils.isEmpty("")) {
            this.fragment.binding.errorText.setText("");
            this.fragment.binding.errorText.setVisibility(View.GONE);
            this.fragment.binding.footer.setBackgroundColor(this.fragment.getResources().getColor(R.color.btnGray));
        } else {
            this.fragment.binding.errorText.setVisibility(View.VISIBLE);
            this.fragment.binding.errorText.setText("");
            this.fragment.binding.footer.setBackgroundColor(this.fragment.getResources().getColor(R.color.tilError));
        }
    }
}
