package app.dispatch2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.melbevio.pop.R;

import app.billpay.BillPayDashboardFragment;
import app.billpay2.BillPayFragment;
import app.core.result.Resource;
import app.util.UiHelper;

/**
 * Observer of a bill lookup, chosen by kind. Kind 17: the generated MIPS bill of the upcoming bill
 * tapped on BillPayDashboardFragment; once it is there, the bill (the dashboard's billerInfo) opens
 * in BillPayFragment to be paid.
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
        }
    }
}
