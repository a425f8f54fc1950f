package app.photopicker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util.UiHelper;

public class NetworkAwareFragment extends Fragment {
    public Context context;

    public final void registerNetworkListener() {
        UiHelper.getInstance().dismissProgressDialog(T1());
    }

    public final void unregisterNetworkListener() {
        UiHelper.getInstance().showProgressDialog(T1());
    }

    @Override
    public void i2(Context context) {
        this.context = context;
        super.i2(this.context);
    }

    @Override
    public void l2() {
        UiHelper.getInstance().dismissProgressDialog(T1());
        S = true;
    }

    @Override
    public void r2() {
        S = true;
        UiHelper instance = UiHelper.getInstance();
        Context context = this.context;

        instance.getClass();
        UiHelper.hideKeyboard(context);
    }
}
