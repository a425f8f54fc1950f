package tasks;

import android.graphics.Bitmap;
import android.os.Handler;

import app.qr.MyQRFragment;
import app.util.QrCodeGenerator;

/**
 * Builds a code picture off the main thread and hands it to the screen through its handler. Kind
 * 2: MyQRFragment's receive-money QR code of the account's QR string (the customer's mobile
 * number is the CODE_128 fallback content); the picture is kept in qrBitmap, which the share and
 * save actions use, and replaces the shimmer.
 */
public final class QrTask implements Runnable {
    public final MyQRFragment fragment;
    public final String qr;
    public final String mobile;
    public final Handler handler;
    public final int kind;

    public QrTask(MyQRFragment fragment, String qr, String mobile, Handler handler, int kind) {
        this.fragment = fragment;
        this.qr = qr;
        this.mobile = mobile;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            bitmap = QrCodeGenerator.createBarcode(fragment.hostContext, qr, mobile, kind == 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Bitmap result = bitmap;
        handler.post(() -> {
            fragment.qrBitmap = result;
            fragment.showQrBitmap(result);
        });
    }
}
