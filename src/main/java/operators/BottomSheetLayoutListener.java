/*
 * One global-layout listener serves many bottom-sheet fragments; the type code given by the
 * creator selects the case. Each case casts the dialog to one concrete sheet class, takes its
 * BottomSheetDialog and finds the design_bottom_sheet frame. It then calls
 * ImageCaptureHelper.setSheetPeekHeight with that frame twice and the value 3. The cases differ
 * only in the cast, so a code that does not match the fragment's class throws ClassCastException.
 * Nothing here removes the listener, so these steps repeat on every layout pass while it stays
 * registered.
 */
package operators;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import app.transfer.accountpicker.SelfTransferBankAccountBottomSheet;
import app.billpay3.BillPaymentConfirmBottomSheet;
import app.household.staff.ConstructionBottomSheet;
import app.household.staff.PropertyTypeBottomSheet;
import app.offers.OffersBottomSheetFragment;
import app.payee2.AddPayeeFragment;
import app.payment.ConfirmWithdrawalSheet;
import app.plans.PlansBottomSheet;
import app.rulebased.CashOutBottomSheet;
import scanpay.ScanPayConfirmBSFragment;
import app.contact.ImageCaptureHelper;
import app.split.AddMoreContactBottomSheet;
import app.split.ManualContactPayBottomSheetFragment;

import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Must match the concrete class of the dialog; codes 0 to 11, 13 and 14 have their own case.
     */
    public final int type;
    public final BottomSheetDialogFragment dialog;

    /**
     * The pairing of fragment and code is not checked here; the mismatch only shows when a layout
     * pass runs.
     */
    public BottomSheetLayoutListener(BottomSheetDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        // Case order does not matter: 14 is listed before 13, and each case returns, so none falls
        // through.
        switch (type) {
            // Code 0 is the one OperatorsBottomSheetFragment registers in onCreateView.
            case 0: {
                // Only the cast's type check matters; the result is used just as a DialogFragment,
                // to reach getDialog().
                DialogFragment fragment = (OperatorsBottomSheetFragment) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                // Throws NullPointerException while getDialog() is still null. The cast above also
                // requires getDialog() to be a BottomSheetDialog.
                Objects.requireNonNull(sheetDialog);
                // design_bottom_sheet is the Material library's container for the sheet's content.
                // If no view has that id yet, a null layout is passed on.
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                // The same frame goes in as both arguments, with the fixed value 3 that every case
                // uses.
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 1: {
                // Code 1: the dialog must be a PlansBottomSheet.
                DialogFragment fragment = (PlansBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 2: {
                // Code 2: the dialog must be a SelfTransferBankAccountBottomSheet.
                DialogFragment fragment = (SelfTransferBankAccountBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 3: {
                // Code 3: the dialog must be an OffersBottomSheetFragment.
                DialogFragment fragment = (OffersBottomSheetFragment) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 4: {
                // Code 4: the dialog must be a BillPaymentConfirmBottomSheet.
                DialogFragment fragment = (BillPaymentConfirmBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 5: {
                // Code 5: the dialog must be a ConstructionBottomSheet.
                DialogFragment fragment = (ConstructionBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 6: {
                // Code 6: the dialog must be a PropertyTypeBottomSheet.
                DialogFragment fragment = (PropertyTypeBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 7: {
                // Code 7: the dialog must be a CashOutBottomSheet.
                DialogFragment fragment = (CashOutBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 8: {
                // Code 8: the dialog must be a ConfirmWithdrawalSheet.
                DialogFragment fragment = (ConfirmWithdrawalSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 9: {
                // Code 9: the dialog must be a ScanPayConfirmBSFragment.
                DialogFragment fragment = (ScanPayConfirmBSFragment) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 10: {
                // Code 10: the dialog must be an AddPayeeFragment.
                DialogFragment fragment = (AddPayeeFragment) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 11: {
                // Code 11: the dialog must be an AddMoreContactBottomSheet.
                DialogFragment fragment = (AddMoreContactBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 14: {
                // Code 14: the dialog must be a BillConfirmBottomSheet from the ui.billpayment
                // package.
                DialogFragment fragment = (ui.billpayment.BillConfirmBottomSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 13: {
                // Code 13: the dialog must be a TaxPaymentConfirmSheet.
                DialogFragment fragment = (app.confirm.TaxPaymentConfirmSheet) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            // Reached for any code without its own case (12 is the one the sheet passes), so the
            // dialog must then be a ManualContactPayBottomSheetFragment.
            default: {
                // A negative or out-of-range code also lands here, so such a code passed with any
                // other sheet fails on this cast.
                DialogFragment fragment = (ManualContactPayBottomSheetFragment) dialog;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) fragment.getDialog();
                Objects.requireNonNull(sheetDialog);
                FrameLayout layout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
        }
    }
}
