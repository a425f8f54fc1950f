/*
 * Dialog button handler that refetches the exchange rate for the form it was built with.
 */
package app.currency;

import android.content.DialogInterface;

public final class CurrencyConfirmListener implements DialogInterface.OnClickListener {
    public final ElvaVelDetailsFragment form;

    public CurrencyConfirmListener(ElvaVelDetailsFragment form) {
        this.form = form;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which button was clicked is ignored, so any button bound to this listener triggers the
        // fetch.
        ElvaVelDetailsFragment.fetchFxRate(form);
    }
}
