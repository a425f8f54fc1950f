/*
 * Supplies one PlanPageFragment per plan type in plansByType, handing each page its plans in the
 * "plans" argument and the shared listener through the constructor.
 */
package app.plans;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalneTor.domain.model.response.RechargePlan;

import java.util.ArrayList;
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

    @Override
    public int getItemCount() {
        // A null map gives no pages, so createFragment never reads it.
        return plansByType == null ? 0 : plansByType.size();
    }

    /**
     * The page of the plans under the position's key, in the map's order.
     */
    @Override
    public Fragment createFragment(int position) {
        PlanPageFragment page = new PlanPageFragment(listener);
        Bundle args = new Bundle();
        // The inner list makes the values indexable; the outer copy is the ArrayList that
        // putParcelableArrayList needs.
        args.putParcelableArrayList("plans", new ArrayList<>(new ArrayList<>(plansByType.values()).get(position)));
        page.setArguments(args);
        return page;
    }

}
