/*
 * Keeps the amount field consistent as the user types. beforeTextChanged saves the old text.
 * onTextChanged then either recalculates the split, enables splitting, or zeroes every share when
 * the field is blank. afterTextChanged normalises leading zeros and commas, formats longer input,
 * and rolls back to the saved text when the amount is over the limit. Android calls these three
 * methods in that order for each edit.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;
import localization.LocalizationManager;
import logging.Logger;

import java.text.DecimalFormat;

/**
 * Formats the amount while it is typed. It restores the previous text when the amount exceeds
 * fragment.transactionLimit, and keeps the split values in step.
 */
public final class AmountTextWatcher implements TextWatcher
{
    public final AddNewSplitFragment fragment;

    public AmountTextWatcher(AddNewSplitFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Filled by beforeTextChanged on every edit and used by afterTextChanged to roll back an
     * over-limit amount.
     */
    public String previousText;

    @Override
    public void afterTextChanged(Editable editable)
    {
        // A run of commas such as ",,," collapses to a single ",".
        if (editable.length() > 1 && editable.toString().matches("^[,]+$"))
        {
            editable.clear();
            editable.insert(0, ",");
        }

        // A run of zeros such as "000" collapses to "0".
        if (editable.length() > 1 && editable.toString().matches("^[0]+$"))
        {
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 1 && editable.length() < 3 && editable.toString().startsWith("0") && Character.isDigit(editable.charAt(1)))
        {
            // Only two-character input gets here, so "07" parses to 7 and becomes "7".
            int number = Integer.parseInt(editable.toString());
            editable.clear();
            editable.append(String.valueOf(number));
        } else if (editable.length() > 3)
        {
            // The watcher is removed during the rewrite so the replaced text does not run
            // afterTextChanged again.
            fragment.binding.nameInput.removeTextChangedListener(this);
            String formatted = AppUtils.getInstance().formatGroupedNumber(editable.toString());
            editable.clear();
            editable.append(formatted);
            fragment.binding.nameInput.addTextChangedListener(this);
        }

        try
        {
            // Commas and spaces are stripped before parsing, so "12,500" is compared as 12500.0.
            // Text such as "," fails to parse and is only logged.
            if (editable.length() > 0 && Double.parseDouble(editable.toString().replaceAll(",", "").replaceAll(" ", "")) > fragment.transactionLimit)
            {
                fragment.setErrorText(String.format("%s %s", new Object[]{
                        LocalizationManager.getInstance().getString("err_amount_exceed"),
                        AppUtils.getInstance().formatMoney(fragment.transactionLimit)
                }));

                fragment.binding.nameInput.removeTextChangedListener(this);
                fragment.binding.nameInput.setText(previousText);
                // Puts the cursor at the end of the restored text.
                fragment.binding.nameInput.setSelection(previousText.length());
                fragment.binding.nameInput.addTextChangedListener(this);
            }
        } catch (NumberFormatException nfe)
        {
            Logger.getInstance().d(nfe.getLocalizedMessage());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
    {
        previousText = charsequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence inputText, int start, int before, int count)
    {
        // Input made only of whitespace counts as empty.
        if (!inputText.toString().trim().equalsIgnoreCase(""))
        {
            if (fragment.isReady)
            {
                fragment.recalculateSplit();
            } else
            {
                fragment.setSplitEnabled(true);
            }
        } else
        {
            // Empty amount: reset the splits and show a zero amount
            fragment.resetSplitAmounts();

            double splitAmount = 0.00;
            // "#.##" turns 0.0 into "0", which parses back to 0.0.
            splitAmount = Double.parseDouble(new DecimalFormat("#.##").format(splitAmount));
            fragment.splitEventData.setSpentAmount(splitAmount);
            fragment.binding.phoneInput.setText(String.format("%s", new Object[]{AppUtils.getInstance().formatTwoDecimals(splitAmount)}));
            fragment.contactAdapter.notifyDataSetChanged();
        }

        // Runs before afterTextChanged, so an over-limit error set there is not wiped by this
        // line.
        fragment.setErrorText("");
        AddNewSplitFragment.updateConfirmButton(fragment);

    }
}
