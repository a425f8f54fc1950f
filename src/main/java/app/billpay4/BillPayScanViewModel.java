/*
 * Holds the scan screen's state across configuration changes: both service instances, the bill
 * type from the arguments, and the latest QR text.
 */
package app.billpay4;

import app.photopicker.BaseViewModel;

import api.callbacks.BillersService;
import api.callbacks.MerchantLookupService;

import com.dalneTor.domain.model.response.BillType;

public final class BillPayScanViewModel
        extends BaseViewModel {

    public MerchantLookupService billRepository;
    public BillersService governmentRepository;
    public BillType billPaymentType;

    public String qrCode;

}
