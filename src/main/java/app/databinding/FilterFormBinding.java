/*
 * Declares the views and bound variables for a filter form: text inputs, two spinners, a
 * select-all checkbox, two input layouts, a result list, and apply and reset controls. A subclass
 * hands the inflated views to the constructor, which stores each one in a final field. The
 * subclass also implements the three abstract setters, which fill the variable fields. Nothing in
 * this class reads the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import app.payment.CreateGoalFragment;
import localization.LocalizationManager;

public abstract class FilterFormBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once, in the constructor.
     */
    public final Button applyButton;
    public final LinearLayout contentLayout;
    public final RelativeLayout firstRow;
    public final ShimmerRecyclerView resultList;
    public final AppCompatCheckBox selectAllBox;
    public final RelativeLayout secondRow;
    public final Spinner sortSpinner;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final Spinner typeSpinner;
    public final RelativeLayout thirdRow;
    public final MyEditText phoneInput;
    public final MyEditText emailInput;
    public final MyEditText nameInput;
    public final MyEditText noteInput;
    public final AppCompatTextView resetText;
    /**
     * This flag is a primitive, so it reads false until setSelectAll runs, unlike the filter and
     * strings fields below, which start as null.
     */
    public boolean selectAll;
    public CreateGoalFragment filter;
    public LocalizationManager strings;

    /**
     * The parameters arrive in the subclass's slot order, which differs from the order the fields
     * are declared in. Callers must match this order exactly: many neighbouring parameters share a
     * type, so a swapped pair would still compile.
     */
    public FilterFormBinding(Object bindingComponent,
                             View root,
                             Button applyButton,
                             AppCompatCheckBox selectAllBox,
                             MyEditText nameInput,
                             MyEditText emailInput,
                             MyEditText phoneInput,
                             MyEditText noteInput,
                             LinearLayout container,
                             RelativeLayout firstRow,
                             RelativeLayout secondRow,
                             RelativeLayout thirdRow,
                             Spinner typeSpinner,
                             Spinner sortSpinner,
                             ShimmerRecyclerView resultList,
                             TextInputLayout startLayout,
                             TextInputLayout endLayout,
                             AppCompatTextView resetText) {
        // The 0 means no observable fields are tracked, so variable changes reach the views only
        // through the setters.
        super(bindingComponent, root, 0);
        this.applyButton = applyButton;
        this.selectAllBox = selectAllBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.noteInput = noteInput;
        // The container parameter is stored as contentLayout.
        this.contentLayout = container;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.typeSpinner = typeSpinner;
        this.sortSpinner = sortSpinner;
        this.resultList = resultList;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.resetText = resetText;
    }

    /**
     * A binding method to set the flag selectAll
     *
     * @param var A {@code boolean} selectAll flag
     */
    public abstract void setSelectAll(boolean var);

    /**
     * A binding method to set the filter
     *
     * @param var A {@link CreateGoalFragment} filter
     */
    public abstract void setFilter(@Nullable CreateGoalFragment var);

    /**
     * A binding method to set the localizer
     *
     * @param var A {@link LocalizationManager} localizer
     */
    public abstract void setStrings(@Nullable LocalizationManager var);
}
