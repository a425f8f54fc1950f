package app.plans;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalneTor.domain.model.response.RechargePlan;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding3.ListBinding;
import androidx.core.content.ContextCompat;
import localization.LocalizationManager;

public final class PlanPageFragment extends Fragment {
    public final PlanSelectionListener listener;
    public Context context;
    public ArrayList<RechargePlan> plans;
    public ListBinding binding;

    /* CONSTRUCTOR */
    public PlanPageFragment() {
        this(null);
    }

    public PlanPageFragment(PlanSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The context is stored before super runs. onCreateView later uses it for the divider decoration and the
     * drawable lookup.
     */
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // If getArguments() is null, plans stays null and PlanAdapter reports zero rows.
        if (args != null) {
            this.plans = args.getParcelableArrayList("plans");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_plan_page, container, false);

        binding.setStrings(LocalizationManager.getInstance());

        /* SET RECYCLER VIEW ATTRIBUTES */
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        final Drawable dividerBlue = ContextCompat.getDrawable(context, R.drawable.divider_gray);

        // Throws NullPointerException when the divider drawable cannot be loaded, instead of
        // handing null to the decoration.
        itemDecoration.setDrawable(Objects.requireNonNull(dividerBlue));
        recyclerView.addItemDecoration(itemDecoration);

        /* SET ADAPTER */
        // A page the system re-created has no listener; the sheet that holds it is the listener.
        final PlanAdapter adapter = new PlanAdapter(listener != null ? listener : (PlanSelectionListener) getParentFragment());
        binding.setAdapter(adapter);
        // The list reference is shared, not copied, so changes made later to this.plans are
        // visible to the adapter.
        adapter.plans = this.plans;
        adapter.notifyDataSetChanged();

        return binding.getRoot();
    }
}
