package app.dispatch;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.melbevio.pop.splash.SplashActivity;

import app.api.callback.ChangePinFragment;
import app.payee2.AddPayeeFragment;
import app.split.AddMoreContactBottomSheet;
import app.split.SelectContactFragment;
import app.split.SelectContactToSplitFragment;
import login.LoginFragment;
import mpin.MPinSuccessFragment;
import payee2.PayeeListFragment;

/**
 * The small tasks that screens post to a Handler or a view, one per kind, run on target.
 * The "show" tasks unmask a secret field for a while; the task posted with them masks it again
 * and brings its show icon back.
 */
public final class PostedAction implements Runnable {
    /** The mask put back on a PIN field once the unmasked time is over. */
    public static final String MASK = "*";

    public final Object target;
    public final int kind;

    public PostedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The start data are fetched two seconds after the splash opens.
                ((SplashActivity) target).initAppConfig(false);
                return;
            case 1:
                ((MPinSuccessFragment) target).openKycScreen();
                return;
            case 2: {
                ChangePinFragment fragment = (ChangePinFragment) target;
                fragment.binding.otpFirst.setMaskingChar(MASK);
                fragment.binding.iconFirst.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                ChangePinFragment fragment = (ChangePinFragment) target;
                fragment.binding.otpSecond.setMaskingChar(MASK);
                fragment.binding.iconSecond.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                ChangePinFragment fragment = (ChangePinFragment) target;
                fragment.binding.otpThird.setMaskingChar(MASK);
                fragment.binding.iconThird.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                LoginFragment fragment = (LoginFragment) target;
                fragment.binding.otpView.setMaskingChar(MASK);
                fragment.binding.showPasswordButton.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                AddPayeeFragment fragment = (AddPayeeFragment) target;
                fragment.hasChanges = false;
                fragment.addPayeeBinding.reAccountNumberInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                fragment.addPayeeBinding.showReAccountToggle.setVisibility(View.VISIBLE);
                fragment.addPayeeBinding.reAccountNumberInput.setSelection(fragment.addPayeeBinding.reAccountNumberInput.getText().length());
                return;
            }
            case 7: {
                AddPayeeFragment fragment = (AddPayeeFragment) target;
                fragment.isSubmitting = false;
                fragment.addPayeeBinding.accountNumberInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                fragment.addPayeeBinding.showAccountToggle.setVisibility(View.VISIBLE);
                fragment.addPayeeBinding.accountNumberInput.setSelection(fragment.addPayeeBinding.accountNumberInput.getText().length());
                return;
            }
            case 8:
                ((PayeeListFragment) target).loadPayees();
                return;
            case 9: {
                // Posted after the contacts were read on a worker thread.
                AddMoreContactBottomSheet sheet = (AddMoreContactBottomSheet) target;
                sheet.adapter.notifyDataSetChanged();
                sheet.setLoadingState(false);
                return;
            }
            case 10:
                // Posted after the device's contacts were read on a worker thread, as kind 9.
                ((SelectContactToSplitFragment) target).contactsAdapter.notifyDataSetChanged();
                ((SelectContactToSplitFragment) target).setContactsLoading(false);
                return;
            default:
                // Posted after the device's contacts were read on a worker thread, as kind 9.
                ((SelectContactFragment) target).contactAdapter.notifyDataSetChanged();
                ((SelectContactFragment) target).setLoadingVisible(false);
        }
    }
}
