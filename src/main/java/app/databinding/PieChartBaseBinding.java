/*
 * Abstract binding for the savings dashboard screen. It owns the pie chart, a save button, two
 * header texts and two lists, and it keeps the variables that the concrete subclass reads when
 * binding. Each abstract setter stores one of these variables. The subclass decides which setters
 * mark views dirty and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import adapters.LegendListAdapter;
import adapters.TravelGoalAdapter;
import localization.LocalizationManager;
import app.payment.SmartGoalsDashboardFragment;

public abstract class PieChartBaseBinding extends ViewDataBinding {
    /**
     * Only stored; no view in PieChartBinding reads it.
     */
    public boolean loading;
    /**
     * PieChartBinding calls showError on it when the save button is clicked, and skips the call
     * while it is null.
     */
    public SmartGoalsDashboardFragment clickHandler;
    public LocalizationManager strings;
    public LegendListAdapter goalsAdapter;
    public TravelGoalAdapter detailsAdapter;
    /**
     * The final view references are taken from the inflated layout once, at construction, and
     * never change.
     */
    public final Button saveButton;
    public final PieChart pieChart;
    public final RecyclerView goalsList;
    public final RecyclerView detailsList;
    public final AppCompatTextView amountDetailsText;
    public final AppCompatTextView listHeaderText;

    public PieChartBaseBinding(Object bindingComponent, View root, Button saveButton, PieChart pieChart,
            RecyclerView goalsList, RecyclerView detailsList, AppCompatTextView amountDetailsText,
            AppCompatTextView listHeaderText) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.pieChart = pieChart;
        this.goalsList = goalsList;
        this.detailsList = detailsList;
        this.amountDetailsText = amountDetailsText;
        this.listHeaderText = listHeaderText;
    }

    public abstract void setGoalsAdapter(LegendListAdapter goalsAdapter);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setLoading(boolean loading);

    public abstract void setDetailsAdapter(TravelGoalAdapter detailsAdapter);

    public abstract void setClickHandler(SmartGoalsDashboardFragment clickHandler);
}
