/*
 * Reacts to a pick in a spinner on the goal screen. It copies the picked item's text into the date
 * field and into the fragment's scheduleDay, then turns submit on or off from both fields. All of
 * this goes through the fragment's public binding and fields.
 */
package app.payment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.util.Objects;

public final class AccountSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CreateGoalFragment2 fragment;

    public AccountSpinnerListener(CreateGoalFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        this.fragment.binding.dateSelectionInput.setText(parent.getItemAtPosition(position).toString());
        this.fragment.scheduleDay = parent.getItemAtPosition(position).toString();

        Editable s = this.fragment.binding.amountInput.getText();
        // The amount counts as filled only after trimming and removing every comma and space, so a
        // field holding just commas and spaces keeps submit off. The date side checks the text
        // that was just set from the picked item.
        boolean bothFieldsValid = !TextUtils.isEmpty(Objects.requireNonNull(s).toString().trim().replaceAll(",", "").replaceAll(" ", "")) && !TextUtils.isEmpty(Objects.requireNonNull(this.fragment.binding.dateSelectionInput.getText()).toString().trim());
        this.fragment.binding.submitButton.setEnabled(bothFieldsValid);
        this.fragment.binding.submitButton.setClickable(bothFieldsValid);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
