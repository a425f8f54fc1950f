package app.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.household.staff.InsuranceSelectPlanFragment;

/**
 * The Yes button of the dialog that asks the user to allow access (UiHelper.showAllowAccessDialog,
 * kind 7): opens this app's page in the system settings, where the permission can be granted.
 * Kind 1 is the Yes of the leave-the-MPIN-screen dialog (ExitConfirmCallback): it goes back.
 * Kind 2 is the OK of the insurance-requested dialog (InsuranceSelectPlanFragment): the plans are
 * loaded again for the application, now with its quotes.
 */
public final class FragmentClickListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final int kind;

    public FragmentClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public FragmentClickListener(Fragment fragment, int kind) {
        this(fragment.requireContext(), kind);
        this.fragment = fragment;
    }

    public Fragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1) {
            fragment.getParentFragmentManager().popBackStack();
            return;
        }
        if (kind == 2) {
            ((InsuranceSelectPlanFragment) fragment).fetchPlanDetails();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
