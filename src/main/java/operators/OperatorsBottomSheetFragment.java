/*
 * Bottom sheet that shows the operators passed in its arguments under "operators". A tap on a row
 * goes to the adapter, then to this fragment, then to the static listener, and the sheet then
 * dismisses itself. The static listener must be set before any row is tapped. It is cleared in
 * onDestroy unless the activity is only being recreated for a configuration change.
 */
package operators;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.OperatorListBinding;
import app.util.AnalyticsManager;

import com.dalneTor.domain.model.response.PaymentCreditor;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import localization.LocalizationManager;
import androidx.annotation.Nullable;

/**
 * Bottom Sheet UI to display list of Service Operators.
 *
 */
public class OperatorsBottomSheetFragment extends BottomSheetDialogFragment
        implements OperatorSelectedListener {

    /**
     * Static, so the host's callback outlives this fragment instance; it must be non-null whenever
     * a row can be tapped.
     */
    public static OperatorSelectedListener listener;
    public ArrayList<PaymentCreditor> operators;
    public OperatorListBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // touch_outside is the Material dialog's scrim view; removing its click listener stops a
        // tap outside the sheet from cancelling it.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance()
                .setCurrentScreen(getActivity(), "OperatorsBSFragment");

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, operators stays null and the list shows no rows.
            operators = bundle.getParcelableArrayList("operators");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (OperatorListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_operator_bottomsheet, container, false);
        binding.refreshData();
        binding.setPresenter(LocalizationManager.getInstance());

        ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
        // Code 0 selects the OperatorsBottomSheetFragment case; the listener is never removed, so
        // it runs on every layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(
                new BottomSheetLayoutListener(this, 0)
        );

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the rows are not reversed.
        binding.operatorList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        OperatorAdapter adapter = new OperatorAdapter(this);
        binding.setOperatorAdapter(adapter);
        // The list is assigned straight into the adapter's field, so the explicit notify is what
        // makes the rows appear.
        adapter.operators = operators;
        adapter.notifyDataSetChanged();


        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) listener = null;
    }

    @Override
    public final void onOperatorSelected(PaymentCreditor operator) {

        // Forwards the choice first, so the static listener runs before dismiss().
        listener.onOperatorSelected(operator);
        dismiss();
    }
}
