package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import androidx.appcompat.widget.AppCompatEditText;

import com.utilities.widget.MyEditText;

public final class DecimalInputWatcher implements TextWatcher {
    public final AppCompatEditText editText;

    public DecimalInputWatcher(MyEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Once a dot is present, the key listener accepts only digits and commas, which keeps the
     * value to one decimal point.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Allow only one decimal point
        if (editable.toString().contains(".")) {
            // If already one decimal point
            // is entered
            editText.setKeyListener(DigitsKeyListener
                    .getInstance("0123456789,"));
        } else {
            // Else to allow decimal
            editText.setKeyListener(DigitsKeyListener
                    .getInstance("0123456789,."));
        }

        // A lone "." becomes "0.".
        if (editable.length() == 1) {
            // If EditText contains only '.', replace it with `0.`
            if (editable.toString().matches("^[.]+$")) {
                editable.clear();
                // Clear whole EditText and add `0.`
                editable.insert(0,"0.");
            }
        }

        if (editable.length() > 1) {
            // If EditText contains only ',', keep a single ','
            if (editable.toString().matches("^[,]+$")) {
                // Clear whole EditText and add `,`
                editable.clear();
                editable.insert(0,",");
            }
        }

        // Input such as "000" collapses to "0".
        if (editable.length() > 1 && editable.toString().matches("^[0]+$")) {
            // If EditText contains only '0', clear whole EditText and add only '0'
            editable.clear();
            editable.insert(0,"0");
        } else if (editable.length() > 3) {
            // The listener is detached while setText runs, so the change does not re-enter this
            // method. Text ending in "." is left alone so decimals can still be typed, as in
            // "1234.".
            editText.removeTextChangedListener(this);
            if (!editable.toString().endsWith(".")) {
                String formatted = AppUtils.getInstance().formatGroupedNumber(editable.toString());
                editText.setText(formatted);
                editText.setSelection(formatted.length());
            }
            editText.addTextChangedListener(this);
        }
    }
}
