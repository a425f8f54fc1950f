/*
 * Normalises the amount field as the user types and keeps the fragment's proceed button in step
 * with the text. After each edit it swaps the field's key listener to control decimal points,
 * tidies a lone point, repeated commas and repeated zeros, and regroups any text longer than three
 * characters. The regrouping goes through AppUtils.formatGroupedNumber, and its result is kept in
 * the fragment's headerText.
 */
package app.rulebased;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

/**
 * MonthlyFixedEarningWatcher is used to restrict user to enter only decimal point, if there is no existing decimal number is present.
 *
 *
 */
public final class MonthlyFixedEarningWatcher implements TextWatcher {

    /**
     * An instance of the {@link RoundOffFragment}, which we need for {@link RoundOffFragment#updateProceedButton}
     */
    public final RoundOffFragment fragment;

    public MonthlyFixedEarningWatcher( RoundOffFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged( Editable s )
    {
        if( s.toString().contains( "." ))
        {
            // Once a point is present, "." is dropped from the accepted characters, so a second
            // point cannot be typed.
            fragment.binding.amountField.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        }
        else
        {
            fragment.binding.amountField.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));

        }

        // Editing the Editable here runs afterTextChanged again on the new text. Example: a lone
        // "." becomes "0.".
        if( s.length() == 1 && s.toString().matches("^[.]+$")) {
            s.clear();
            s.insert(0, "0.");
        }

        // Example: ",," collapses to ",".
        if( s.length() > 1 && s.toString().matches("^[,]+$")) {
            s.clear();
            s.insert(0, ",");
        }

        // Example: "000" becomes "0", and such text is never regrouped.
        if( s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        }
        else {
            int length = s.length();

            if (length > 3) {
                // The listener is removed around setText so the rewrite does not re-enter this
                // method, and it is re-added even when the text is left unchanged.
                fragment.binding.amountField.removeTextChangedListener(this);
                // Text ending in a point is not regrouped until a digit follows it.
                if (!s.toString().endsWith(".")){
                    fragment.headerText = AppUtils.getInstance().formatGroupedNumber(s.toString());
                    fragment.binding.amountField.setText(fragment.headerText);
                    // Moves the cursor to the end, since setText otherwise resets the selection.
                    fragment.binding.amountField.setSelection(fragment.headerText .length());
                }
                fragment.binding.amountField.addTextChangedListener(this);
            }
        }

        fragment.updateProceedButton();
    }

    @Override
    public void beforeTextChanged( CharSequence s , int start , int count , int after )
    {
    }

    @Override
    public void onTextChanged( CharSequence s , int start , int before , int count )
    {
        // Also runs on every change, before the afterTextChanged normalisation.
        fragment.updateProceedButton();
    }
}
