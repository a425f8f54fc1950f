/*
 * DialogFragment base that keeps the Context given at attach and hides the keyboard with it on
 * every resume. registerNetworkListener dismisses the activity's progress dialog, and
 * unregisterNetworkListener shows it.
 */
package app.photopicker;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.util.UiHelper;

public class NetworkAwareDialogFragment extends DialogFragment {
    public Context context;

    public final void registerNetworkListener() {
        UiHelper.getInstance().dismissProgressDialog(getActivity());
    }

    public final void unregisterNetworkListener() {
        UiHelper.getInstance().showProgressDialog(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach; it stays null until attach, and onResume passes it to
        // hideKeyboard.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        UiHelper instance = UiHelper.getInstance();
        Context context = this.context;

        instance.getClass();
        UiHelper.hideKeyboard(context);
    }
}
