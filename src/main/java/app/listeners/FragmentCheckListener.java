package app.listeners;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.rulebased.RoundOffFragment;

/**
 * A screen's check box, chosen by kind: 1 is RoundOffFragment's agreement box, whose every change
 * re-decides the start button (it needs the switch on and the box checked).
 */
public final class FragmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentCheckListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1) {
            ((RoundOffFragment) fragment).updateProceedButton();
        }
    }
}
