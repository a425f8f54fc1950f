package app.qr;

import androidx.lifecycle.p_2;

import app.photopicker.BaseViewModel;

public final class MyQRViewModel extends BaseViewModel {

    /**
     * Starts as shown. The fragment overwrites it from the "isQr" preference.
     */
    public final p_2<Boolean> qrVisible = new p_2<Boolean>(Boolean.TRUE);

}
