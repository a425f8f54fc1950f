/*
 * Layout callback that runs on each global layout pass of the view tree it is registered on. It
 * finds the design_bottom_sheet frame of a fragment's BottomSheetDialog and passes it, with
 * STATE_EXPANDED, to ImageCaptureHelper.setSheetPeekHeight. The type code given at construction
 * only decides which fragment class the sheet is cast to; all fourteen branches then do the same
 * lookup and call. Nothing here unregisters the listener, so the call repeats on every later
 * layout pass while it stays attached.
 */
package app.recharge.sheet;

import app.contact.ImageCaptureHelper;
import app.household.staff.SecurityTypeBottomSheet;
import app.nfc.NfcWriteBottomSheet;
import app.offers.listeners.FilterBottomSheetFragment;
import app.payment.confirm.ConfirmPaymentBottomSheet;
import app.rulebased.RuleBasedSavingPaymentConfirmBottomSheet;
import app.split.NewMoneyRequestBottomSheetFragment;
import app.travel.insurance.TravelPurposeBottomSheet;
import app.vehicle.DrivingLicenseNumberSheet;
import app.vehicle.VehicleMotorizationTypeBottomSheet;
import app.vehicle.VehicleTransmissionBottomSheet;
import sendmoney.confirmation.SendMoneyConfirmationBottomSheetFragment;
import transactionstatus.BillPayViewModel;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

/**
 * One instance is created per sheet, as RechargeConfirmSheet does with type 0 when its view is
 * created.
 */
public final class BottomSheetExpandListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Branch selector: 0 to 12 each name one fragment class, and any other value, such as 13 or
     * -1, falls to the default cast to NewMoneyRequestBottomSheetFragment.
     */
    public final int type;
    /**
     * Must be an instance of the class that type selects, or the cast in onGlobalLayout throws
     * ClassCastException on the first layout pass.
     */
    public final BottomSheetDialogFragment sheet;

    /**
     * Stores both values without checks, so a wrong type or a null sheet only surfaces when the
     * first layout pass runs.
     */
    public BottomSheetExpandListener(BottomSheetDialogFragment sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onGlobalLayout() {
        FrameLayout layout;
        switch (type) {
            case 0:{
                RechargeConfirmSheet sheet = (RechargeConfirmSheet) this.sheet;
                // Throws NullPointerException here, before any cast to BottomSheetDialog, if getDialog()
                // is not yet set.
                Objects.requireNonNull(sheet.getDialog());
                // design_bottom_sheet is the FrameLayout that a Material BottomSheetDialog wraps
                // its content in. getDialog() must be a BottomSheetDialog or the cast fails.
                layout = (FrameLayout) ((BottomSheetDialog) sheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                 // The same frame is given as both of the first two arguments, with
                 // BottomSheetBehavior.STATE_EXPANDED as the state.
                 ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            // Type 1 skips the subclass cast, so it accepts any BottomSheetDialogFragment whose
            // dialog is a BottomSheetDialog.
            case 1:
                BottomSheetDialogFragment expandedSheet = sheet;
                Objects.requireNonNull(expandedSheet.getDialog());
                // findViewById returns null when the dialog's content has no design_bottom_sheet
                // view, and that null is passed on to setSheetPeekHeight unchanged.
                layout = (FrameLayout) ((BottomSheetDialog) expandedSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 2:
                FilterBottomSheetFragment bottomSheetFragment = (FilterBottomSheetFragment) sheet;
                Objects.requireNonNull(bottomSheetFragment.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) bottomSheetFragment.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 3:
                NfcWriteBottomSheet bottomSheet = (NfcWriteBottomSheet) sheet;
                Objects.requireNonNull(bottomSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) bottomSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 4:
                // The sheet is cast to BillPayViewModel, so only a fragment of that class may be
                // paired with type 4.
                BillPayViewModel billPayViewModel = (BillPayViewModel) sheet;
                Objects.requireNonNull(billPayViewModel.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) billPayViewModel.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 5:
                DrivingLicenseNumberSheet numberSheet = (DrivingLicenseNumberSheet) sheet;
                Objects.requireNonNull(numberSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) numberSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 6:{
                VehicleMotorizationTypeBottomSheet motorizationTypeBottomSheet = (VehicleMotorizationTypeBottomSheet) sheet;
                Objects.requireNonNull(motorizationTypeBottomSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) motorizationTypeBottomSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            case 7:{
                VehicleTransmissionBottomSheet transmissionBottomSheet = (VehicleTransmissionBottomSheet) sheet;
                Objects.requireNonNull(transmissionBottomSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) transmissionBottomSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            case 8:{
                // Type 8 reuses the local name from type 7 but casts to SecurityTypeBottomSheet.
                // The braces around each case body keep the two declarations in separate scopes.
                SecurityTypeBottomSheet transmissionBottomSheet = (SecurityTypeBottomSheet) sheet;
                Objects.requireNonNull(transmissionBottomSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) transmissionBottomSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            case 9:{
                TravelPurposeBottomSheet purposeBottomSheet = (TravelPurposeBottomSheet) sheet;
                Objects.requireNonNull(purposeBottomSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) purposeBottomSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            case 10:{
                RuleBasedSavingPaymentConfirmBottomSheet confirmBottomSheet = (RuleBasedSavingPaymentConfirmBottomSheet) sheet;
                Objects.requireNonNull(confirmBottomSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) confirmBottomSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }

            case 11:{
                ConfirmPaymentBottomSheet confirmBottomSheet = (ConfirmPaymentBottomSheet) sheet;
                Objects.requireNonNull(confirmBottomSheet.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) confirmBottomSheet.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            case 12:{
                // Every branch ends in break, so exactly one cast and one setSheetPeekHeight call
                // happen per layout pass.
                SendMoneyConfirmationBottomSheetFragment moneyConfirmationBottomSheetFragment = (SendMoneyConfirmationBottomSheetFragment) sheet;
                Objects.requireNonNull(moneyConfirmationBottomSheetFragment.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) moneyConfirmationBottomSheetFragment.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            // Every unmatched type lands here. For example, new BottomSheetExpandListener(sheet,
            // 13) needs sheet to be a NewMoneyRequestBottomSheetFragment.
            default:{
                NewMoneyRequestBottomSheetFragment moneyRequestBottomSheetFragment = (NewMoneyRequestBottomSheetFragment) sheet;
                Objects.requireNonNull(moneyRequestBottomSheetFragment.getDialog());
                layout = (FrameLayout) ((BottomSheetDialog) moneyRequestBottomSheetFragment.getDialog()).findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
        }
    }
}
