/*
 * Keeps the amount box of the self-transfer screen well-formed and under the transfer limit as the
 * user types. beforeTextChanged saves the text before each edit, and onTextChanged clears any
 * shown error. afterTextChanged then normalises leading dots, commas and zeros, regroups longer
 * numbers, and rolls back to the saved text when the parsed value exceeds the fragment's
 * maxAmount. Each programmatic setText is wrapped in removing and re-adding this watcher, so the
 * watcher does not fire on its own changes.
 */
package selftransfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.melbevio.pop.R;

import app.util.AppUtils;

import localization.LocalizationManager;

import logging.Logger;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * Text as it was just before the current edit, set by beforeTextChanged and used as the
     * rollback value when the limit is exceeded.
     */
    public String previousText;
    public final SelfTransferFragment fragment;

    public AmountTextWatcher(SelfTransferFragment selfTransferFragment) {
        this.fragment = selfTransferFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        SelfTransferFragment selfTransferFragment = this.fragment;
        // Once a decimal point is present, no further one is accepted.
        if (editable.toString().contains(".")) {
            selfTransferFragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            selfTransferFragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }
        // A lone "." becomes "0.", so the amount never starts with a bare decimal point.
        if (editable.length() == 1 && editable.toString().matches("^[.]+$")) {
            editable.clear();
            editable.insert(0, "0.");
        }
        // Two or more commas with nothing else, such as ",,", collapse to a single comma.
        if (editable.length() > 1 && editable.toString().matches("^[,]+$")) {
            editable.clear();
            editable.insert(0, ",");
        }
        // Text made only of zeros, such as "000", collapses to "0", and the regrouping branch
        // below is skipped for it.
        if (editable.length() > 1 && editable.toString().matches("^[0]+$")) {
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 3) {
            selfTransferFragment.binding.amountInput.removeTextChangedListener(this);
            // Text ending in "." is left as typed, so regrouping waits until a digit follows the
            // point.
            if (!editable.toString().endsWith(".")) {
                String formatted = AppUtils.getInstance().formatGroupedNumber(editable.toString());
                selfTransferFragment.binding.amountInput.setText(formatted);
                selfTransferFragment.binding.amountInput.setSelection(formatted.length());
            }
            selfTransferFragment.binding.amountInput.addTextChangedListener(this);
        }
        try {
            // Above the limit, the error is shown and the previous text is restored.
            if (editable.length() > 0 && Double.parseDouble(editable.toString().replaceAll(",", "").replaceAll(" ", "")) > selfTransferFragment.maxAmount) {
                selfTransferFragment.showError(String.format("%s %s", LocalizationManager.getInstance().getString("err_amount_exceed"), AppUtils.getInstance().formatMoney(selfTransferFragment.maxAmount)));
                selfTransferFragment.binding.amountInput.removeTextChangedListener(this);
                selfTransferFragment.binding.amountInput.setText(this.previousText);
                selfTransferFragment.binding.amountInput.setSelection(this.previousText.length());
                selfTransferFragment.binding.amountInput.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            Logger logger = Logger.getInstance();
            e.getLocalizedMessage();
            logger.getClass();
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.previousText = charSequence.toString();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SelfTransferFragment selfTransferFragment = this.fragment;
        // Every edit hides the error line and resets the divider to grey, the same result as
        // showError with empty text.
        selfTransferFragment.binding.subtitleText.setText("");
        selfTransferFragment.binding.subtitleText.setVisibility(View.GONE);
        selfTransferFragment.binding.divider.setBackgroundColor(selfTransferFragment.getResources().getColor(R.color.btnGray));
    }
}
