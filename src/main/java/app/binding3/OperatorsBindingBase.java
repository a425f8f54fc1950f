/*
 * Declares the four views of a staff-list bottom sheet (container, arrow image, recycler list and
 * label) and three variables kept for the bindings. The constructor only stores the views.
 * Concrete subclasses such as FragmentHouseHoldStaffListBottomsheetBinding implement the five
 * abstract setters, set dirty bits and write the views.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.household.staff.HouseholdStaffAdapter;
import app.household.staff.HouseholdStaffBottomSheet;
import localization.LocalizationManager;
import app.offer.ContentView;

public abstract class OperatorsBindingBase extends ViewDataBinding {

    public final LinearLayout llOperators;
    public final AppCompatImageView ivForwardArrow;
    public final RecyclerView rvOperators;
    public final TextView tvLabel;

    /**
     * The constructor does not set these, so they start null until subclass setters assign them.
     */
    public LocalizationManager viewModel;
    public HouseholdStaffAdapter adapter;
    public HouseholdStaffBottomSheet sheetListener;

    public OperatorsBindingBase(Object bindingComponent, View root, LinearLayout llOperators, AppCompatImageView ivForwardArrow, RecyclerView rvOperators, TextView tvLabel) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);

        this.llOperators = llOperators;
        this.ivForwardArrow = ivForwardArrow;
        this.rvOperators = rvOperators;
        this.tvLabel = tvLabel;
    }

    /**
     * Implementations may ignore some of these. FragmentHouseHoldStaffListBottomsheetBinding ignores setItem and resetState.
     */
    public abstract void setAdapter(HouseholdStaffAdapter adapter);

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setItem(ContentView item);

    public abstract void resetState();

    public abstract void setSheetListener(HouseholdStaffBottomSheet sheetListener);
}
