/*
 * Handles currency spinner picks on the details form only after its amount has been edited. A
 * non-INR pick opens a confirmation dialog whose OK button uses this package's listener and whose
 * Cancel button uses the imported one, both bound to the form. An INR pick is copied straight into
 * the tvLabel3 label.
 */
package app.currency;

import android.view.View;
import android.widget.AdapterView;

import app.callbacks.DialogClickListener;
import localization.LocalizationManager;

/**
 * Asks for confirmation when a currency other than INR is selected after the amount was edited.
 */
public final class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ElvaVelDetailsFragment form;

    public CurrencySpinnerListener(ElvaVelDetailsFragment form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Picks made before the amount is edited do nothing, so tvLabel3 keeps its old text.
        if (form.amountEdited) {
            String str = form.binding.spCountry.getSelectedItem().toString();
            // The match is exact and case-sensitive, so only the text "INR" skips the dialog.
            if (!str.equals("INR")) {

                androidx.appcompat.app.AlertDialog.Builder asert = new androidx.appcompat.app.AlertDialog.Builder(form.context42);
                // The dialog can only be closed with one of its two buttons.
                asert.setCancelable(false);
                asert.setMessage(LocalizationManager.getInstance().getString("lbl_currencychange"));

                asert.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new app.currency.DialogClickListener(form, 0));

                asert.setNegativeButton(LocalizationManager.getInstance().getString("btn_cancel"), new DialogClickListener(5, form));

                asert.show();
                return;

            }
            else {
                form.binding.tvLabel3.setText(form.binding.spCountry.getSelectedItem().toString());
            }

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
