/*
 * Keeps the camera in step with the fragment's bottom sheet. Expanding the sheet pauses the
 * barcode view and turns scan inversion off, and collapsing it calls resumeScanning on the
 * fragment. Other states, such as dragging or settling, change nothing, and sliding is ignored, so
 * the camera keeps its last state until the sheet settles expanded or collapsed.
 */
package app.elvavel;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ScanSheetCallback
        extends
            BottomSheetBehavior.BottomSheetCallback
{
    public final ElvaVelFragment fragment;

    public ScanSheetCallback( final ElvaVelFragment fragment )
    {
        this.fragment = fragment;
    }

//event
    @Override
    public final void onSlide( final View bottomSheet, float slideOffset )
    {
    }

    @SuppressLint( "SwitchIntDef" )
    @Override
    public final void onStateChanged( final View bottomSheet,
                                      final int newState )
    {
        switch ( newState )
        {
            case BottomSheetBehavior.STATE_EXPANDED:
                fragment.binding.barcodeScanner.getBarcodeView().pause();
                fragment.binding.barcodeScanner.getCameraSettings().setScanInverted(false);
                break;

            case BottomSheetBehavior.STATE_COLLAPSED:
                fragment.resumeScanning();
                break;

            default:
        }
    }
}
