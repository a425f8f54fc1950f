package launch;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

/**
 * OK of the "account disabled" dialog that stands in for the QR screen: closes it and goes to the
 * screen it names (the dashboard) unless that screen is already shown.
 */
public final class QrDialogClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final String screen;

    public QrDialogClickListener(HomeActivity activity, String screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
        if (current == null || !screen.equals(current.getTag())) {
            activity.showDashboard(new Bundle());
        }
    }
}
