/*
 * Normalises what is typed into an amount field and stores the parsed value on one entry of a
 * SplitConfirmAdapter's items. Only afterTextChanged does work, and each edit it makes to the
 * Editable runs afterTextChanged again; that inner pass stores the value before the outer pass
 * stores the same value again.
 */
package app.contacts;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {

    public final SplitConfirmAdapter adapter;
    /**
     * Index into adapter.items fixed at construction; every text change writes to that one entry.
     */
    public final int adapterPosition;

    public AmountTextWatcher(SplitConfirmAdapter adapter, int position) {
        this.adapter = adapter;
        adapterPosition = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Normalise leading zeros and a lone decimal point before storing the amount.
        if (editable.length() > 1
                && editable.toString().matches("^[0]+$")) {
            // For example "000" becomes "0".
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 0 && editable.length() < 2
                && editable.toString().endsWith(".")) {
            editable.clear();
            editable.append("0");
        } else if (editable.length() > 1 && editable.length() < 3
                && editable.toString().startsWith("0")
                && !editable.toString().endsWith(".")) {
            // Two characters starting with 0: "05" becomes "5.0", and "0." is left as typed.
            double d = Double.parseDouble(editable.toString());
            editable.clear();
            editable.append(String.valueOf(d));
        }
        // Cleared text, such as after deleting every digit, is stored as 0.0 instead of being
        // parsed.
        if (editable.toString().equals("")) {
            (adapter.items).get(adapterPosition).setAmount(0.0);
        } else {
            (adapter.items).get(adapterPosition)
                    .setAmount(Double.valueOf(editable.toString().trim()));
        }
    }
}
