/*
 * Bottom-sheet dialog that groups the "plans" argument by recharge type and shows one pager tab
 * per type, each page a plan list. A tap in any page reaches onPlanSelected here, through the
 * listener passed to the pages or, for re-created pages, through getParentFragment; it forwards
 * the plan to the static selectionListener and closes the sheet. selectionListener therefore has
 * to be set before any tap.
 */
package app.plans;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dalneTor.domain.model.response.RechargePlan;
import com.melbevio.pop.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.databinding3.PlansBaseBinding;
import app.dispatch2.ResultDispatcher;
import app.util.AnalyticsManager;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class PlansBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements PlanSelectionListener {
    public Map<String, List<RechargePlan>> plansByType;
    public PlansBaseBinding binding;
    /**
     * Static, so it outlives a re-created sheet and is shared by every instance.
     */
    public static PlanSelectionListener selectionListener;

    /* ON PLAN SELECTED */
    @Override
    public void onPlanSelected(RechargePlan plan) {
        // The selection is forwarded first, then dismiss() runs.
        selectionListener.onPlanSelected(plan);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its plans still needs a listener.
        if (!requireActivity().isChangingConfigurations()) selectionListener = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With a null listener, a tap on the area outside the sheet no longer dismisses it.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reported on every creation, including after the system re-creates the sheet.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PlansBSFragment");

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // When arguments exist they must hold the "plans" list; without arguments plansByType
            // stays null and the pager shows no tabs.
            final ArrayList<RechargePlan> result = arguments.getParcelableArrayList("plans");
            // groupingBy keeps each type's plans in input order but promises no order of types,
            // and that key order becomes the tab order; each plan needs a non-null recharge type.
            plansByType = result
                    .stream().collect(Collectors.groupingBy(RechargePlan::getRechargeType));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_choose_plan_bottomsheet, container, false);
        binding.onRetry();

        binding.setViewModel(LocalizationManager.getInstance());
        binding.setPlans(plansByType);

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 1));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        /* SET TABS */
        final Map<String, List<RechargePlan>> plans = this.plansByType;
        // This sheet is both the host, so pages live in its child fragment manager and their
        // getParentFragment is this sheet, and the listener.
        final PlanPagerAdapter pagerAdapter = new PlanPagerAdapter(this, plans, this);

        /* SET VIEW PAGER */
        binding.plansPager.setAdapter(pagerAdapter);

        /* INITIALIZE TAB LAYOUT WITH VIEW PAGER */
        final TabLayout tabLayout = binding.planTabs;
        // Used as the mediator's tab configuration strategy, which is called for each tab with its
        // position.
        final ResultDispatcher tabConfigurator = new ResultDispatcher(this, 12);
        final ViewPager2 viewPager = binding.plansPager;
        // attach() needs the pager adapter set above, or it throws IllegalStateException; a second
        // attach on the same mediator throws too.
        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurator);
        tabLayoutMediator.attach();

        /* SYNC TAB POSITION WITH CURRENT PAGE */
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true, true);
    }
}
