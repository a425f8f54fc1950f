package rewards;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.i_2;

import com.melbevio.pop.main.home.HomeActivity;

public final class BackPressCallback extends i_2 {
    public final RewardsFragment fragment;

    public BackPressCallback(RewardsFragment fragment) {
        // Passing true enables the callback from creation, so every back press reaches a() while
        // it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // Only the exact value "ProfileFragment" returns to the profile; null, empty or any other
        // value goes to the dashboard.
        if (!TextUtils.isEmpty(fragment.backNavigateTo) && "ProfileFragment".equals(fragment.backNavigateTo)) {
            ((HomeActivity) fragment.requireActivity()).showProfile();
        } else {
            ((HomeActivity) fragment.requireActivity()).showDashboard(new Bundle());
        }
    }
}
