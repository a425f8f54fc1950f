/*
 * Tells the fragment's list adapter whether the bottom sheet is collapsed and redraws the list:
 * collapsing sets the flag, starting a drag clears it, and all other states leave it unchanged.
 */
package app.tordavik;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final TordaVikFragment fragment;


    public BottomSheetStateListener(TordaVikFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    @Override
    public void onStateChanged(View view, int newState) {
        TordaVikFragment fragment = this.fragment;
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.adapter.collapsed = true;
            // A full refresh is used because the adapter reads the flag while binding row 0.
            fragment.adapter.notifyDataSetChanged();
        } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            fragment.adapter.collapsed = false;
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
