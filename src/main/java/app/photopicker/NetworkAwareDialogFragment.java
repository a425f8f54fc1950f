package app.photopicker;

import android.content.Context;

import androidx.fragment.app.m_2;

import app.util.UiHelper;

public class NetworkAwareDialogFragment extends m_2 {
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
    public void r2() {
        S = true;
        UiHelper instance = UiHelper.getInstance();
        Context context = this.context;

        instance.getClass();
        UiHelper.hideKeyboard(context);
    }
}
