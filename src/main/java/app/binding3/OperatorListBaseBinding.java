/*
 * Declares the common shape of a list-sheet binding. A concrete binding's constructor passes in
 * the root LinearLayout, an icon, a RecyclerView and a title text view. The class also holds slots
 * for an AnnualSalaryAdapter, a LifeAnnualSalaryBottomSheet and a LocalizationManager. Subclasses
 * implement the setters and refresh().
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance2.AnnualSalaryAdapter;
import app.insurance2.LifeAnnualSalaryBottomSheet;
import app.offer.ContentView;
import localization.LocalizationManager;

public abstract class OperatorListBaseBinding extends ViewDataBinding {
    public AnnualSalaryAdapter mAdapter;
    public LifeAnnualSalaryBottomSheet mSheet;
    public LocalizationManager mViewModel;
    public final AppCompatImageView operatorIcon;
    public final LinearLayout operatorsContainer;
    public final RecyclerView salaryList;
    public final TextView operatorsTitle;

    public OperatorListBaseBinding(
            Object _bindingComponent, View _root, LinearLayout llRoot, AppCompatImageView ivIcon,
            RecyclerView rvList, TextView tvEmpty) {
        // The 0 tells ViewDataBinding that this binding observes no fields of its variables.
        super(_bindingComponent, _root, 0);
        this.operatorsContainer = llRoot;
        this.operatorIcon = ivIcon;
        this.salaryList = rvList;
        this.operatorsTitle = tvEmpty;
    }

    public abstract void setAdapter(AnnualSalaryAdapter adapter);

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setHandler(ContentView handler);

    public abstract void refresh();

    public abstract void setListener(LifeAnnualSalaryBottomSheet listener);
}
