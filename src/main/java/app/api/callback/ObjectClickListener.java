/*
 * Dispatches clicks by clickType in the same way as the other listeners here. The target is a
 * plain Object, so case 2 can close an AlertDialog directly. Codes 0 to 11 each expect one class,
 * and any other value treats the object as a SplitAndPayFragment. The branches unmask a field and
 * post a delayed PostedAction, go back through the host activity, dismiss a dialog or sheet,
 * reload a list, or clear a search box.
 */
package app.api.callback;

import android.os.Handler;
import android.view.View;

import app.dispatch.PostedAction;

import app.billpay4.BillPayScanFragment;
import app.dashboard.DashboardMainFragment;
import app.payee2.AddPayeeFragment;
import app.elvavel.ElvaVelFragment;
import app.pelsario.PelsaRioFragment;
import app.split.AddNewSplitFragment;
import app.split.NewMoneyRequestBottomSheetFragment;
import app.split.PayMoneyConfirmBottomSheetFragment;
import app.split.SelectContactFragment;
import app.split.SplitAndPayFragment;

import ka.l_2;

import app.util.UiHelper;

public final class ObjectClickListener implements View.OnClickListener
{
    /**
     * Values other than 0 to 11 reach the default branch.
     */
    public final int clickType;
    public final Object object;

    public ObjectClickListener(Object object,int clickType)
    {
        this.clickType=clickType;
        this.object=object;
    }

    @Override
    public final void onClick(View view)
    {
        switch (clickType)
        {
            case 0:
                ChangePinFragment binding=(ChangePinFragment) object;
                binding.binding.otpSecond.requestFocus();
                binding.binding.otpSecond.setMaskingChar(null);
                binding.binding.iconSecond.setVisibility(View.GONE);
                // Task code 3 serves otpSecond; codes 2 and 4 serve the other two PIN fields.
                new Handler().postDelayed(new PostedAction(binding,3),15000);
                break;

            case 1:
                ((DashboardMainFragment)object).dialog.dismiss();
                break;

            case 2:
                androidx.appcompat.app.AlertDialog dialog=(androidx.appcompat.app.AlertDialog) object;
                dialog.dismiss();
                break;

            case 3:
                BillPayScanFragment payScanFragment=(BillPayScanFragment) object;
                payScanFragment.requireActivity().onBackPressed();
                break;
            case 4:
                ((l_2) object).u();
                break;

            case 5:
                ElvaVelFragment elvaVelFragment=(ElvaVelFragment) object;
                elvaVelFragment.requireActivity().onBackPressed();
                break;

            // Sets hasChanges, unmasks the confirm field, and keeps the caret at the end of
            // the text. The posted task runs 15000 ms after the click.
            case 6:
                AddPayeeFragment payFragment=(AddPayeeFragment) object;
                payFragment.hasChanges=true;
                payFragment.addPayeeBinding.reAccountNumberInput.setTransformationMethod(null);
                payFragment.addPayeeBinding.showReAccountToggle.setVisibility(View.GONE);
                payFragment.addPayeeBinding.reAccountNumberInput.setSelection(payFragment.addPayeeBinding.reAccountNumberInput.getText().length());
                // Task code 6 pairs with code 7, which FragmentClickListener uses for the first
                // account field.
                new Handler().postDelayed(new PostedAction(payFragment,6),15000);
                break;

            case 7:
                PelsaRioFragment transfersFragment=(PelsaRioFragment) object;
                // Loads the upcoming list; ActionClickListener case 10 loads the processed list on
                // the same fragment class.
                transfersFragment.loadUpcomingTransactions();
                break;

            case 8:
                AddNewSplitFragment splitFragment=(AddNewSplitFragment) object;
                UiHelper.getInstance().hideKeyboardForView(splitFragment.context,splitFragment.binding.getRoot());
                splitFragment.binding.titleLabel.performClick();
                break;

            case 9:
                // dismiss() is called before the static listener is told the request was cancelled with a
                // null model.
                final NewMoneyRequestBottomSheetFragment bottomSheetFragment=(NewMoneyRequestBottomSheetFragment) object;
                bottomSheetFragment.dismiss();
                NewMoneyRequestBottomSheetFragment.bottomSheetListener.onStateChanged(false,null);
                break;

            case 10:
                final PayMoneyConfirmBottomSheetFragment bottomSheetFragment1=(PayMoneyConfirmBottomSheetFragment) object;
                // The static config is notified before dismiss() is called.
                PayMoneyConfirmBottomSheetFragment.sDefaultConfig.onVisibilityChanged(true);
                bottomSheetFragment1.dismiss();
                break;
            case 11:
                final SelectContactFragment selectContactFragment=(SelectContactFragment) object;
                // Clears the contact search and hides its close icon.
                selectContactFragment.binding.etSearchQuery.setText("");
                selectContactFragment.binding.ivCloseSearch.setVisibility(View.GONE);
                break;

            default:
                final SplitAndPayFragment payFragment1=(SplitAndPayFragment) object;
                // Clears the search query and hides the close button on the split screen.
                payFragment1.binding.searchInput.setText("");
                payFragment1.binding.closeButton.setVisibility(View.GONE);
                break;
        }
    }
}
