/*
 * ViewModel holding whether the QR code is visible, initially true.
 */
package app.qr;

import androidx.lifecycle.MutableLiveData;

import app.photopicker.BaseViewModel;

public final class MyQRViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> qrVisible = new MutableLiveData<Boolean>(Boolean.TRUE);

}
