package app.plans;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalneTor.domain.model.response.RechargePlan;

import java.util.List;
import java.util.Map;

public final class PlanPagerAdapter extends FragmentStateAdapter {

    public final PlanSelectionListener listener;
    public final Map<String, List<RechargePlan>> plansByType;

    public PlanPagerAdapter(Fragment fragment, Map<String, List<RechargePlan>> plansByType, PlanSelectionListener listener) {
        super(fragment);
        this.plansByType = plansByType;
        this.listener = listener;
    }

    /**
     * Gives one page per key in plansByType. A null map gives zero pages instead of throwing.
     */
    @Override
    public int e() {
        return plansByType == null ? 0 : plansByType.size();
    }

}
