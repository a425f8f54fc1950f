/*
 * Routes focus changes from several screens through one listener object. The constructor pairs a
 * target with an integer kind, and onFocusChange casts the target to the type that kind expects
 * and runs that screen's reaction. Most reactions differ between gaining and losing focus. Losing
 * focus often clears an error message or resets a divider.
 */
package selftransfer;

import android.view.View;

import com.melbevio.pop.R;

import app.presenter.PresenterHolder;

import app.binding2.SplitPayDetailsBindingBase;

import app.split.NewMoneyRequestBottomSheetFragment;
import app.split.PayMoneyFragment;

import app.offers.listeners.FilterListener;
import app.billpay2.BillPayFragment;

// Shared focus listener; kind selects which screen the target belongs to.
public final class FocusDispatcher implements View.OnFocusChangeListener {
    /**
     * 0 is the self-transfer screen, 1 bill pay, 2 a presenter holder, 3 and 5 the money request
     * sheet, and any other value a pay-money screen.
     */
    public final int kind;
    /**
     * Cast on every focus change to the type that kind expects, so a mismatched pair fails with
     * ClassCastException at that point.
     */
    public final Object target;

    public FocusDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                SelfTransferFragment selfTransferFragment = (SelfTransferFragment) obj;
                int noId = SelfTransferFragment.NO_ID;
                if (hasFocus) {
                    selfTransferFragment.getClass();
                } else {
                    // Losing focus clears the amount error shown by the self-transfer screen.
                    selfTransferFragment.showError("");
                }
                break;
            case 1:
                BillPayFragment billPayFragment = (BillPayFragment) obj;
                int defaultState = BillPayFragment.DEFAULT_STATE;
                if (hasFocus) {
                    billPayFragment.getClass();
                } else {
                    billPayFragment.showError("");
                }
                break;
            case 2:
                PresenterHolder presenterHolder = (PresenterHolder) obj;
                // Runs on both gaining and losing focus: the holder's state is recomputed and
                // applied.
                presenterHolder.applyState(presenterHolder.computeState());
                break;
            case 3:
                NewMoneyRequestBottomSheetFragment newMoneyRequestBottomSheetFragment = (NewMoneyRequestBottomSheetFragment) obj;
                if (hasFocus) {
                    SplitPayDetailsBindingBase splitPayDetailsBindingBase = newMoneyRequestBottomSheetFragment.binding;
                    // Scrolls the sheet's content so the top of the remind button sits at the top
                    // of the visible area.
                    splitPayDetailsBindingBase.scrollContent.scrollTo(0, splitPayDetailsBindingBase.btnRemind.getTop());
                } else {
                    FilterListener filterListener = NewMoneyRequestBottomSheetFragment.bottomSheetListener;
                    newMoneyRequestBottomSheetFragment.getClass();
                }
                break;
            case 5:
                // The money request sheet's amount box: losing focus clears the error, as in case 0.
                if (!hasFocus) {
                    ((NewMoneyRequestBottomSheetFragment) obj).showError("");
                }
                break;
            default:
                PayMoneyFragment payMoneyFragment = (PayMoneyFragment) obj;
                // While focused, the divider grows to 2 pixels. Its colour follows the binding's
                // enabled flag: grey when true, blackPearl otherwise.
                if (hasFocus) {
                    boolean enabled = payMoneyFragment.binding.enabled;
                    View divider = payMoneyFragment.binding.divider;
                    if (enabled) {
                        divider.setBackgroundColor(payMoneyFragment.getResources().getColor(R.color.btnGray));
                    } else {
                        divider.setBackgroundColor(payMoneyFragment.getResources().getColor(R.color.blackPearl));
                    }
                    payMoneyFragment.binding.divider.setMinimumHeight(2);
                } else {
                    // On leaving, the divider returns to grey at 1 pixel and the amount error is
                    // cleared.
                    payMoneyFragment.binding.divider.setBackgroundColor(payMoneyFragment.getResources().getColor(R.color.btnGray));
                    payMoneyFragment.binding.divider.setMinimumHeight(1);
                    payMoneyFragment.showAmountError("");
                }
                break;
        }
    }
}
