/*
 * Routes a view click to one screen action picked by clickType. Each instance pairs a target
 * object with a type code given at construction. onClick casts the object to the class that code
 * expects and runs a single action on it. Codes 0 to 14 each expect a fixed class, and any other
 * value falls to the default branch, which expects a RequestMoneyFragment. An object of the wrong
 * class throws ClassCastException at click time, not when the listener is built. Some branches
 * post a delayed PostedAction, notify static listeners on sheet classes, or navigate through
 * shared helper singletons.
 */
package app.api.callback;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import app.dispatch.PostedAction;

import app.analytics.AppStateHolder;
import app.billpay4.BillPayScanFragment;
import app.callbacks.CommonOtpFragment;
import app.contact.GetInTouchFragment;
import app.nfc.NfcWriteBottomSheet;
import page.PageFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.ProfileFragment;
import app.elvavel.ElvaVelFragment;
import app.pelsario.PelsaRioFragment;
import app.split.AddMoreContactBottomSheet;
import app.split.AddNewSplitFragment;
import app.split.NewMoneyRequestFragment;
import app.split.PayMoneyConfirmBottomSheetFragment;
import app.split.RequestMoneyFragment;

import ka.e_2;
import ka.t_2;

import sendmoney.confirmation.SendMoneyConfirmationBottomSheetFragment;

import app.util.PermissionHelper;
import app.util.UiHelper;

import network.NetworkUtils;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; any value outside 0 to 14 reaches the default branch.
     */
    public final int clickType;
    /**
     * Cast inside onClick to a class that depends on clickType, so the caller must pair the two
     * correctly.
     */
    public final Object object;

    public ActionClickListener(Object object,int clickType)
    {
        this.clickType=clickType;
        this.object=object;
    }

    @Override
    public final void onClick(View view)
    {
        switch (clickType)
        {
            // Unmasks the confirm PIN field (otpFirst) and hides its show icon. The posted task runs 15000 ms
            // later.
            case 0:
                final ChangePinFragment changePinFragment=(ChangePinFragment) object;
                changePinFragment.binding.otpFirst.requestFocus();
                changePinFragment.binding.otpFirst.setMaskingChar(null);
                changePinFragment.binding.iconFirst.setVisibility(View.GONE);
                // Task code 2 is used for the confirm field; ObjectClickListener uses 3 and
                // FragmentClickListener uses 4 for the other two PIN fields. The no-argument
                // Handler binds to the current thread's Looper, which for a click callback is the
                // main thread.
                new Handler().postDelayed(new PostedAction(changePinFragment,2),15000);
                break;

            case 1:
                GetInTouchFragment inTouchFragment=(GetInTouchFragment) object;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                inTouchFragment.requireActivity().onBackPressed();
                break;

            case 2:
                final ProfileFragment profileFragment=(ProfileFragment) object;
                // From API 23 on, the picker dialog opens only when requestMissingPermissions
                // returns true for the fragment's permissions with request code 1022. Below API 23
                // it opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionHelper.getInstance().requestMissingPermissions(profileFragment.getActivity(),profileFragment.permissions,1022)) {
                        // The fragment's context must be a PhotoPickerActivity or this cast
                        // throws; 103 is passed through unchanged to the dialog call.
                        final PhotoPickerActivity photoPickerActivity=(PhotoPickerActivity) profileFragment.context;
                        photoPickerActivity.showImageSourceDialog(profileFragment.context,profileFragment.imagePermissions,103);
                    }
                }
                else {
                    final PhotoPickerActivity photoPickerActivity=(PhotoPickerActivity) profileFragment.context;
                    photoPickerActivity.showImageSourceDialog(profileFragment.context,profileFragment.imagePermissions,103);
                }
                break;

            case 3:
                PageFragment pageFragment=(PageFragment) object;
                pageFragment.requireActivity().onBackPressed();
                break;

            case 4:
                CommonOtpFragment commonOtpFragment=(CommonOtpFragment) object;
                commonOtpFragment.resendOtp();
                break;

            case 5:
                final BillPayScanFragment scanFragment=(BillPayScanFragment) object;
                // When the network check fails the click has no effect and shows nothing.
                if (NetworkUtils.getInstance().isNetworkAvailable(scanFragment.context))
                    AppStateHolder.appState.openFragment("ElvaVel", "app", scanFragment,"HelpFragmentFragment");
                break;

            case 6:
                final e_2 presenterHolder=(e_2) object;
                // When i is null nothing runs, q() included; a null text only skips the clear
                // step.
                if (presenterHolder.i != null) {
                    if (presenterHolder.i.getText() != null)
                        presenterHolder.i.getText().clear();
                    presenterHolder.q();
                }
                break;

            case 7:
                final t_2 passwordToggle=(t_2) object;
                if (passwordToggle.f != null) {
                    // The selection end is read before the transformation method changes so the
                    // caret can be put back afterwards. TextView returns -1 when there is no
                    // selection, and that skips the restore.
                    final int selectionEnd = passwordToggle.f.getSelectionEnd();
                    // A password transformation is removed to show plain text; any other state,
                    // including none, gets the password transformation back.
                    if (passwordToggle.f != null && passwordToggle.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.f.setTransformationMethod(null);
                    }
                    else
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0)
                        passwordToggle.f.setSelection(selectionEnd);
                    passwordToggle.q();
                }
                break;

            case 8:
                final ElvaVelFragment payFragment=(ElvaVelFragment) object;
                if (NetworkUtils.getInstance().isNetworkAvailable(payFragment.context))
                    AppStateHolder.appState.openFragment("ElvaVel", "app", payFragment, "HelpFragmentFragment");
                break;

            case 9:
                final SendMoneyConfirmationBottomSheetFragment bottomSheetFragment=(SendMoneyConfirmationBottomSheetFragment) object;
                // The static listener must already be set when this runs, because it is read
                // through the class and not through the instance.
                SendMoneyConfirmationBottomSheetFragment.filterListener.onVisibilityChanged(true);
                bottomSheetFragment.dismiss();
                break;

            case 10:
                final PelsaRioFragment fragment=(PelsaRioFragment) object;
                // Reloads the processed list; ObjectClickListener case 7 loads the upcoming list
                // on the same fragment class.
                fragment.loadProcessedTransactions();
                break;

            case 11:
                final AddMoreContactBottomSheet sheet=(AddMoreContactBottomSheet) object;
                // The list must be non-null and non-empty. It then goes to the static
                // selectionStore with true and the sheet closes. Otherwise a short toast appears
                // and the sheet stays open.
                if(sheet.selectedContacts!=null && sheet.selectedContacts.size()>0) {
                    AddMoreContactBottomSheet.selectionStore.onSelectionChanged(sheet.selectedContacts, true);
                    sheet.dismiss();
                }
                else{
                    Toast.makeText(sheet.context,"Select at least 1 contacts",Toast.LENGTH_SHORT).show();
                }
                break;

            case 12:
                final AddNewSplitFragment splitFragment=(AddNewSplitFragment) object;
                UiHelper.getInstance().hideKeyboardForView(splitFragment.context,splitFragment.binding.getRoot());
                // Hides the keyboard first, then simulates a click on titleLabel so that view's
                // own click handler runs. ObjectClickListener case 8 does the same.
                splitFragment.binding.titleLabel.performClick();
                break;

            case 13:
                final NewMoneyRequestFragment moneyRequestFragment=(NewMoneyRequestFragment) object;
                final Bundle bundle=new Bundle();
                // The static listener is set before the sheet is created and shown. Two separate
                // empty bundles are passed, one to setArguments and one to showBottomSheet.
                NfcWriteBottomSheet.tracker=moneyRequestFragment;
                final NfcWriteBottomSheet nfcWriteBottomSheet=new NfcWriteBottomSheet();
                nfcWriteBottomSheet.setArguments(new Bundle());
                UiHelper.getInstance().showBottomSheet(moneyRequestFragment.getActivity(),nfcWriteBottomSheet,"NFCWriteBottomSheetFragment",bundle);
                break;

            case 14:
                final PayMoneyConfirmBottomSheetFragment bottomSheetFragment1=(PayMoneyConfirmBottomSheetFragment) object;
                // The static config is notified with false before dismiss() is called.
                PayMoneyConfirmBottomSheetFragment.sDefaultConfig.onVisibilityChanged(false);
                bottomSheetFragment1.dismiss();
                break;

            default:
                // Covers every clickType other than 0 to 14, so an unexpected code still casts
                // here.
                final RequestMoneyFragment fragment1=(RequestMoneyFragment) object;
                fragment1.loadSentRequests();
                break;

        }
    }
}
