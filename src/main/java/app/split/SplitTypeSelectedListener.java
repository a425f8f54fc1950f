/*
 * Handles a choice in AddNewSplitFragment's split-type dropdown. It writes the chosen option into
 * amountInput. The localized equal-split label sets isReady and recalculates; any other option
 * clears isReady and enables the split.
 */
package app.split;

import android.view.View;
import android.widget.AdapterView;

import localization.LocalizationManager;

public final class SplitTypeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final AddNewSplitFragment fragment;

    public SplitTypeSelectedListener(AddNewSplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes splitOptions, so the spinner's entries must line up with that array.
        fragment.binding.amountInput.setText(fragment.splitOptions[ position ]);
        // The check compares against the current localized label, so it follows the active
        // language.
        if (fragment.splitOptions[ position ].equals(LocalizationManager.getInstance().getLabel("lbl_split_equally"))) {
            fragment.isReady = true;
            fragment.recalculateSplit();
        } else {
            fragment.isReady = false;
            fragment.setSplitEnabled(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
