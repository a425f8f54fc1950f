/*
 * Logs the screen to analytics, then inflates the goal-complete layout into a bottom sheet and
 * gives its binding the localization strings, the night-mode flag and the fragment itself as its
 * view model, which is how the layout reaches the sheet. A global layout listener on the root lets
 * BottomSheetExpandListener act once the sheet has been laid out.
 */
package savings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melbevio.pop.R;

import app.databinding2.BillPaySheetBinding;
import app.recharge.sheet.BottomSheetExpandListener;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import localization.LocalizationManager;
import transactionstatus.BillPayViewModel;

/**
 * Bottom sheet that SmartGoalFragment shows once when a goal has been achieved
 * (layout fragment_goal_complete). Its binding sends both buttons to dismiss().
 */
public class SavingsGoalCompleteBSFragment extends BottomSheetDialogFragment implements BillPayViewModel {
    public BillPaySheetBinding binding;
    public Context context;

    @Override
    public void onAttach(Context context) {
        // Kept before super so onCreateView can read preferences through it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SavingsGoalCompleteBSFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the dialog hosts the returned root.
        binding = (BillPaySheetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_goal_complete, container, false);
        binding.setLocalization(LocalizationManager.getInstance());
        binding.setDarkMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        // The fragment implements BillPayViewModel, so it serves as the binding's view model
        // directly.
        binding.setViewModel(this);
        // 4 is this sheet's case in the expand listener.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this, 4));
        return binding.getRoot();
    }
}
