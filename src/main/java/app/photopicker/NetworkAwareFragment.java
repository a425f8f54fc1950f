package app.photopicker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util.UiHelper;

public class NetworkAwareFragment extends Fragment {
    public Context context;

    public final void registerNetworkListener() {
        UiHelper.getInstance().dismissProgressDialog(getActivity());
    }

    public final void unregisterNetworkListener() {
        UiHelper.getInstance().showProgressDialog(getActivity());
    }

    /** Whether an alert about this screen's request may be shown: the screen is visible. */
    public final boolean canDismiss() {
        return isVisible();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        UiHelper.getInstance().dismissProgressDialog(getActivity());
        // A screen that made itself the activity's listener is no longer called once destroyed.
        if (getActivity() instanceof PhotoPickerActivity && ((PhotoPickerActivity) getActivity()).activityListener == this) {
            ((PhotoPickerActivity) getActivity()).activityListener = null;
        }
        super.onDestroy();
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
