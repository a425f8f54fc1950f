/*
 * Runs on each global layout pass of a bottom sheet's view tree and hands the dialog's
 * design_bottom_sheet frame to ImageCaptureHelper.setSheetPeekHeight, passing that frame as both
 * views and 3 as the last argument. The integer type given at construction picks which sheet class
 * the stored fragment is cast to, so one listener class serves ten sheet classes;
 * AddressPickerFragment registers it with type 0. Every branch first reads its class's static
 * listener field, then needs getDialog() to return a BottomSheetDialog.
 */
package app.addresspick;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import app.autopay.AutoPayConfirmBottomSheet;
import app.contact.ImageCaptureHelper;
import app.household.staff.RoofingTypeBottomSheet;
import app.household.staff.TypeSelectionListener;
import app.insurance.StringCallback;
import app.insurance2.CoverSelectionListener;
import app.insurance2.LifeCoverListBottomSheet;
import app.offers.listeners.FilterListener;
import app.split.PayMoneyConfirmBottomSheetFragment;
import app.vehicle.VehicleTypeSelectListener;
import app.vehicle.VehicleBrandSelectListener;
import app.vehicle.ModelTypeListener;
import app.vehicle.OnSeatNumberListener;
import app.vehicle.OperatorsBottomSheet;
import app.vehicle.VehicleBrandModelBottomSheet;
import app.vehicle.VehicleSeatsBottomSheet;
import app.vehicle.VehicleTypeBottomSheet;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Must really be of the class that type names; a mismatch fails with ClassCastException on the
     * first layout pass.
     */
    public final BottomSheetDialogFragment sheet;
    /**
     * Picks the branch: 0 AddressPickerFragment, 1 AutoPayConfirmBottomSheet, 2 the vehicle
     * OperatorsBottomSheet, 3 VehicleBrandModelBottomSheet, 4 VehicleSeatsBottomSheet, 5
     * VehicleTypeBottomSheet, 6 the household staff OperatorsBottomSheet, 7
     * RoofingTypeBottomSheet, 8 LifeCoverListBottomSheet, anything else
     * PayMoneyConfirmBottomSheetFragment.
     */
    public final int type;

    public BottomSheetLayoutListener(BottomSheetDialogFragment sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.type) {
            case 0: {
                // Type 0, the address sheet registered from AddressPickerFragment.onCreateView.
                AddressPickerFragment l = (AddressPickerFragment) this.sheet;
                FilterListener fullLogListener = AddressPickerFragment.logger;
                BottomSheetDialog dialog = (BottomSheetDialog) l.getDialog();
                // Fails fast with NullPointerException when the fragment has no dialog, for
                // example when it is shown as a plain fragment.
                Objects.requireNonNull(dialog);
                // design_bottom_sheet is the Material container that holds the sheet content
                // inside a BottomSheetDialog.
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                // Every branch ends with this same call; only the cast and the static field read
                // differ between the cases.
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 1: {
                // Type 1: the same steps for AutoPayConfirmBottomSheet, reading its static
                // sCallback first.
                AutoPayConfirmBottomSheet l2 = (AutoPayConfirmBottomSheet) this.sheet;
                FilterListener sCallback = AutoPayConfirmBottomSheet.sCallback;
                BottomSheetDialog dialog = (BottomSheetDialog) l2.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 2: {
                // Type 2 uses the app.vehicle OperatorsBottomSheet, which is a different class
                // from the household staff one of type 6; that is why case 6 spells out the full
                // package.
                OperatorsBottomSheet l3 = (OperatorsBottomSheet) this.sheet;
                VehicleBrandSelectListener listener = OperatorsBottomSheet.sharedListener;
                BottomSheetDialog dialog = (BottomSheetDialog) l3.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 3: {
                // Type 3: VehicleBrandModelBottomSheet, with its static listener read before the
                // dialog lookup.
                VehicleBrandModelBottomSheet l4 = (VehicleBrandModelBottomSheet) this.sheet;
                ModelTypeListener fullLogListener2 = VehicleBrandModelBottomSheet.listener;
                BottomSheetDialog dialog = (BottomSheetDialog) l4.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 4: {
                // Type 4: VehicleSeatsBottomSheet and its static seatListener.
                VehicleSeatsBottomSheet l5 = (VehicleSeatsBottomSheet) this.sheet;
                OnSeatNumberListener seatListener = VehicleSeatsBottomSheet.seatListener;
                BottomSheetDialog dialog = (BottomSheetDialog) l5.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 5: {
                // Type 5: VehicleTypeBottomSheet and its static selectionListener.
                VehicleTypeBottomSheet l6 = (VehicleTypeBottomSheet) this.sheet;
                VehicleTypeSelectListener fullLogListener3 = VehicleTypeBottomSheet.selectionListener;
                BottomSheetDialog dialog = (BottomSheetDialog) l6.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 6: {
                // Type 6: the household staff sheet, named in full to keep it apart from the
                // imported vehicle class.
                app.household.staff.OperatorsBottomSheet l7 = (app.household.staff.OperatorsBottomSheet) this.sheet;
                StringCallback fullLogListener4 = app.household.staff.OperatorsBottomSheet.callback;
                BottomSheetDialog dialog = (BottomSheetDialog) l7.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 7: {
                // Type 7: RoofingTypeBottomSheet and its static parentListener.
                RoofingTypeBottomSheet l8 = (RoofingTypeBottomSheet) this.sheet;
                TypeSelectionListener parentListener = RoofingTypeBottomSheet.parentListener;
                BottomSheetDialog dialog = (BottomSheetDialog) l8.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            case 8: {
                // Type 8: LifeCoverListBottomSheet and its static sListener.
                LifeCoverListBottomSheet l9 = (LifeCoverListBottomSheet) this.sheet;
                CoverSelectionListener sListener = LifeCoverListBottomSheet.sListener;
                BottomSheetDialog dialog = (BottomSheetDialog) l9.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
            default: {
                // Any type outside 0–8 lands here, so an unexpected type code surfaces as a
                // ClassCastException against PayMoneyConfirmBottomSheetFragment.
                PayMoneyConfirmBottomSheetFragment l10 = (PayMoneyConfirmBottomSheetFragment) this.sheet;
                FilterListener fullLogListener5 = PayMoneyConfirmBottomSheetFragment.sDefaultConfig;
                BottomSheetDialog dialog = (BottomSheetDialog) l10.getDialog();
                Objects.requireNonNull(dialog);
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                ImageCaptureHelper.setSheetPeekHeight(layout, layout, 3);
                return;
            }
        }
    }
}
