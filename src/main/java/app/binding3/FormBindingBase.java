/*
 * Holds the thirty views of an insurance form layout and the variables its bindings read, for a
 * subclass that implements the abstract setters. The constructor only stores each view argument in
 * the field of the same name and tells the superclass there are no observable fields to track.
 * viewModel, isLoading and state are declared here, but this class does not write them.
 * setListener is the one concrete setter, and it only stores its argument.
 */
package app.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import com.facebook.shimmer.ShimmerFrameLayout;

import localization.LocalizationManager;
import app.travel.insurance.TravelInsuranceFragment;
import app.util.AppUtils;
import app.util.UiHelper;

/**
 * Implements none of ViewDataBinding's abstract methods, so a concrete subclass must supply
 * executeBindings and the dirty-flag handling.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * Final and set once in the constructor; a null argument leaves the field null for the whole
     * life of the binding.
     */
    public final AppCompatTextView tvTitle;
    public final AppCompatButton btnSubmit;
    public final MyEditText etFirst;
    public final MyEditText etSecond;
    public final MyEditText etThird;
    public final RelativeLayout rlFirst;
    public final RelativeLayout rlSecond;
    public final RelativeLayout rlThird;
    public final RelativeLayout rlFourth;
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerSecond;
    public final ShimmerFrameLayout shimmerThird;
    public final TextInputLayout tilFirst;
    public final TextInputLayout tilSecond;
    public final TextInputLayout tilThird;
    public final TextView tvLabelFirst;
    public final AppCompatTextView tvLabelSecond;
    public final AppCompatTextView tvLabelThird;
    public final TextView tvError;
    public final AppCompatTextView tvHint;
    public final TextView tvCaption;
    public final TextView tvNote;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvFooter;
    public final AppCompatTextView tvValue;
    public final AppCompatTextView tvUnit;
    public final AppCompatTextView tvExtra;
    public final TextView tvTotal;
    public final AppCompatTextView tvBalance;

    /**
     * The constructor does not set these, so they stay null or false until a subclass setter
     * assigns them.
     */
    public LocalizationManager viewModel;
    public boolean isLoading;
    public TravelInsuranceFragment state;

    public FormBindingBase(Object bindingComponent, View root, AppCompatTextView tvTitle, AppCompatButton btnSubmit, MyEditText etFirst, MyEditText etSecond, MyEditText etThird, RelativeLayout rlFirst, RelativeLayout rlSecond, RelativeLayout rlThird, RelativeLayout rlFourth, ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond, ShimmerFrameLayout shimmerThird, TextInputLayout tilFirst, TextInputLayout tilSecond, TextInputLayout tilThird, TextView tvLabelFirst, AppCompatTextView tvLabelSecond, AppCompatTextView tvLabelThird, TextView tvError, AppCompatTextView tvHint, TextView tvCaption, TextView tvNote, AppCompatTextView tvAction, AppCompatTextView tvSubtitle, AppCompatTextView tvFooter, AppCompatTextView tvValue, AppCompatTextView tvUnit, AppCompatTextView tvExtra, TextView tvTotal, AppCompatTextView tvBalance) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to watch for
        // this layout.
        super(bindingComponent, root, 0);

        // Arguments are stored by parameter position. If a call swaps two views of the same type,
        // it still compiles but binds the wrong view.
        this.tvTitle = tvTitle;
        this.btnSubmit = btnSubmit;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rlFourth = rlFourth;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
        this.tilFirst = tilFirst;
        this.tilSecond = tilSecond;
        this.tilThird = tilThird;
        this.tvLabelFirst = tvLabelFirst;
        this.tvLabelSecond = tvLabelSecond;
        this.tvLabelThird = tvLabelThird;
        this.tvError = tvError;
        this.tvHint = tvHint;
        this.tvCaption = tvCaption;
        this.tvNote = tvNote;
        this.tvAction = tvAction;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
        this.tvValue = tvValue;
        this.tvUnit = tvUnit;
        this.tvExtra = tvExtra;
        this.tvTotal = tvTotal;
        this.tvBalance = tvBalance;
    }

    /**
     * None of the abstract setters has a default here, so every concrete subclass must implement
     * all five, even if only as an empty method.
     */
    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setState(TravelInsuranceFragment state);

    public abstract void setLoading(boolean loading);

    public abstract void setFormHandler(UiHelper formHandler);

    public abstract void setItemHandler(AppUtils itemHandler);

    /**
     * The fragment as listener; no view of this layout is bound to it, so it is only kept.
     */
    public TravelInsuranceFragment listener;

    /**
     * Unlike the abstract setters, this one sets no dirty flag and does not ask for a rebind.
     */
    public void setListener(TravelInsuranceFragment listener) {
        this.listener = listener;
    }
}
