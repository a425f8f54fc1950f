package app.dispatch2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.melbevio.pop.R;

import app.billpay.BillPayDashboardFragment;
import app.billpay2.BillPayFragment;
import app.billpay4.BillPayScanFragment;
import com.dalneTor.domain.model.response.FundTransferDetails;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.QrCodeDetails;
import app.core.result.Resource;
import app.util.UiHelper;

/**
 * Observer of a bill lookup, chosen by kind. Kind 17: the generated MIPS bill of the upcoming bill
 * tapped on BillPayDashboardFragment; once it is there, the bill (the dashboard's billerInfo) opens
 * in BillPayFragment to be paid. Kind 18: the merchant of a bill's code, paid in BillPayFragment.
 */
public final class ResponseObserver implements Observer {
    public final Object owner;
    public final int kind;

    public ResponseObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (kind == 17) {
            BillPayDashboardFragment fragment = (BillPayDashboardFragment) owner;
            fragment.registerNetworkListener();
            if (ResultObserver.success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Billers/GetGeneratedMipsBills")) {
                Bundle args = new Bundle();
                args.putParcelable("billModel", fragment.billerInfo);
                args.putBoolean("onPayUpComingBill", true);
                Fragment payFragment = new BillPayFragment();
                payFragment.setArguments(new Bundle());
                UiHelper.addFragment(fragment.context, payFragment, "BillPayFragment", args, R.id.frameLayoutMain, 2, false);
            }
        } else if (kind == 18) {
            // BillPayScanFragment's code (scanned, picked or a government biller's): the merchant it
            // names is the bill's payee, paid in BillPayFragment with the code sent along.
            BillPayScanFragment fragment = (BillPayScanFragment) owner;
            fragment.registerNetworkListener();
            if (ResultObserver.success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Merchant/GetDetailsFromQRCode")
                    && ((QrCodeDetails) resource.getData()).getResMerchantDetails() != null) {
                FundTransferDetails merchant = ((QrCodeDetails) resource.getData()).getResMerchantDetails();
                PayeeInfo bill = new PayeeInfo();
                bill.setTransactionTypeCode("BIL");
                bill.setProviderName(merchant.getCreditorName());
                bill.setProviderAccountNumber(merchant.getCreditorAccountNumber());
                bill.setProviderBankId(merchant.getCreditorBankId());
                bill.setToType(merchant.getToType());
                bill.setBillId(merchant.getToId());
                bill.setMerchantAccountId(merchant.getMerchantAccountId());
                bill.setProviderQRCode(fragment.viewModel.qrCode);
                Bundle args = new Bundle();
                args.putParcelable("billModel", bill);
                Fragment payFragment = new BillPayFragment();
                payFragment.setArguments(new Bundle());
                UiHelper.addFragment(fragment.context, payFragment, "BillPayFragment", args, R.id.frameLayoutMain, 2, false);
            }
        }
    }
}
