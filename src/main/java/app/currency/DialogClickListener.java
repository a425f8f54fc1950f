/*
 * Handles a dialog button for ElvaVelDetailsFragment in one of two ways, chosen by mode. Mode 0
 * copies the country spinner's chosen item into tvLabel3. Any other mode drops the selected offer
 * and the bound account and clears the amount error. Both paths dismiss the dialog.
 */
package app.currency;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final ElvaVelDetailsFragment fragment;

    public DialogClickListener(ElvaVelDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0 -> {
                fragment.binding.tvLabel3.setText(fragment.binding.spCountry.getSelectedItem().toString());
                dialog.dismiss();
            }
            default -> {
                int i = ElvaVelDetailsFragment.ZERO_INDEX;
                fragment.getClass();
                dialog.dismiss();
                fragment.selectedOffer = null;
                fragment.binding.setAccount(null);
                fragment.showAmountError("");
            }
        }
    }

}
