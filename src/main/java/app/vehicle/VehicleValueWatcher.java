/*
 * Keeps the vehicle value field of VehicleInsuranceSecondFragment numeric after each edit. It
 * swaps the field's key listener, normalises a lone point and runs of commas or zeros, and
 * regroups longer values with AppUtils.formatGroupedNumber, reaching the field through the
 * fragment's binding.
 */
package app.vehicle;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

/**
 * Formats the vehicle value field of VehicleInsuranceSecondFragment as the user types.
 */
public final class VehicleValueWatcher implements TextWatcher {
    public final VehicleInsuranceSecondFragment fragment;

    public VehicleValueWatcher(VehicleInsuranceSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String input = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only one decimal point is allowed
        if (editable.toString().contains(".")) {
            fragment.binding.etVehicleValue.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            fragment.binding.etVehicleValue.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        // A lone "." becomes "0.".
        if (editable.length() == 1 && editable.toString().matches("^[.]+$")) {
            editable.clear();
            editable.insert(0, "0.");
        }

        // A run of commas such as ",," collapses to one ",".
        if (editable.length() > 1 && editable.toString().matches("^[,]+$")) {
            editable.clear();
            editable.insert(0, ",");
        }

        // A run of zeros such as "000" collapses to "0".
        if (editable.length() > 1 && editable.toString().matches("^[0]+$")) {
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 3) {
            // The watcher is detached while setText runs, because setText calls afterTextChanged
            // again. Text ending in "." or ".0" is left as typed so decimals can still be entered,
            // and the cursor moves to the end of the regrouped text.
            fragment.binding.etVehicleValue.removeTextChangedListener(this);
            if (!editable.toString().endsWith(".") && !editable.toString().endsWith(".0")) {
                String formattedString = AppUtils.getInstance().formatGroupedNumber(editable.toString());
                fragment.binding.etVehicleValue.setText(formattedString);
                fragment.binding.etVehicleValue.setSelection(formattedString.length());
            }
            fragment.binding.etVehicleValue.addTextChangedListener(this);
        }
    }
}
