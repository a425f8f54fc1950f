package app.elvavel;

import java.util.List;

/**
 * ElvaVelFragment as the QR screen's listener (QrFragmentBinding.setQrListener): the codes the
 * scanner reports, and the screen's answer when camera access is refused.
 */
public interface QrListener {
    void onCodesDetected(List barcodes);

    void applyNightMode();
}
