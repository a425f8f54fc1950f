/*
 * Routes one LiveData value to AdhocPaymentFragment by kind: kind 0 sends it to the static
 * withdraw handler, and any other kind sends it to handleSavingResult.
 */
package app.payment;

import androidx.lifecycle.Observer;

import app.core.result.Resource;

public final class ResultObserver implements Observer {

        public final int kind;

	public final AdhocPaymentFragment owner;

    public ResultObserver(AdhocPaymentFragment owner, int kind) {
            super();
            this.kind = kind;
            this.owner = owner;
    }

       @Override
	public void onChanged(Object result) {
            switch(kind) {
                case 0:
                    AdhocPaymentFragment.handleWithdrawResult(this.owner, (Resource) result);
                    break;
                default:
                    // Values must be Resource instances, or the cast throws ClassCastException.
                    Resource input = (Resource) result;
                    owner.handleSavingResult(input);

            }
	}
}
