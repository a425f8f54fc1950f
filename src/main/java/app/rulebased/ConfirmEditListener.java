/*
 * Handles the confirm click of a dialog opened from the round-off fragment. In Edit mode it
 * dismisses the dialog and, when the network is up, sends the goal id with the chosen auto-save
 * flag to updateGoalStatus, observing the result with a callback dispatcher tied to the fragment's
 * view lifecycle.
 */
package app.rulebased;

import android.view.View;

import app.payment.model.IdFlagModel;
import database.CallbackDispatcher;
import network.NetworkUtils;

public final class ConfirmEditListener implements View.OnClickListener {

    public final RoundOffFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final boolean autoSave;

    public ConfirmEditListener(RoundOffFragment fragment, androidx.appcompat.app.AlertDialog dialog, boolean autoSave){
        this.fragment  = fragment;
        this.dialog    = dialog;
        this.autoSave  = autoSave;
    }

    @Override
    public void onClick(View view) {
        // Outside Edit mode the click does nothing and the dialog stays open.
        if(fragment.callingFrom.equalsIgnoreCase("Edit")){
            dialog.dismiss();
            IdFlagModel model = new IdFlagModel();
            model.setId(Integer.valueOf(fragment.customerGoalId));
            model.setFlag(autoSave);
            // The dialog is dismissed before this check, so with no network it simply closes and
            // no update is sent.
            if (NetworkUtils.getInstance().isNetworkAvailable(fragment.context90)) {
                fragment.unregisterNetworkListener();
                fragment.viewModel.updateGoalStatus(model)
                        .observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, 5));
            }

        }
    }

}
